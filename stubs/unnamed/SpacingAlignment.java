// Stand-in for Compose's Alignment.Horizontal used by spaced arrangements; kind 0 is start.
package unnamed;

public final class SpacingAlignment {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }
}
