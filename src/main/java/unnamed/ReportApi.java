package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.Map;
import kotlin.Pair;
import kotlin.text.Charsets;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Client for the report backend: posts JSON requests, turns error responses into user-ready
 * messages and solves the backend's proof-of-work challenge when it asks for one.
 */
public final class ReportApi {

    public final Localizer strings;
    public final String baseUrl; // trailing slash trimmed
    public final Json json;

    public ReportApi(String baseUrl, ResourceProvider localization) {
        // The enum's declaration order picks the message set; any ordinal other than 0 or 1 ends
        // in the default branch.
        this.strings = switch (localization.ordinal()) {
            case 0 -> MessageStrings.SPANISH;
            case 1 -> ReportMessages.DEFAULT;
            default -> {
                // always throws
                Fail.unreachable();
                // Never reached, since the call above always throws; it lets the block end without
                // yielding a value.
                throw null;
            }
        };
        this.baseUrl = Strings.trimEnd(Strings.trim(baseUrl).toString(), '/');
        this.json = JsonKt.Json(Json.Default, new ConfigLambda((byte) 11));
    }

    /**
     * Derives the platform keyword the backend expects from a link's typed URL, or null if the
     * link isn't reportable.
     */
    private static String derivePlatform(String link) {
        if (!SocialLinks.isSupportedTypedUrl(link)) return null;
        // Only the text before the first ':' is compared, e.g. "yt:abc" gives "yt".
        String scheme = Strings.substringBefore(link, ':');
        return switch (scheme) {
            case "tw" -> "x";
            case "ig" -> "instagram";
            case "tt" -> "tiktok";
            case "fb" -> "facebook";
            case "yt" -> "youtube";
            // anything unrecognised falls back to reddit
            default -> "reddit";
        };
    }

    /**
     * Posts a report to the backend and returns the raw response body.
     */
    public static final String submit(
            ReportApi api, String reporter, String platform, String link,
            String reason, String details, String email, Long expiry, String proof
    ) throws ReportException {
        Json json = api.json;
        ReportRequest request = new ReportRequest(
                reporter, platform, Helpers.normalizeLink(link), reason, details, email, proof, expiry
        );
        return api.sendRequest(
                "POST", "/v1/reports",
                json.encodeToString((KSerializer) ReportRequest.Companion.serializer(), request),
                ReportKind.REPORT
        );
    }

