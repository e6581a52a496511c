// Stand-in for the restart lambda Compose generates for MessageStrings.drawableContent: draws the same drawable again.
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;

public final class RestartLambda implements TwoArgFunction {
    public final byte kind;
    public final int changed;
    public final MessageStrings owner;
    public final Drawable drawable;

    public RestartLambda(byte kind, int changed, MessageStrings owner, Drawable drawable) {
        this.kind = kind;
        this.changed = changed;
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Passes changed | 1 unmasked; generated code wraps it in updateChangedFlags.
        owner.drawableContent(drawable, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
