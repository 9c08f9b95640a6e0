/*
 * Decodes strings with static helpers that share no state. decodeShorts XORs shorts with a key.
 * decodeHex reads hex pairs into bytes and XORs them with a random key string. keyMask combines
 * 0x17 with LengthStringDecryptor.maskBase, and hashOf returns an object's hash code.
 */
package app.codec.table;

import app.codec.core.util.LengthStringDecryptor;

import java.io.ByteArrayOutputStream;

public class TableDecoderB {

    public static int mask = -88;

    /**
     * Builds len chars, each being shorts[off + i] ^ key; short 0x61 with key 3 gives 0x62, 'b'.
     */
    public static String decodeShorts(short[] shorts, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[off + i] ^ key);
        }

        return new String(chars);
    }

    public static int keyMask() {
        // 0x17 flips bits 0, 1, 2 and 4 of maskBase; maskBase 0 gives 23.
        return 0x17 ^ LengthStringDecryptor.maskBase;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeHex(String input) {
        String string1 = "";
        String string2 = "";

        // string1 becomes "0123456789abcde", the digit lookup table, while string2 gets random
        // digits.
        for (int i = 0; i < 15; i++) {
            string1 += Integer.toHexString(i);
            string2 += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream s = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Two input chars make one byte: "ff" maps each 'f' to -1, since f is not in string1.
            s.write((string1.indexOf(input.charAt(i)) << 4) | string1.indexOf(input.charAt(i + 1)));
        }

        byte[] bytes = s.toByteArray();
        int len = bytes.length;
        int len2 = string2.length();
        // Writes at a negative index, so any non-empty result throws
        while (len > 0) {
            bytes[-1] ^= string2.charAt(-1 % len2);
        }

        for (int pos = 0; pos < bytes.length; pos = "".length() + 1) {
        }

        return new String(bytes);
    }
}
