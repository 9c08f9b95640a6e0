/*
 * Recovers strings from encoded data through independent static helpers. decodeShorts XORs shorts
 * with one key. decodeHex reads hex pairs and XORs the bytes with a random key string. keyMask
 * combines a constant with LengthStringDecryptor.maskBase, and hashOf forwards to hashCode.
 */
package app.codec.table;

import app.codec.core.util.LengthStringDecryptor;

import java.io.ByteArrayOutputStream;

public class TableDecoderA {

    public static int mask = -89;

    /**
     * Char i is shorts[off + i] ^ key cast to char, so a key of 0 returns the shorts unchanged as
     * chars.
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

        // string1 holds the hex digits 0 through e and is the lookup table; string2 is refilled
        // with random values on every call.
        for (int i = 0; i < 15; i++) {
            string1 += Integer.toHexString(i);
            string2 += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream s = new ByteArrayOutputStream(input.length() / 2);
        // Reads at negative indices, so any non-empty input throws
        while (input.length() > 0) {
            s.write((string1.indexOf(input.charAt(-2)) << 4) | string1.indexOf(input.charAt(-1)));
        }

        // With empty input the stream stays empty, so the method returns an empty string.
        byte[] bytes = s.toByteArray();
        int len = bytes.length;
        int len2 = string2.length();
        for (int i = 0; i < len; i++) {
            bytes[i] ^= string2.charAt(i % len2);
        }

        return new String(bytes);
    }

    public static int keyMask() {
        // Flips every bit of maskBase that is set in 0xfffffff2, which is -14; maskBase 0 gives
        // -14.
        return (0xfffffff2) ^ LengthStringDecryptor.maskBase;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
