// Stand-in for Compose's TextFieldSelectionManager: the field's selection range and handle mode.
package unnamed;

public final class TextFieldSelection {
    public long selection;
    public HandleMode mode = HandleMode.None;

    public void restore(PackedRange range) {
        this.selection = range.value;
    }

    /** Moves the dragged handle to offset (the low int of the packed position) and applies the adjustment. */
    public long adjust(TextValue text, long offset, boolean isStartHandle, boolean previousHandle, SelectionAdjustment adjustment, boolean isTouch, Object extra) {
        int moved = Math.max(0, Math.min((int) offset, text.text.length()));
        long range = isStartHandle ? PackedRange.pack(moved, PackedRange.end(selection)) : PackedRange.pack(PackedRange.start(selection), moved);
        if (adjustment != null) range = adjustment.adjust(text, range);
        selection = range;
        return range;
    }

    public void setMode(HandleMode mode) {
        this.mode = mode;
    }
}
