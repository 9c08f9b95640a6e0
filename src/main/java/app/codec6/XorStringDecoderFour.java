/*
 * Holds static XOR helpers for rebuilding strings: decodeChars XORs a slice of a short array with
 * an int key. decodeHex parses hex digit pairs into bytes, then XORs them with a digit string
 * built from random values. mask derives an int from a key field in another class.
 */
package app.codec6;

import com.umeng.analytics.codec2.Codec2KeysA;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderFour {

    /**
     * The char cast keeps only the low 16 bits of each XOR. With key 5, a stored 0x44 becomes
     * 0x41, 'A'. A negative length, or a range past the array end, throws.
     */
    public static String decodeChars(short[] chars, int start, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[start + i] ^ key);
        }
        return new String(result);
    }


    public static int mask() {
        // 0xFFFFFFFD is ~2, so this equals ~(KEY ^ 2); a KEY of 0 gives -3.
        return 0xFFFFFFFD ^ Codec2KeysA.KEY;
    }

    public static int hash(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    // Turns hex digit pairs into bytes and XORs them with a random digit string
    public static String decodeHex(String hex) {
        int idx = 0;
        String chars = "";
        String keys = "";
        for (int i = 0; i < 15; i++) {
            chars += Integer.toHexString(i);
            keys += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            int high = chars.indexOf(hex.charAt(i));
            int low = chars.indexOf(hex.charAt(i + 1));
            bos.write((high << 4) | low);
        }
        byte[] data = bos.toByteArray();
        int len = data.length;

        int keyLen = keys.length();
        for (int i = 0; i < len; i++) {
            data[i] ^= keys.charAt(i % keyLen);
        }

        for (; idx < data.length; idx = "".length() + 1) {}
        return new String(data);
    }

    public static int salt = -62;
}
