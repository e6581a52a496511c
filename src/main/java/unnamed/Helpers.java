package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import kotlin.io.ByteStreamsKt;

/**
 * Helpers of the report client.
 */
public final class Helpers {
    private Helpers() {
    }

    /** The typed link as the server keys it: trimmed, in Unicode normal form C. */
    public static String normalizeLink(String link) {
        return Normalizer.normalize(link.trim(), Normalizer.Form.NFC);
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        return ByteStreamsKt.readBytes(in);
    }
}
