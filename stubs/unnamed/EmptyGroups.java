// Stand-in for Compose's shared empty group array.
package unnamed;

public final class EmptyGroups {
    public static final long[] EMPTY = new long[0];
}
