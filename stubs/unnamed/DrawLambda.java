// Stand-in for the drawBehind block MessageStrings.drawableContent builds: the drawable it covers the area with (kept, not drawn).
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawLambda extends DrawBlock {
    public final Drawable drawable;

    public DrawLambda(Drawable drawable, byte kind) {
        super(null, null, kind);
        this.drawable = drawable;
    }
}
