package unnamed;

/**
 * Three values: a document link's label resource, tag and URL.
 */
public final class Trio {
    public final Integer first;
    public final Object second;
    public final Object third;

    public Trio(Integer first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
