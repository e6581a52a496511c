// Stand-in for three small three-slot records merged under one name: Kotlin's regex match result (matcher,
// input, cached group values), the parsed link of SocialLinks.parseUrl (host, path segments, query
// parameters, destructured by Kotlin callers) and the text input session's parts (input method manager,
// view, keyboard controller).
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class InputSessionBundle {
    public Matcher matcher;
    public String input;
    /** The query parameters of a parsed link, or the cached GroupValues of a match. */
    public Object params;
    public Object host;
    public Object path;
    public Object inputMethodManager;
    public Object view;
    public Object keyboard;

    public InputSessionBundle(Matcher matcher, String input) {
        this.matcher = matcher;
        this.input = input;
    }

    public InputSessionBundle(Object host, Object path, Object params) {
        this.host = host;
        this.path = path;
        this.params = params;
    }

    public String component1() {
        return (String) host;
    }

    @SuppressWarnings("unchecked")
    public List<String> component2() {
        return (List<String>) path;
    }

    @SuppressWarnings("unchecked")
    public List<QueryParam> component3() {
        return (List<QueryParam>) params;
    }
}
