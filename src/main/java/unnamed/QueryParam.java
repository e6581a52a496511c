package unnamed;

/**
 * One decoded query parameter of a link.
 */
public final class QueryParam {
    public final String key;
    public final String value;

    public QueryParam(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
