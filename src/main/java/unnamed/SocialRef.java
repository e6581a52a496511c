package unnamed;

/**
 * What a link names: a post key and/or an author key (typed, e.g. "yt:video:<id>"), either may be null.
 */
public final class SocialRef {
    public final String postKey;
    public final String authorKey;

    public SocialRef(String postKey, String authorKey) {
        this.postKey = postKey;
        this.authorKey = authorKey;
    }
}
