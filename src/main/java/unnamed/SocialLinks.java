/*
 * Turns social-media URLs and typed reference strings into prefixed ids such as "rd:post:abc12".
 * parseUrl reduces a raw URL to a lowercase host, decoded path segments and decoded query
 * parameters, or null when the whitespace, scheme, host or port is unacceptable. Site extractors
 * such as redditId read that result and return a SocialRef with a content id in the first slot and
 * an author id in the second, using helpers that check a value against a pattern and prefix it.
 * isSupportedTypedUrl checks an already prefixed string against the pattern for its kind. Shared
 * data lives in static final patterns and sets.
 */
package unnamed;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class SocialLinks {

    public static final RegexPattern FACEBOOK_HOST_PATTERN = new RegexPattern("^(?:(?:www|web|m|mbasic|touch|business)\\.)?facebook\\.com$");

    /**
     * A post id is 1 to 20 digits or "pfbid" followed by 10 to 80 letters and digits.
     */
    public static final RegexPattern FACEBOOK_POST_ID_PATTERN = new RegexPattern("^(?:[0-9]{1,20}|pfbid[0-9A-Za-z]{10,80})$");

    public static final RegexPattern NUMERIC_ID_PATTERN = new RegexPattern("^[0-9]{1,20}$");

    public static final RegexPattern PATH_SEGMENT_PATTERN = new RegexPattern("^[A-Za-z0-9_-]{1,64}$");

    public static final RegexPattern FACEBOOK_ID_PATTERN = new RegexPattern("^[0-9]{1,20}$");

    /**
     * A letter, then letters, digits, '+', '.' or '-', then "://"; parseUrl uses find, so only
     * this prefix has to match.
     */
    public static final RegexPattern SCHEME_PATTERN = new RegexPattern("^[A-Za-z][A-Za-z0-9+.-]*://", 0);

    public static final RegexPattern HOST_PATTERN = new RegexPattern("^(?:[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?\\.)+[A-Za-z]{2,63}$");

    public static final Set RESERVED_PATH_SEGMENTS = SetsKt.setOf(new String[]{"groups", "watch", "reel", "reels", "share", "photo", "photo.php", "permalink.php", "story.php", "profile.php", "people", "events", "marketplace", "gaming", "pages", "help", "login", "login.php", "hashtag", "search", "stories", "notifications", "messages", "friends", "bookmarks", "settings", "home.php", "business", "ads", "sharer", "sharer.php", "dialog", "plugins", "privacy", "policies", "legal", "l.php", "media", "video.php"});

    /**
     * Shared reference with both slots null, returned when a URL is not recognised.
     */
    public static final SocialRef EMPTY_ID = new SocialRef(null, null);

    public static final RegexPattern FACEBOOK_VIDEO_PATTERN = new RegexPattern("^[0-9]{1,20}$");

    public static final RegexPattern TWITTER_TWEET_PATTERN = new RegexPattern("^[0-9]{1,20}$");

    public static final RegexPattern INSTAGRAM_HOST_PATTERN = new RegexPattern("^(?:(?:www|m)\\.)?instagram\\.com$|^(?:www\\.)?instagr\\.am$");

    public static final RegexPattern INSTAGRAM_SHORTCODE_PATTERN = new RegexPattern("^[A-Za-z0-9_-]{1,64}$");

    /**
     * Up to 19 digits, the length of Long.MAX_VALUE; isSupportedTypedUrl also parses the value
     * because some 19-digit strings exceed it.
     */
    public static final RegexPattern INSTAGRAM_ID_PATTERN = new RegexPattern("^[0-9]{1,19}$");

    public static final RegexPattern YOUTUBE_HOST_PATTERN = new RegexPattern("^(?:(?:www|m|music)\\.)?youtube\\.com$|^(?:www\\.)?youtube-nocookie\\.com$");

    /**
     * Exactly 11 characters drawn from letters, digits, '_' and '-'.
     */
    public static final RegexPattern YOUTUBE_VIDEO_ID_PATTERN = new RegexPattern("^[A-Za-z0-9_-]{11}$");

    public static final RegexPattern YOUTUBE_AUTHOR_PATTERN = new RegexPattern("^UC[A-Za-z0-9_-]{22}$");

    public static final RegexPattern TWITTER_HOST_PATTERN = new RegexPattern("^(?:(?:www|mobile)\\.)?(?:x|twitter)\\.com$");

    public static final RegexPattern TIKTOK_HOST_PATTERN = new RegexPattern("^(?:(?:www|m)\\.)?tiktok\\.com$");

    public static final RegexPattern TIKTOK_SHORT_HOST_PATTERN = new RegexPattern("^(?:vm|vt)\\.tiktok\\.com$");

    public static final RegexPattern REDDIT_HOST_PATTERN = new RegexPattern("^(?:(?:www|old|new|np|m)\\.)?reddit\\.com$");

    public static final RegexPattern REDDIT_POST_ID_PATTERN = new RegexPattern("^[A-Za-z0-9]{1,12}$");

    public static final RegexPattern REDDIT_USER_PATTERN = new RegexPattern("^[A-Za-z0-9_-]{3,20}$");

    public static final RegexPattern REDDIT_SUBREDDIT_PATTERN = new RegexPattern("^[A-Za-z0-9_]{2,21}$");

    public static final RegexPattern REDDIT_COMMENT_ID_PATTERN = new RegexPattern("^[A-Za-z0-9]{1,20}$");

    public static final RegexPattern FACEBOOK_AUTHOR_PATTERN = new RegexPattern("^[A-Za-z0-9][A-Za-z0-9.]{0,49}$");

    /**
     * Lowercase-only forms for typed references; redditPostId and the author branches of redditId
     * lowercase their output so it passes these.
     */
    public static final RegexPattern REDDIT_POST_PATTERN = new RegexPattern("^[a-z0-9]{1,12}$");

    public static final RegexPattern REDDIT_AUTHOR_PATTERN = new RegexPattern("^[a-z0-9_-]{3,20}$");

    /**
     * The subreddit and comment id limits joined by '/', the same shape redditId builds for share
     * links.
     */
    public static final RegexPattern REDDIT_SHARE_PATTERN = new RegexPattern("^[A-Za-z0-9_]{2,21}/[A-Za-z0-9]{1,20}$");

    /**
     * Group 1 is the platform prefix with its kind, such as "rd:share"; since the kind holds no
     * ':', group 2 is everything after the second colon and may contain no whitespace.
     */
    public static final RegexPattern SOCIAL_LINK_PATTERN = new RegexPattern("^((?:fb|ig|yt|tt|tw|rd):[a-z]+):(\\S+)$");

    /**
     * Joins prefix and id with ':' only when id is non-null and matches, else null;
     * prefixedId("fb:post", "123", NUMERIC_ID_PATTERN) gives "fb:post:123".
     */
    public static final String prefixedId(String prefix, String id, RegexPattern regexPattern) {
        if (id == null || !regexPattern.matches(id)) {
            return null;
        }
        return prefix + ":" + id;
    }

    /**
     * The whole string must match SOCIAL_LINK_PATTERN, then the value is checked against the
     * pattern for its kind; "tw:post:123" is true, while "tw:post:12a" and any unlisted kind are
     * false.
     */
    public static final boolean isSupportedTypedUrl(String typedUrl) {
        Matcher matcher = SOCIAL_LINK_PATTERN.pattern.matcher(typedUrl);
        InputSessionBundle match;
        if (!matcher.matches()) {
            match = null;
        } else {
            match = new InputSessionBundle(matcher, typedUrl);
        }
        if (match == null) {
            return false;
        }
        // Group values are built lazily and cached on the match
        GroupValues valueGroups = (GroupValues) match.params;
        if (valueGroups == null) {
            valueGroups = new GroupValues(match);
            match.params = valueGroups;
        }
        String value = (String) valueGroups.get(2);
        GroupValues kindGroups = (GroupValues) match.params;
        if (kindGroups == null) {
            kindGroups = new GroupValues(match);
            match.params = kindGroups;
        }
        String kind = (String) kindGroups.get(1);
        switch (kind) {
            case "fb:post":
                return FACEBOOK_POST_ID_PATTERN.matches(value);
            case "fb:watch":
                return PATH_SEGMENT_PATTERN.matches(value);
            case "fb:video":
                return NUMERIC_ID_PATTERN.matches(value);
            case "fb:reel":
                return NUMERIC_ID_PATTERN.matches(value);
            case "fb:photo":
                return NUMERIC_ID_PATTERN.matches(value);
            case "fb:share":
                return PATH_SEGMENT_PATTERN.matches(value);
            case "fb:author":
                return FACEBOOK_AUTHOR_PATTERN.matches(value);
            case "ig:media":
            case "ig:author":
                // The pattern alone admits 19-digit values above Long.MAX_VALUE
                // (9223372036854775807), so the toLongOrNull result must also be non-null.
                return INSTAGRAM_ID_PATTERN.matches(value) && Strings.toLongOrNull(value) != null;
            case "ig:share":
                return PATH_SEGMENT_PATTERN.matches(value);
            case "yt:video":
                return YOUTUBE_VIDEO_ID_PATTERN.matches(value);
            case "yt:author":
                return YOUTUBE_AUTHOR_PATTERN.matches(value);
            case "tt:share":
                return PATH_SEGMENT_PATTERN.matches(value);
            case "tt:video":
                return NUMERIC_ID_PATTERN.matches(value);
            case "tt:author":
                return NUMERIC_ID_PATTERN.matches(value);
            case "tw:post":
                return NUMERIC_ID_PATTERN.matches(value);
            case "tw:author":
                return NUMERIC_ID_PATTERN.matches(value);
            case "rd:post":
                return REDDIT_POST_PATTERN.matches(value);
            case "rd:share":
                return REDDIT_SHARE_PATTERN.matches(value);
            case "rd:author":
                return REDDIT_AUTHOR_PATTERN.matches(value);
            default:
                return false;
        }
    }

    /**
     * True for every char up to and including the space, for 127 through 160, and for a fixed list
     * of higher code points; parseUrl uses it both to trim and to reject inner whitespace.
     */
    public static final boolean isUnicodeWhitespace(char c) {
        return c <= ' ' || 127 <= c && c < 161 || c == 5760 || 8192 <= c && c < 8203 || c == 8232 || c == 8233 || c == 8239 || c == 8287 || c == 12288 || c == 65279;
    }

    /**
     * Scans the QueryParam list that parseUrl builds and returns the value of the first key equal
     * to name, so "a=1&a=2" yields "1"; a missing key gives null and a key with no '=' gives "".
     */
    public static final String findParam(InputSessionBundle parsed, String name) {
        Object next;
        Iterator it = ((List) parsed.params).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Equality.areEqual(((QueryParam) next).key, name)) {
                break;
            }
        }
        QueryParam queryParam = (QueryParam) next;
        if (queryParam != null) {
            return (String) queryParam.value;
        }
        return null;
    }

    /**
     * Null or malformed shortcodes give a ref with both slots null; otherwise the decoded number
     * becomes "ig:media:<n>" in the first slot.
     */
    public static final SocialRef instagramMediaId(String shortcode) {
        String mediaRef = null;
        if (shortcode != null) {
            String mediaId = null;
            if (INSTAGRAM_SHORTCODE_PATTERN.matches(shortcode)) {
                // Decodes the base-64 shortcode into a numeric id, giving up on overflow
                long value = 0;
                int length = shortcode.length();
                int index = 0;
                while (true) {
                    if (index >= length) {
                        // A result of zero, as from a shortcode made only of 'A', yields no id.
                        if (value > 0) {
                            mediaId = String.valueOf(value);
                        }
                        break;
                    }
                    // Each character's position in the alphabet is its digit, 0 to 63; the pattern
                    // check keeps every character inside that alphabet, so "BA" decodes to 1 * 64
                    // + 0 = 64.
                    long digit = Strings.indexOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_", shortcode.charAt(index), 0, 6);
                    // Checks that value * 64 + digit stays within Long.MAX_VALUE before computing
                    // it; ten characters always fit since 64^10 = 2^60, while a longer code stops
                    // with no id once the next step would pass the limit.
                    if (value > (Long.MAX_VALUE - digit) / 64) {
                        break;
                    }
                    value = (value * 64) + digit;
                    index++;
                }
            }
            if (mediaId != null) {
                mediaRef = "ig:media:".concat(mediaId);
            }
        }
        return new SocialRef(mediaRef, null);
    }

    /**
     * Recognises redd.it short links and Reddit hosts; anything else, including URLs parseUrl
     * rejects, gives EMPTY_ID.
     */
    public static final SocialRef redditId(String url) {
        InputSessionBundle parsed = parseUrl(url);
        if (parsed != null) {
            String host = (String) parsed.host;
            ArrayList segments = (ArrayList) parsed.path;
            if (host.equals("redd.it")) {
                return new SocialRef(redditPostId((String) ListOps.getOrNull(0, segments)), null);
            }
            if (REDDIT_HOST_PATTERN.matches(host)) {
                String first = (String) ListOps.getOrNull(0, segments);
                String second = (String) ListOps.getOrNull(1, segments);
                String fourth = (String) ListOps.getOrNull(3, segments);
                // Both flags are computed before the switch: segment 2 equal to "comments" marks a
                // comment thread, and exactly four segments with "s" at position 2 plus a valid
                // subreddit and id mark a share link.
                boolean isComments = Equality.areEqual(ListOps.getOrNull(2, segments), "comments");
                boolean isShare = segments.size() == 4 && Equality.areEqual(segments.get(2), "s") && second != null && fourth != null
                        && REDDIT_SUBREDDIT_PATTERN.matches(second) && REDDIT_COMMENT_ID_PATTERN.matches(fourth);
                if (first != null) {
                    // Switching on the hash picks a candidate first segment and equals confirms
                    // it; an unlisted first segment gives EMPTY_ID.
                    switch (first.hashCode()) {
                        case -602415628:
                            if (!first.equals("comments")) {
                                return EMPTY_ID;
                            }
                            // For "/comments/<id>" and "/gallery/<id>" the id is segment 1.
                            return new SocialRef(redditPostId(second), null);
                        case -196315310:
                            if (!first.equals("gallery")) {
                                return EMPTY_ID;
                            }
                            return new SocialRef(redditPostId(second), null);
                        case 114:
                            if (!first.equals("r")) {
                                return EMPTY_ID;
                            }
                            // Under "/r/", "/r/pics/comments/Xyz9/title" takes segment 3 and gives
                            // "rd:post:xyz9".
                            if (isComments) {
                                return new SocialRef(redditPostId(fourth), null);
                            }
                            // A share link such as "/r/pics/s/AbC1" keeps its case and gives
                            // "rd:share:pics/AbC1".
                            if (!isShare) {
                                // A known first segment with no usable rest gives a new ref with
                                // both slots null.
                                return new SocialRef(null, null);
                            }
                            return new SocialRef("rd:share:" + second + "/" + fourth, null);
                        case 117:
                            if (!first.equals("u")) {
                                return EMPTY_ID;
                            }
                            if (isComments) {
                                return new SocialRef(redditPostId(fourth), null);
                            }
                            if (second == null || !REDDIT_USER_PATTERN.matches(second)) {
                                return new SocialRef(null, null);
                            }
                            // User names go in the author slot, lowercased: "/u/Some_User" gives
                            // "rd:author:some_user".
                            return new SocialRef(null, "rd:author:".concat(second.toLowerCase(Locale.ROOT)));
                        case 3599307:
                            if (!first.equals("user")) {
                                return EMPTY_ID;
                            }
                            if (isComments) {
                                return new SocialRef(redditPostId(fourth), null);
                            }
                            if (second == null || !REDDIT_USER_PATTERN.matches(second)) {
                                return new SocialRef(null, null);
                            }
                            return new SocialRef(null, "rd:author:".concat(second.toLowerCase(Locale.ROOT)));
                        default:
                            return EMPTY_ID;
                    }
                }
            }
        }
        return EMPTY_ID;
    }

    /**
     * Accepts mixed case but lowercases the output, so it passes the lowercase-only
     * REDDIT_POST_PATTERN used for typed references.
     */
    public static final String redditPostId(String id) {
        if (id == null || !REDDIT_POST_ID_PATTERN.matches(id)) {
            return null;
        }
        return "rd:post:".concat(id.toLowerCase(Locale.ROOT));
    }

    /**
     * Puts "tt:video:<id>" in the first slot when id is 1 to 20 digits; otherwise both slots are
     * null.
     */
    public static final SocialRef tiktokVideoId(String id) {
        String ref = null;
        if (id != null && NUMERIC_ID_PATTERN.matches(id)) {
            ref = "tt:video:".concat(id);
        }
        return new SocialRef(ref, null);
    }

    public static final SocialRef twitterPostId(String id) {
        String ref = null;
        if (id != null && NUMERIC_ID_PATTERN.matches(id)) {
            ref = "tw:post:".concat(id);
        }
        return new SocialRef(ref, null);
    }

    /**
     * Same shape with the "yt:video:" prefix and the 11-character id pattern.
     */
    public static final SocialRef youtubeVideoId(String id) {
        String ref = null;
        if (id != null && YOUTUBE_VIDEO_ID_PATTERN.matches(id)) {
            ref = "yt:video:".concat(id);
        }
        return new SocialRef(ref, null);
    }

    /**
     * Returns null for blank input, inner whitespace, a scheme other than http or https, a bad
     * host or a bad port; otherwise the lowercase host, the resolved and decoded path segments and
     * the decoded query parameters. The port is only validated and the fragment is dropped, so
     * neither appears in the result.
     */
    public static final InputSessionBundle parseUrl(String url) {
        try {
            // Trim leading and trailing whitespace
            int end = url.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Moves start forward to the first non-whitespace char, then moves end back; an
            // all-whitespace input ends with start past end and an empty string.
            while (start <= end) {
                boolean whitespace = isUnicodeWhitespace(url.charAt(!startFound ? start : end));
                if (!startFound) {
                    if (!whitespace) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!whitespace) {
                    break;
                }
                end--;
            }
            String string = url.subSequence(start, end + 1).toString();
            if (string.length() == 0) {
                return null;
            }
            // Whitespace left inside the trimmed text rejects it, so "a b.com" gives null.
            for (int i = 0; i < string.length(); i++) {
                if (isUnicodeWhitespace(string.charAt(i))) {
                    return null;
                }
            }
            if (!SCHEME_PATTERN.pattern.matcher(string).find()) {
                string = "https://".concat(string);
            }
            int schemeEnd = Strings.indexOf(string, "://", 0, 6);
            String scheme = schemeEnd == -1 ? string : string.substring(0, schemeEnd);
            String lowerScheme = scheme.toLowerCase(Locale.ROOT);
            if (!lowerScheme.equals("https") && !lowerScheme.equals("http")) {
                return null;
            }
            // The fragment is cut before the query is split off, so a '?' after '#' starts no
            // query.
            String withoutFragment = Strings.substringBefore(Strings.substringAfterString(string, "://"), '#');
            String query = Strings.contains(withoutFragment, '?') ? Strings.substringAfter(withoutFragment, '?') : "";
            // Backslashes become slashes in host and path but not in the query, so "a.com\r\x"
            // gives path "r/x".
            String hostAndPath = Strings.substringBefore(withoutFragment, '?').replace('\\', '/');
            String authority = Strings.substringBefore(hostAndPath, '/');
            // Drop any user info before the host
            int atIndex = authority.lastIndexOf('@', authority.length() - 1);
            if (atIndex != -1) {
                authority = authority.substring(atIndex + 1, authority.length());
            }
            String path = Strings.contains(hostAndPath, '/') ? Strings.substringAfter(hostAndPath, '/') : "";
            // Host ends at the first ':'; it is matched in its original case and returned
            // lowercased.
            String host = Strings.substringBefore(authority, ':');
            String lowerHost = host.toLowerCase(Locale.ROOT);
            if (!HOST_PATTERN.matches(host)) {
                return null;
            }
            // Any non-digit in the port rejects the URL, as in "a.com:80x"; an empty port passes
            // this check.
            String port = Strings.contains(authority, ':') ? Strings.substringAfter(authority, ':') : "";
            for (int i = 0; i < port.length(); i++) {
                char ch = port.charAt(i);
                if ('0' > ch || ch >= ':') {
                    return null;
                }
            }
            // Strip leading zeros from the port
            char[] zeros = {'0'};
            int portLength = port.length();
            int index = 0;
            CharSequence trimmedPort;
            while (true) {
                if (index >= portLength) {
                    trimmedPort = "";
                    break;
                }
                char ch = port.charAt(index);
                int match = 0;
                while (true) {
                    if (match >= 1) {
                        match = -1;
                        break;
                    }
                    if (ch == zeros[match]) {
                        break;
                    }
                    match++;
                }
                if (match < 0) {
                    trimmedPort = port.subSequence(index, port.length());
                    break;
                }
                index++;
            }
            String portDigits = trimmedPort.toString();
            // Checked after leading zeros go, so "000080" passes as "80" while "123456" fails.
            if (portDigits.length() > 5) {
                return null;
            }
            Integer portNumber = Strings.toIntOrNull(portDigits);
            // Values above 65535, such as 65536, are rejected.
            if ((portNumber != null ? portNumber.intValue() : 0) > 65535) {
                return null;
            }
            // Resolve dot segments of the path
            ArrayList segments = new ArrayList<>();
            // Dot segments are compared lowercased, so "%2E" acts like "%2e", but the original
            // text is kept; "a/b/../c" gives [a, c], and ".." with nothing before it is dropped.
            for (String segment : (List<String>) Strings.split(path, new char[]{'/'})) {
                String lowerSegment = segment.toLowerCase(Locale.ROOT);
                switch (lowerSegment) {
                    case ".":
                    case "%2e":
                        continue;
                    case "..":
                    case "%2e.":
                    case ".%2e":
                    case "%2e%2e":
                        if (!segments.isEmpty()) {
                            segments.remove(segments.size() - 1);
                        }
                        continue;
                    default:
                        segments.add(segment);
                }
            }
            // Empty segments from doubled or trailing slashes are removed only after dot
            // resolution: "a//b/" gives [a, b].
            ArrayList nonEmptySegments = new ArrayList<>();
            int segmentCount = segments.size();
            for (int i = 0; i < segmentCount; i++) {
                Object segment = segments.get(i);
                if (((String) segment).length() > 0) {
                    nonEmptySegments.add(segment);
                }
            }
            ArrayList decodedSegments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptySegments, 10));
            int nonEmptyCount = nonEmptySegments.size();
            for (int i = 0; i < nonEmptyCount; i++) {
                String segment = (String) nonEmptySegments.get(i);
                try {
                    // '+' is escaped first because URLDecoder turns it into a space, so a '+' in a
                    // path survives; a bad escape such as "%zz" throws IllegalArgumentException
                    // and the raw segment is kept.
                    segment = URLDecoder.decode(Strings.replace(segment, "+", "%2B"), "UTF-8");
                } catch (IllegalArgumentException ignored) {
                }
                decodedSegments.add(segment);
            }
            // Empty parts between '&' are dropped: "a=1&&b" gives the pairs (a, "1") and (b, "").
            Iterable queryParts = Strings.split(query, new char[]{'&'});
            ArrayList nonEmptyParts = new ArrayList<>();
            for (Object part : queryParts) {
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            ArrayList params = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptyParts, 10));
            int partCount = nonEmptyParts.size();
            for (int i = 0; i < partCount; i++) {
                String part = (String) nonEmptyParts.get(i);
                String key = Strings.substringBefore(part, '=');
                // The value is everything after the first '=', so "a=b=c" gives key "a" and value
                // "b=c".
                String value = Strings.contains(part, '=') ? Strings.substringAfter(part, '=') : "";
                try {
                    // Keys and values get no '+' escaping, so '+' decodes to a space here; a
                    // failed decode keeps the raw text.
                    key = URLDecoder.decode(key, "UTF-8");
                } catch (IllegalArgumentException ignored) {
                }
                try {
                    value = URLDecoder.decode(value, "UTF-8");
                } catch (IllegalArgumentException ignored) {
                }
                params.add(new QueryParam(key, value));
            }
            return new InputSessionBundle(lowerHost, decodedSegments, params);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Concatenates with no separator, so the prefix must end with its own ':'; a null or
     * non-matching segment gives null.
     */
    public static final String appendPath(String prefix, String segment) {
        if (segment == null || !PATH_SEGMENT_PATTERN.matches(segment)) {
            return null;
        }
        return prefix.concat(segment);
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
