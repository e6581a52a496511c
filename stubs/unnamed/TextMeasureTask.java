// Stand-in for Compose's paragraph intrinsics measured ahead of time: prepares a paint for the style,
// then measures the text's width.
package unnamed;

import android.text.TextPaint;
import java.util.List;

public final class TextMeasureTask {
    public final String text;
    public final TextStyle style;
    public final List spanStyles;
    public final List placeholders;
    public final FontFamilyResolver fonts;
    public final Density density;
    public final boolean trace;
    public TextPaint paint;
    public float width;

    public TextMeasureTask(String text, TextStyle style, List spanStyles, List placeholders, FontFamilyResolver fonts, Density density, boolean trace) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fonts = fonts;
        this.density = density;
        this.trace = trace;
    }

    /**
     * Ignores density, spanStyles and placeholders and takes fontSize as pixels, where Compose
     * applies span styles and converts sp through the density.
     */
    public void prepare() {
        paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(style.fontSize);
        paint.setTypeface(fonts.resolve(style));
    }

    public void execute() {
        width = paint.measureText(text);
    }
}
