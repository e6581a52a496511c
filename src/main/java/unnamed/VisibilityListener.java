/*
 * Callbacks for a component being shown, hidden or dismissed.
 */
package unnamed;

public interface VisibilityListener {
    void onShow();
    void onHide();
    void onDismiss();
}
