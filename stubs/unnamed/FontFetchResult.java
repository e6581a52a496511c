// Stand-in for androidx.core's FontInfo: a fetched font file's uri and result code (0 = OK).
package unnamed;

import android.net.Uri;

public final class FontFetchResult {
    public final Uri uri;
    public final int statusCode;

    public FontFetchResult(Uri uri, int statusCode) {
        this.uri = uri;
        this.statusCode = statusCode;
    }
}
