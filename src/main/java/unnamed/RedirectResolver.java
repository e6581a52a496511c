/*
 * Resolves one redirect hop for a URL. It makes a single HTTP request without following redirects
 * and returns the absolute Location target of a 3xx response, or null for any other status or a
 * 3xx that has no Location.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class RedirectResolver extends FunctionRef implements Mapper {
    public static final RedirectResolver REDIRECT_OF = new RedirectResolver(1, ModifierBuilders.class, "redirectOf", "redirectOf(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override // unnamed.Mapper
    public final Object invoke(Object arg) {
        try {
            String url = (String) arg;
            url.getClass();
            URLConnection connection = new URL(url).openConnection();
            connection.getClass();
            // A URL whose connection is not an HttpURLConnection throws ClassCastException here,
            // which the outer catch rethrows.
            HttpURLConnection httpURLConnection2 = (HttpURLConnection) connection;
            try {
                // Redirects are not followed, so the 3xx status and its Location header stay
                // visible; connecting and reading each wait at most 5000 ms.
                httpURLConnection2.setInstanceFollowRedirects(false);
                httpURLConnection2.setConnectTimeout(5000);
                httpURLConnection2.setReadTimeout(5000);
                httpURLConnection2.setRequestProperty("Accept", "text/html");
                httpURLConnection2.setRequestProperty("User-Agent", "Mozilla/5.0 (compatible; SecondLook link check)");
                int responseCode = httpURLConnection2.getResponseCode();
                if (300 <= responseCode && responseCode < 400) {
                    String headerField = httpURLConnection2.getHeaderField("Location");
                    // A relative Location such as /next is resolved against the request URL, so
                    // the caller always gets an absolute string.
                    return headerField != null ? new URL(new URL(url), headerField).toString() : null;
                }
                return null;
            } finally {
                // Runs on both returns and on any exception, so the connection is released on
                // every path.
                httpURLConnection2.disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RedirectResolver(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
