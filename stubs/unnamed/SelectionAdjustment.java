// Stand-in for Compose's SelectionAdjustment: widens or snaps a selection range within the text.
package unnamed;

public interface SelectionAdjustment {
    long adjust(TextValue text, long range);
}
