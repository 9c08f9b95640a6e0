/*
 * Static helpers that turn encoded values into strings: decodeShorts XORs part of a short array
 * with one key, decrypt works from a hex string, a bank of hex digits and a digit key made on each
 * call, and maskedSeed XORs a field of SpanKeys with a constant.
 */
package app.crypto2;

import com.google.android.exoplayer2.text.span.SpanKeys;

import java.io.ByteArrayOutputStream;

public class StringDecryptorA {

    public static int seed = 60;

    public static int maskedSeed() {
        return SpanKeys.KEY ^ 0x1b;
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    /**
     * Reads src[offset] through src[offset + count - 1]; a negative count or a slice past the end
     * of src throws.
     */
    public static String decodeShorts(short[] src, int offset, int count, int key) {
        char[] chars = new char[count];

        for (int i = 0; i < count; ++i) {
            chars[i] = (char) (src[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static String decrypt(String hex) {
        String keywordBank = "";
        String key = "";

        // hex digit alphabet and a random per-call key
        for (int i = 0; i < 15; ++i) {
            // The bank is the digits 0 to 9 then a to e, so indexOf maps those lowercase chars to
            // 0 through 14 and any other char to -1.
            keywordBank = keywordBank + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10.0D) ^ i);
        }

        ByteArrayOutputStream result = new ByteArrayOutputStream(hex.length() / 2);

        while (hex.length() > 0) {
            int value = keywordBank.indexOf(hex.charAt(-2)) << 4 | keywordBank.indexOf(hex.charAt(-1));
            result.write(value);
        }

        byte[] bytes = result.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();

        for (int i = 0; i < length; ++i) {
            int b = bytes[i];
            char k = key.charAt(i % keyLength);
            bytes[i] = (byte) (b ^ k);
        }

        String text = new String(bytes);
        return text;
    }
}
