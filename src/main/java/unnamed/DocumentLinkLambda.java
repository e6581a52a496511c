/*
 * Opens one document link when tapped, by passing its url and tag to the shared openLink function.
 */
package unnamed;

/**
 * Opens a document (terms or privacy, named by tag) through openLink.
 */
public final class DocumentLinkLambda implements Action {
    public final TwoArgFunction openLink;
    public final String tag;
    public final String url;
    public final StateValue linkState;

    public DocumentLinkLambda(TwoArgFunction openLink, String tag, String url, StateValue linkState) {
        this.openLink = openLink;
        this.tag = tag;
        this.url = url;
        this.linkState = linkState;
    }

    @Override
    public final Object invoke() {
        // The url goes first and the tag second, and the open function of AppRoot reads only the
        // url.
        return openLink.invoke(url, tag);
    }
}
