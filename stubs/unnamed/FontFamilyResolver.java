// Stand-in for Compose's FontFamily.Resolver: picks the typeface for a text style.
package unnamed;

import android.graphics.Typeface;

public class FontFamilyResolver {
    public Typeface resolve(TextStyle style) {
        return Typeface.DEFAULT;
    }
}