    /**
     * Submits a request to the backend and blocks until it responds.
     *
     * @param path backend path (e.g. `/v1/reports`)
     * @param body serialized JSON request body
     */
    public final String sendRequest(String method, String path, String body, ReportKind kind) throws ReportException {
        if (!Strings.startsWith(baseUrl, "http://", false) && !Strings.startsWith(baseUrl, "https://", false)) {
            throw new ReportException(strings.serverAddressSchemeError(), 0, null, 6);
        }
        HttpURLConnection conn;
        try {
            URL url = new URL(baseUrl.concat(path));
            URLConnection fetched = url.openConnection();
            conn = (HttpURLConnection) fetched;
        } catch (IOException e) {
            // A malformed URL is an IOException from the URL constructor and lands here.
            throw new ReportException(strings.invalidServerAddress(), 0, null, 6);
        }
        try {
            conn.setRequestMethod(method);
            // Connect and read each wait at most 10 seconds; a timeout is an IOException and
            // becomes the connect error below.
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(10_000);
            conn.setRequestProperty("Accept", "application/json");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = conn.getOutputStream()) {
                os.write(body.getBytes(Charsets.UTF_8));
            }
            int code = conn.getResponseCode();
            // Non-2xx bodies come from the error stream, which may be null; that yields an empty
            // body.
            InputStream stream = 200 <= code && code < 300 ? conn.getInputStream() : conn.getErrorStream();
            String out;
            if (stream == null) {
                out = "";
            } else {
                try (InputStream in = stream) {
                    out = new String(Helpers.readBytes(in), Charsets.UTF_8);
                }
            }
            if (200 <= code && code < 300) return out;
            // Only a 403 to a report is checked for a warning, and a warning wins over any proof
            // challenge; otherwise proof bits are carried only for a 403 to a report, and 0 means
            // no challenge.
            WarnedInfo warned = code == 403 && kind == ReportKind.REPORT ? parseWarning(out) : null;
            if (warned == null) {
                // Turn the raw status + body into a user readable string, with HTTP as fallback.
                throw new ReportException(
                        errorMessage(code, out, kind), code == 403 && kind == ReportKind.REPORT ? proofBits(out) : 0, null, 4
                );
            }
            throw new ReportException(warned.message, 0, warned, 2);
        } catch (ReportException e) {
            // Passes this method's own exceptions through before the broader catches can rewrap
            // them.
            throw e;
        } catch (IOException e) {
            throw new ReportException(strings.serverConnectError(baseUrl), 0, null, 6);
        } catch (IllegalArgumentException e) {
            throw new ReportException(strings.unexpectedResponseMessage(), 0, null, 6);
        } finally {
            // Runs on every path, including thrown ones.
            conn.disconnect();
        }
    }

    /**
     * Maps a backend status + response body to a user-ready message,
     * preferring the body's `error` code and falling back on the HTTP status.
     * Takes the report [kind] for the right payload string.
     */
    public final String errorMessage(int code, String body, ReportKind kind) {
        ErrorResponse err;
        try {
            // Any decode failure leaves err null, so the status-based fallbacks still apply.
            err = (ErrorResponse) json.decodeFromString((KSerializer) ErrorResponse.Companion.serializer(), body);
        } catch (Throwable e) {
            err = null;
        }
        return switch (code) {
            case 400, 403 -> {
                JsonObject rawBody;
                try {
                    JsonElement decoded = (JsonElement) json.decodeFromString(JsonElementSerializer.INSTANCE, body);
                    rawBody = decoded instanceof JsonObject ? (JsonObject) decoded : null;
                } catch (Throwable e) {
                    rawBody = null;
                }
                String msg = null;
                if (rawBody != null) {
                    Object rawError = rawBody.get("error");
                    JsonPrimitive errorPrimitive = rawError instanceof JsonPrimitive ? (JsonPrimitive) rawError : null;
                    String error = errorPrimitive != null && !(errorPrimitive instanceof JsonNull)
                            ? errorPrimitive.getContent() : null;
                    // The body's error code only counts together with the status: "name_locked" on
                    // a 400 falls through to the generic rejection.
                    Pair key = new Pair(code, error);
                    if (key.equals(new Pair(403, "name_locked"))) {
                        msg = strings.serverNameLockedMessage();
                    } else if (key.equals(new Pair(400, "bad_name"))) {
                        msg = strings.invalidNameMessage();
                    } else if (key.equals(new Pair(403, "proof_needed"))) {
                        Integer bits = parseBits(rawBody);
                        // A challenge without usable bits falls back to the generic rejection
                        // message.
                        msg = bits != null ? strings.proofOfWorkMessage(bits) : null;
                    }
                }
                yield msg != null ? msg : strings.serverRejectedMessage(kind, err != null ? err.message : null);
            }
            case 413 -> strings.tooLargeMessage(kind);
            case 429 -> {
                // Seconds are rounded up to whole minutes: 61 gives 120 / 60 = 2, and 0 or absent
                // gives 0.
                int wait = (err != null && err.retryAfter != null ? err.retryAfter : 0) + 59;
                yield strings.rateLimitMessage(kind, wait / 60); // minutes
            }
            default -> strings.serverProblemMessage(code);
        };
    }

    /**
     * How many difficulty bits the backend asked for when it rejected a submission with "proof_needed",
     * or 0 when the body isn't that challenge or asks for more than 28 bits.
     */
    public final int proofBits(String body) {
        JsonObject rawBody;
        try {
            JsonElement decoded = (JsonElement) json.decodeFromString(JsonElementSerializer.INSTANCE, body);
            rawBody = decoded instanceof JsonObject ? (JsonObject) decoded : null;
        } catch (Throwable e) {
            rawBody = null;
        }
        if (rawBody == null) return 0;
        Object rawError = rawBody.get("error");
        JsonPrimitive errorPrimitive = rawError instanceof JsonPrimitive ? (JsonPrimitive) rawError : null;
        String error = errorPrimitive != null && !(errorPrimitive instanceof JsonNull) ? errorPrimitive.getContent() : null;
        // Any other error code means no challenge, so the caller surfaces the rejection as it is.
        if (!Equality.areEqual(error, "proof_needed")) return 0;
        Integer bits = parseBits(rawBody);
        return bits != null && bits <= 28 ? bits : 0; // coerce out-of-cap / absent to 0
    }

    /**
     * Submits a report, solving the backend's proof-of-work challenge when it asks for one, and
     * returns the entries of the backend's response.
     *
     * It tries the submission to get the bit requirement, then mines and resubmits with a valid proof.
     *
     * @param reporter the reporting user
     * @param link typed social link being reported
     * @param proof proof found on an earlier run, if any
     * @param onProofFound called with the nonce once one solves the challenge
     */
    public final Map reportWithProof(
            String reporter, String link, String reason, String details, String email,
            String proof, Long expiry, ProofListener onProofFound
    ) {
        try {
            String platform = derivePlatform(link);
            if (platform == null)
                throw new ReportException(strings.notReportableMessage(), 0, null, 6);

            String responseJson;
            try {
                responseJson = submit(this, reporter, platform, link, reason, details, email, expiry, proof);
            } catch (ReportException e) {
                // Non-zero only for a 403 "proof_needed" on a report asking for 1 to 28 bits;
                // anything else is rethrown.
                int bits = e.proofBits;
                if (bits == 0)
                    throw e; // not the proof challenge (bad name, ratelimit,
                // etc): surface as-is.
                // If the proof found last run already solves the challenge, the rejection stands.
                RegexPattern numericPattern = ProofUtils.NUMERIC_PATTERN;
                if (proof != null && numericPattern.matches(proof)) {
                    // Must hash the same bytes as the mining loop below, or an earlier proof is
                    // judged differently from a new one.
                    byte[] have = MessageDigest.getInstance("SHA-256").digest(ProofUtils.buildProofMessage(reporter, proof));
                    if (ProofUtils.countLeadingZeroBits(have) >= bits) throw e;
                }
                // proofBits never yields more than 28; the cap bounds the search, which averages
                // about 2^bits hashes (about 268 million at 28).
                if (1 > bits || bits >= 29) {
                    Fail.warn("a proof takes 1 to 28 bits");
                    return null;
                }
                // Mine a nonce on this thread, hand it to the listener, then resubmit with it.
                MessageDigest sha = MessageDigest.getInstance("SHA-256");
                // Built once with an empty proof; each attempt hashes these bytes followed by the
                // nonce.
                byte[] prefix = ProofUtils.buildProofMessage(reporter, "");
                long counter = 0L;
                while (true) {
                    // Nonces are plain decimal counters, the form checked by the pattern above.
                    String nonce = String.valueOf(counter);
                    sha.update(prefix);
                    sha.update(nonce.getBytes(Charsets.US_ASCII));
                    // digest() also resets the digest, so the next attempt starts from an empty
                    // state.
                    byte[] hash = sha.digest();
                    if (ProofUtils.countLeadingZeroBits(hash) >= bits) {
                        // The listener gets the nonce before the resubmission, so it can be kept
                        // even if that request fails.
                        onProofFound.onProofFound(nonce);
                        // A failure of this second submission propagates; it is not retried.
                        responseJson = submit(this, reporter, platform, link, reason, details, email, expiry, nonce);
                        break;
                    }
                    counter++;
                }
            }
            JsonObject jsonObject;
            try {
                JsonElement decoded = (JsonElement) json.decodeFromString(JsonElementSerializer.INSTANCE, responseJson);
                jsonObject = decoded instanceof JsonObject ? (JsonObject) decoded : null;
            } catch (IllegalArgumentException e) {
                throw new ReportException(strings.unexpectedResponseMessage(), 0, null, 6);
            }
            // A non-object body or a missing "entries" key passes null to parseHints.
            return JsonSignatures.parseHints(jsonObject != null ? (JsonElement) jsonObject.get("entries") : null);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as ReportException unchanged without declaring
            // them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses the Json `proof_needed` error response for the needed proof
     * bits: a whole number between 1 and Integer.MAX_VALUE, else null.
     */
    public static Integer parseBits(JsonObject err) {
        Object raw = err.get("bits");
        JsonPrimitive bits = raw instanceof JsonPrimitive ? (JsonPrimitive) raw : null;
        if (bits != null && !bits.isString()) {
            String content = bits.getContent();
            Double parsed;
            try {
                parsed = NumberFormats.isValidDouble(content) ? Double.parseDouble(content) : null;
            } catch (NumberFormatException e) {
                parsed = null;
            }
            if (parsed != null) {
                double value = parsed;
                // Accepts whole numbers only: 20.0 gives 20, while 20.5 and 0 give null; a quoted
                // "20" was already refused as a string.
                if (value % 1.0 == 0.0 && value >= 1.0 && value <= 2.147483647E09) {
                    return (int) value;
                }
            }
        }
        return null;
    }

    /**
     * Parses a Json `warned` error as [WarnedInfo], or null if the body isn't a
     * warning.
     *
     * Requires both a non-blank note and a non-negative timestamp on it.
     */
    public final WarnedInfo parseWarning(String body) {
        JsonObject err;
        try {
            JsonElement decoded = (JsonElement) json.decodeFromString(JsonElementSerializer.INSTANCE, body);
            err = decoded instanceof JsonObject ? (JsonObject) decoded : null;
        } catch (Throwable e) {
            err = null;
        }
        if (err == null) return null;
        Object rawError = err.get("error");
        JsonPrimitive errorPrimitive = rawError instanceof JsonPrimitive ? (JsonPrimitive) rawError : null;
        String error = errorPrimitive != null && !(errorPrimitive instanceof JsonNull) ? errorPrimitive.getContent() : null;
        if (!Equality.areEqual(error, "warned")) return null;

        Object rawNote = err.get("note");
        JsonPrimitive notePrimitive = rawNote instanceof JsonPrimitive ? (JsonPrimitive) rawNote : null;
        // The note must be a JSON string that is non-blank after trimming.
        if (notePrimitive == null || !notePrimitive.isString()) return null;
        String noteContent = notePrimitive.getContent();
        if (noteContent == null) return null;
        String note = Strings.trim(noteContent).toString();
        if (note.length() <= 0) return null;

        Object rawAt = err.get("at");
        JsonPrimitive atPrimitive = rawAt instanceof JsonPrimitive ? (JsonPrimitive) rawAt : null;
        // The timestamp must be a non-string number that fits a long and is at least 0.
        if (atPrimitive == null || atPrimitive.isString()) return null;
        Long at = null;
        try {
            at = JsonElementKt.getLong(atPrimitive);
        } catch (NumberFormatException ignored) {
        }
        if (at == null || at < 0L) return null;

        Object rawGuidelines = err.get("guidelines");
        JsonPrimitive guidelinesPrimitive = rawGuidelines instanceof JsonPrimitive ? (JsonPrimitive) rawGuidelines : null;
        String guidelines = guidelinesPrimitive != null && guidelinesPrimitive.isString()
                ? guidelinesPrimitive.getContent() : null;
        // A guidelines value that is not a string or fails PATH_PATTERN falls back to
        // "/guidelines"; either path is appended to baseUrl.
        String path = guidelines != null && ReportPaths.PATH_PATTERN.matches(guidelines) ? guidelines : null;
        if (path == null) path = "/guidelines";
        return new WarnedInfo(note, at, baseUrl + path);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause; the
        // return type only allows callers to write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
