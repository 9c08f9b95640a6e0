/*
 * Static helpers that turn encoded data into strings: decodeShorts XORs a slice of shorts with one
 * key, decrypt parses a hex string into bytes beside a digit key built from Math.random on each
 * call, and maskedSeed XORs AnalyticsKeys.KEY with a constant.
 */
package app.text2;

import com.google.android.exoplayer2.analytics.AnalyticsKeys;

import java.io.ByteArrayOutputStream;

public class StringDecryptorH {

    public static int seed = 88;

    /**
     * Combines AnalyticsKeys.KEY with a constant by XOR, so the result changes whenever that field
     * does.
     */
    public static int maskedSeed() {
        return AnalyticsKeys.KEY ^ -47;
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static String decodeShorts(short[] src, int offset, int count, int key) {
        char[] chars = new char[count];

        for (int i = 0; i < count; ++i) {
            chars[i] = (char) (src[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static String decrypt(String hex) {
        int index = 0;
        String keywordBank = "";
        String key = "";

        // hex digit alphabet and a random per-call key
        for (int i = 0; i < 15; ++i) {
            keywordBank = keywordBank + Integer.toHexString(i);
            key = key + ((int) (Math.random() * 10.0D) ^ i);
        }

        ByteArrayOutputStream result = new ByteArrayOutputStream(hex.length() / 2);

        // The buffer gets one byte per char pair, and an empty hex string gives no bytes at all.
        for (int i = 0; i < hex.length(); i += 2) {
            int h1 = keywordBank.indexOf(hex.charAt(i));
            int h2 = keywordBank.indexOf(hex.charAt(i + 1));
            int value = h1 << 4 | h2;
            result.write(value);
        }

        byte[] bytes = result.toByteArray();
        String xor = "a";

        // never ends
        while (xor.length() > 0) {
            xor = "";
            if ("".length() == 0) {
                xor = "a";
            }
        }

        int length = xor.length();
        int keyLength = key.length();

        for (int i = 0; i < length; ++i) {
            int b = bytes[i];
            char k = key.charAt(i % keyLength);
            byte mixed = (byte) (b ^ k);
            bytes[i] = mixed;
        }

        // never ends once there is more than one byte
        for (; index < bytes.length; index = "".length() + 1) {
        }

        // The platform default charset turns the bytes into chars, so bytes above 127 may not map
        // one to one.
        String text = new String(bytes);
        return text;
    }
}
