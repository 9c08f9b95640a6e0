/*
 * Provides static XOR helpers for rebuilding strings. decodeChars XORs a slice of a short array
 * with a mask into chars. decodeHex turns hex digit pairs into bytes and XORs them with a digit
 * string made from random values. mask mixes a fixed constant into a key field from another class.
 */
package app.security;

import com.squareup.picasso.PicassoKeysB;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderTwo {

    /**
     * Each value is XORed with xorMask and cut to 16 bits by the char cast; with mask 3, 0x61
     * gives 0x62, 'b'. A range past the array end throws.
     */
    public static String decodeChars(short[] array, int offset, int length, int xorMask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (array[offset + i] ^ xorMask);
        }
        return new String(chars);
    }

    public static int hash(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    // Turns hex digit pairs into bytes and XORs them with a random digit string
    public static String decodeHex(String hex) {
        int i3 = 0;
        String alphabet = "";
        String keyStream = "";
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            int randNum = (int) (Math.random() * 10.0);
            keyStream = keyStream + (randNum ^ i);
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        // Each pair of hex characters becomes one byte, high digit first; an odd-length input
        // throws StringIndexOutOfBoundsException when reading the last pair's second character.
        for (int idx = 0; idx < hex.length(); idx = idx + 2) {
            int high = alphabet.indexOf(hex.charAt(idx));
            int low = alphabet.indexOf(hex.charAt(idx + 1));
            output.write((high << 4) | low);
        }

        byte[] bytes = output.toByteArray();
        int length = bytes.length;
        int keyLen = keyStream.length();
        for (int i2 = 0; i2 < length; i2++) {
            bytes[i2] = (byte) (bytes[i2] ^ keyStream.charAt(i2 % keyLen));
        }

        for (; i3 < bytes.length; i3 = "".length() + 1) {}
        return new String(bytes);
    }

    public static int salt = -24;

    public static int mask() {
        // XOR with 0x31 flips bits 0, 4 and 5 of KEY; a KEY of 0 gives 49.
        return 0x31 ^ PicassoKeysB.KEY;
    }
}
