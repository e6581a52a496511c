// Stand-in for androidx.core's TypefaceCompat implementation: builds a typeface from fetched font files, and
// the resume step of its suspending font load.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

public final class FontFamilyConfig {
    public Typeface createFromFontInfo(Context context, FontFetchResult[] fonts) {
        for (FontFetchResult font : fonts) {
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(font.uri, "r")) {
                if (pfd != null) return new Typeface.Builder(pfd.getFileDescriptor()).build();
            } catch (Exception e) {
                // try the next font
            }
        }
        return null;
    }

    /** A resumed load completes with the value it was resumed with. */
    public static Object advance(Object a, Object b, Object c, Object d, SuspendContinuation continuation) {
        return continuation.result;
    }
}
