// Stand-in for the drawBehind block MessageStrings.drawableContent builds: draws the drawable over the whole area.
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawLambda extends DrawBlock {
    public final Drawable drawable;

    public DrawLambda(Drawable drawable, byte kind) {
        super(null, null, kind);
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
    }
}
