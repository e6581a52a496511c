// Stand-in for Compose's OffsetMapping: maps an offset in the original text to the shown text.
package unnamed;

public interface OffsetMap {
    OffsetMap IDENTITY = offset -> offset;

    int map(int offset);
}
