// Stand-in for Compose's PathNode: one command of a vector path; flags bit 1 marks a quadratic curve.
package unnamed;

public abstract class PathSegment {
    public final int flags;

    public PathSegment(int flags) {
        this.flags = flags;
    }
}
