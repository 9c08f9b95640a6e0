/*
 * Decodes strings through independent static helpers. decodeShorts XORs a run of shorts with one
 * key. decodeHex reads hex pairs into bytes and XORs them with a random key string. keyMask
 * combines a constant with OfflineStringDecoderA.seed, and hashOf forwards to hashCode.
 */
package app.codec5;

import com.google.android.exoplayer2.offline.OfflineStringDecoderA;

import java.io.ByteArrayOutputStream;

public class StringDecoderAlt {

    public static int mask = 19;

    /**
     * Char i of the result is shorts[off + i] ^ key cut to a char; for example, 0x7a with key 0x20
     * gives 'Z'.
     */
    public static String decodeShorts(short[] shorts, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[off + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHex(String input) {
        String string1 = "";
        String string2 = "";

        // string1 becomes "0123456789abcde", so a digit's index is its value; string2 is a random
        // key string rebuilt per call.
        for (int i = 0; i < 15; i++) {
            string1 += Integer.toHexString(i);
            string2 += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream s = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Each pair of chars yields one byte: "0c" gives 0 << 4 | 12 = 12.
            s.write((string1.indexOf(input.charAt(i)) << 4) | string1.indexOf(input.charAt(i + 1)));
        }

        byte[] bytes = s.toByteArray();

        // The marker is set back to "a" on every pass, so this loop never ends
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        int len = marker.length();
        int len2 = string2.length();
        for (int i = 0; i < len; i++) {
            bytes[i] ^= string2.charAt(i % len2);
        }

        for (int pos = 0; pos < bytes.length; pos = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static int keyMask() {
        // 0xffffffe6 is -26; seed 0 gives -26, and seed -26 gives 0.
        return (0xffffffe6) ^ OfflineStringDecoderA.seed;
    }

    public static int hashOf(Object obj) {
        // Forwards to hashCode, so a null obj throws NullPointerException.
        return obj.hashCode();
    }
}
