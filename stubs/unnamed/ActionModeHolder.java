// Stand-in for Compose's text toolbar: the platform action mode it shows, if any.
package unnamed;

import android.view.ActionMode;

public final class ActionModeHolder {
    public ActionMode actionMode;
}
