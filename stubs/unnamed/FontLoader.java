// Stand-in for emoji2's font-request metadata loader: fetches the emoji font through a font provider and
// reports to its load callback.
package unnamed;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

public final class FontLoader {
    public final Object lock = new Object();
    public Context context;
    public FontRequest request;
    public CollectionUtils callback;

    public FontFetchResult fetchFont() throws Exception {
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("font fetch failed, status " + result.getStatusCode());
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) throw new RuntimeException("font fetch returned no font");
        return new FontFetchResult(fonts[0].getUri(), fonts[0].getResultCode());
    }

    /**
     * Only drops the callback; emoji2's loader also unregisters its observer and stops its pending
     * load and its own executor.
     */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
