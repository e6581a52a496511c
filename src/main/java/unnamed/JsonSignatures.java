/*
 * Checks ECDSA signatures against public keys and parses JSON hints into validated values.
 * verifyAndMerge tries Base64 X.509 EC keys in list order and reports which earlier keys become
 * retired. parseHints keeps only entries whose key and numeric pair pass its checks, using
 * toSafeLong, which yields a Long only for a whole number within plus or minus 2^53 − 1.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class JsonSignatures {

    public static final List PUBLIC_KEYS;

    public static final RegexPattern HEX_ID_PATTERN;
    public static final RegexPattern NUMBER_PATTERN;

    static {
        PUBLIC_KEYS = CollectionUtils.listOf("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEm3z98lvD0Uw5pugevvcJmfTFQ7MSkdIXFB46QdE8iX9Je0l6G3S8SyiZfzemEBzq85KBm7dLuaxZonvDCpRP1g==", "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAET/8pM04/gVrM6ROGkC6GBDq3gzNYhcV6ikPupX8R7UgSEMOGn2Ic3c7dgI++VtGDPGsUTFaTdlnfC8UQeo8z8A==");
        HEX_ID_PATTERN = new RegexPattern("[0-9a-f]{16}");
        // Grammar of a JSON number: optional minus, no leading zeros, optional fraction and
        // exponent; 01 and +1 fail, -0.5e3 passes.
        NUMBER_PATTERN = new RegexPattern("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?");
    }

    /**
     * Finds the first key in keys that is absent from retiredKeys and verifies signatureText over
     * data. It returns retiredKeys plus every earlier key not already in retiredKeys, so the keys
     * before it are retired. For keys [A,B,C] and retiredKeys [A], if C verifies the result is
     * [A,B]. An empty list, or no key verifying, gives null.
     */
    public static final ArrayList verifyAndMerge(byte[] data, String signatureText, List keys, List retiredKeys) {
        // Walks indexes 0..size-1; an empty keys list gives the range 0..-1, which yields nothing,
        // so found stays null.
        IntIterator intIterator = (IntIterator) new IntProgression(0, keys.size() - 1, 1).iterator();
        Object found;
        while (true) {
            if (!intIterator.hasNext) {
                found = null;
                break;
            }
            found = intIterator.next();
            int index = ((Number) found).intValue();
            if (!retiredKeys.contains(keys.get(index))) {
                String key = (String) keys.get(index);
                key.getClass();
                boolean verified = false;
                try {
                    // A malformed key, bad Base64 in either string or an unparsable signature
                    // throws into the catch below, leaving verified false so the loop moves on to
                    // the next key.
                    PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key)));
                    Signature signature = Signature.getInstance("SHA256withECDSA");
                    signature.initVerify(publicKey);
                    signature.update(data);
                    // The signature text is trimmed before Base64 decoding, so surrounding
                    // whitespace or a trailing newline does not stop verification.
                    verified = signature.verify(Base64.getDecoder().decode(Strings.trim(signatureText).toString()));
                } catch (GeneralSecurityException | IllegalArgumentException unused) {
                }
                if (verified) {
                    break;
                }
            }
        }
        Integer num = (Integer) found;
        if (num == null) {
            return null;
        }
        // Only keys before the verified one are considered; the verified key and later keys are
        // never added.
        Iterable earlier = keys.subList(0, num);
        ArrayList arrayList = new ArrayList();
        for (Object key : earlier) {
            if (!retiredKeys.contains((String) key)) {
                arrayList.add(key);
            }
        }
        return ListOps.plus(retiredKeys, arrayList);
    }

    public static final Map parseHints(JsonElement jsonElement) {
        if (!(jsonElement instanceof JsonObject)) {
            return MapsKt.emptyMap();
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) jsonElement).entrySet()) {
            String str = (String) entry.getKey();
            JsonElement jsonElement2 = (JsonElement) entry.getValue();
            // An entry is kept only if its value is an array whose first element is a whole number
            // from 1 to 7 and whose second is a non-negative whole number; a missing element gives
            // null and drops the entry, as does a non-object input above.
            if (HEX_ID_PATTERN.matches(str) && (jsonElement2 instanceof JsonArray)) {
                List list = (List) jsonElement2;
                Long first = toSafeLong((JsonElement) ListOps.getOrNull(0, list));
                Long second = toSafeLong((JsonElement) ListOps.getOrNull(1, list));
                if (first != null && 1 <= first.longValue() && first.longValue() < 8 && second != null && second.longValue() >= 0) {
                    // The second value is capped at Int.MAX_VALUE, so [3, 5000000000] becomes
                    // Hint(3, 2147483647); the LinkedHashMap keeps the input's entry order.
                    linkedHashMap.put(str, new Hint((int) first.longValue(), (int) Math.min(second.longValue(), 2147483647L)));
                }
            }
        }
        return linkedHashMap;
    }

    public static final Long toSafeLong(JsonElement jsonElement) {
        JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
        // String primitives are rejected even when numeric, so a quoted 5 gives null while the
        // bare number 5 gives 5.
        if (jsonPrimitive == null || jsonPrimitive.isString() || !NUMBER_PATTERN.matches(jsonPrimitive.getContent())) {
            return null;
        }
        Long result = null;
        try {
            result = JsonElementKt.getLong(jsonPrimitive);
        } catch (NumberFormatException unused) {
        }
        // If getLong yields no value, the text is parsed as a double and kept only when it is
        // whole and at most 2^53 − 1 in magnitude, so 1000.0 becomes 1000 and 1.5 gives null.
        if (result == null) {
            double d = Double.parseDouble(jsonPrimitive.getContent());
            Double whole = d;
            if (d != Math.floor(d) || !(Math.abs(d) <= 9.007199254740991E15d)) {
                whole = null;
            }
            result = whole != null ? Long.valueOf((long) whole.doubleValue()) : null;
        }
        if (result == null) {
            return null;
        }
        long value = result.longValue();
        // The final range is -(2^53 − 1) through 2^53 − 1, the integers a double holds exactly;
        // 9007199254740992 gives null.
        if (-9007199254740991L <= value && value < 9007199254740992L) {
            return result;
        }
        return null;
    }
}
