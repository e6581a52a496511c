package unnamed;

/**
 * Opens a fixed URL through openLink: kind 0 support, kind 1 the guidelines.
 */
public final class UrlLambda implements Action {
    public final TwoArgFunction openLink;
    public final String url;
    public final byte kind;

    public UrlLambda(TwoArgFunction openLink, String url, byte kind) {
        this.openLink = openLink;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return openLink.invoke(url, null);
    }
}
