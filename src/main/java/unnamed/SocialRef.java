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

    @Override
    public boolean equals(Object other) {
        return other instanceof SocialRef && Equality.areEqual(((SocialRef) other).postKey, postKey)
                && Equality.areEqual(((SocialRef) other).authorKey, authorKey);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(postKey, authorKey);
    }

    @Override
    public String toString() {
        return "SocialRef(postKey=" + postKey + ", authorKey=" + authorKey + ")";
    }
}
