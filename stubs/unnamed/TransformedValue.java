// Stand-in for Compose's TransformedText: the text as shown and the map between its offsets and the original's.
package unnamed;

public final class TransformedValue {
    public final StyledText text;
    public final OffsetMap offsets;

    public TransformedValue(StyledText text, OffsetMap offsets) {
        this.text = text;
        this.offsets = offsets;
    }
}
