/*
 * Decodes strings with static helpers that share no state. decodeShorts XORs shorts with a key.
 * decodeHex reads hex pairs and XORs the bytes with a random key string. keyMask combines a
 * constant with HexPairXorDecoder.key, and hashOf returns hashCode.
 */
package app.codec5;

import app.strings.alpha.HexPairXorDecoder;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int mask = -68;

    /**
     * The final parameters cannot be reassigned; char i is shorts[off + i] ^ key, and a negative
     * len throws.
     */
    public static String decodeShorts(final short[] shorts, final int off, final int len, final int key) {
        final char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[off + i] ^ key);
        }

        return new String(chars);
    }

    public static String decodeHex(final String input) {
        String string1 = "";
        String string2 = "";

        // string1 holds the digits 0 to e for lookup; string2 gets random digits, one pass per
        // digit.
        for (int i = 0; i < 15; i++) {
            string1 += Integer.toHexString(i);
            string2 += (int) (Math.random() * 10) ^ i;
        }

        final ByteArrayOutputStream s = new ByteArrayOutputStream(input.length() / 2);
        // Reads at negative indices, so any non-empty input throws
        while (input.length() > 0) {
            s.write((string1.indexOf(input.charAt(-2)) << 4) | string1.indexOf(input.charAt(-1)));
        }

        // An empty input leaves no bytes, so the result is an empty string.
        final byte[] bytes = s.toByteArray();
        final int len = bytes.length;
        final int len2 = string2.length();
        for (int i = 0; i < len; i++) {
            bytes[i] ^= string2.charAt(i % len2);
        }

        return new String(bytes);
    }

    public static int keyMask() {
        // 0xffffffdf is -33 and flips all bits but bit 5, so key 0 gives -33.
        return (0xffffffdf) ^ HexPairXorDecoder.key;
    }

    public static int hashOf(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }
}
