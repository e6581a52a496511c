/*
 * Selection layout with two kinds. Kind 0 holds handle info and a last offset; kind 1 holds a text
 * field selection with the flag starting true. restoreSelection and updateSelection cast the
 * handle to a text field selection and lastOffset to a packed range.
 */
package unnamed;

public final class SelectionLayout {
    public final byte kind;
    public final Object handle;
    public boolean isStartHandle;
    public Object lastOffset;

    public SelectionLayout(boolean isStartHandle, OffsetRecord lastOffset, HandleInfo handle) {
        kind = 0;
        this.isStartHandle = isStartHandle;
        this.lastOffset = lastOffset;
        this.handle = handle;
    }

    public CrossStatus getCrossedState() {
        HandleInfo info = (HandleInfo) this.handle;
        int anchor = info.start;
        int focus = info.end;

        // For example, a start of 5 and an end of 2 give CROSSED; equal values give COLLAPSED.
        if (anchor < focus) {
            return CrossStatus.NOT_CROSSED;
        } else if (anchor > focus) {
            return CrossStatus.CROSSED;
        } else {
            return CrossStatus.COLLAPSED;
        }
    }

    public void restoreSelection() {
        boolean isStartHandle = this.isStartHandle;
        // Restores lastOffset only while the flag is still set; updateSelection clears the flag
        // once a result differs from lastOffset.
        if (isStartHandle) {
            TextFieldSelection handle = (TextFieldSelection) this.handle;
            PackedRange lastOffset = (PackedRange) this.lastOffset;
            handle.restore(lastOffset);
        }
    }

    public long updateSelection(TextValue textSource, long previousOffset, boolean isStartHandle, SelectionAdjustment groupingMap) {
        TextFieldSelection handle = (TextFieldSelection) this.handle;
        long updatedSelection = handle.adjust(textSource, previousOffset, isStartHandle, false, groupingMap, false, null);

        if (!PackedRange.sameAs(updatedSelection, (PackedRange) this.lastOffset)) {
            this.isStartHandle = false;
        }

        if (PackedRange.isCollapsed(updatedSelection)) {
            handle.setMode(HandleMode.Cursor);
        } else {
            handle.setMode(HandleMode.Selection);
        }

        return updatedSelection;

    }

    @Override
    public String toString() {
        // Only kind 0 gets the detailed form, because getCrossedState casts the handle to
        // HandleInfo.
        switch (this.kind) {
            case 0:
                boolean isStartHandle = this.isStartHandle;
                CrossStatus crossedState = getCrossedState();
                HandleInfo info = (HandleInfo) this.handle;

                return "SingleSelectionLayout(isStartHandle=" + isStartHandle + ", crossed=" + crossedState + ", info=\n\t" + info + ")";
            default:
                return super.toString();
        }
    }

    /**
     * The kind-1 constructor leaves lastOffset null and sets the flag to true.
     */
    public SelectionLayout(TextFieldSelection handle) {
        kind = 1;
        this.handle = handle;
        this.isStartHandle = true;

    }
}
