// Stand-in for Compose's selection anchor record: the last known offset of a handle.
package unnamed;

public final class OffsetRecord {
    public final int offset;

    public OffsetRecord(int offset) {
        this.offset = offset;
    }
}
