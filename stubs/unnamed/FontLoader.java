// Stand-in for emoji2's font-request metadata loader: fetches the emoji font through a font provider and
// reports to its load callback.
package unnamed;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

public final class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public CollectionUtils callback;

    public FontLoader(Context context, FontRequest request, CollectionUtils callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    public FontFetchResult fetchFont() throws Exception {
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) throw new RuntimeException("fetchFonts failed (empty result)");
        return new FontFetchResult(fonts[0].getUri(), fonts[0].getResultCode());
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
