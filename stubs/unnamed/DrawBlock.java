// Stand-in for a Compose drawBehind block, kept as a modifier element: fills the shape's outline with the colour
// read at draw time.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DrawBlock {
    public final OutlineShape shape;
    public final LazyColor color;
    public final byte kind;

    public DrawBlock(OutlineShape shape, LazyColor color, byte kind) {
        this.shape = shape;
        this.color = color;
        this.kind = kind;
    }

    public void draw(Canvas canvas, int width, int height) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color.color()));
        canvas.drawPath(shape.outline(width, height), paint);
    }
}
