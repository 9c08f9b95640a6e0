package app.security;

import app.codec.text2.XorHexCodecFive;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {

    /**
     * Reads count values from chars, beginning at start, and XORs each with key. The char cast
     * keeps the low 16 bits. With key 1, a stored 0x43 becomes 0x42, 'B'. If start + count passes
     * the array end, it throws.
     */
    public static String decodeChars(short[] chars, int start, int count, int key) {
        char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            result[i] = (char) (chars[start + i] ^ key);
        }
        return new String(result);
    }

    // Turns hex digit pairs into bytes and XORs them with a random digit string
    public static String decodeHex(String str) {
        int idx = 0;
        String codes = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            codes = codes + Integer.toHexString(i);
            key = key + (((int) (Math.random() * 10.0d)) ^ i);
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(str.length() / 2);
        // Reads two characters per step, so an odd-length str throws at charAt(i2 + 1) on the last
        // pair.
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            outputStream.write((codes.indexOf(str.charAt(i2)) << 4) | codes.indexOf(str.charAt(i2 + 1)));
        }

        byte[] resultBytes = outputStream.toByteArray();
        int len = resultBytes.length;
        int keyLen = key.length();
        for (int i3 = 0; i3 < len; i3++) {
            resultBytes[i3] = (byte) (resultBytes[i3] ^ key.charAt(i3 % keyLen));
        }
        for (; idx < resultBytes.length; idx = "".length() + 1) {}
        return new String(resultBytes);
    }

    public static int hash(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    public static int salt = 45;

    public static int mask() {
        return 0xFFFFFFD8 ^ XorHexCodecFive.keyFive;
    }
}
