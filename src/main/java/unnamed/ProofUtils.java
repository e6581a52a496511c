/*
 * Helpers that build a proof message from a user name and a token, and count the leading zero bits
 * of a byte array.
 */
package unnamed;

import java.util.Locale;
import kotlin.text.Charsets;

public abstract class ProofUtils {
    /**
     * Accepts 0, or a number of up to 16 digits with no leading zero.
     */
    public static final RegexPattern NUMERIC_PATTERN = new RegexPattern("^(?:0|[1-9][0-9]{0,15})$");

    public static final byte[] buildProofMessage(String username, String token) {
        // Lowercasing with Locale.ROOT produces the same bytes whatever the device locale, for
        // example avoiding the Turkish dotless i.
        String lowerUsername = username.toLowerCase(Locale.ROOT);
        return ("secondlook-proof:1:" + lowerUsername + ":" + token).getBytes(Charsets.UTF_8);
    }

    /**
     * Counts zero bits from the start of the array. For example, {0x00, 0x10} gives 8 + 3 = 11,
     * and an empty array gives 0.
     */
    public static final int countLeadingZeroBits(byte[] data) {
        int zeros = 0;
        for (byte byteVal : data) {
            int unsignedByte = byteVal & 0xFF;
            if (unsignedByte == 0) {
                zeros += 8;
            } else {
                zeros += Integer.numberOfLeadingZeros(unsignedByte) - 24;  // an int has 24 more leading bits than a byte
                return zeros;
            }
        }
        return zeros;
    }
}
