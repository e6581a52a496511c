// Stand-in for Compose's autofill manager wrapper: the platform AutofillManager of a view's context.
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillManagerHolder {
    public View view;

    public AutofillManager platformManager() {
        return view.getContext().getSystemService(AutofillManager.class);
    }
}
