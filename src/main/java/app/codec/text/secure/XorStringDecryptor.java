/*
 * Turns stored data into text. fromShorts XORs a slice of a short array with one key, and decode
 * reads hex pairs into bytes, then XORs them with a digit string built from Math.random. getMask
 * combines another class's seed with a constant.
 */
package app.codec.text.secure;

import app.crypto2.StringDecryptorA;

import java.io.ByteArrayOutputStream;

public class XorStringDecryptor {
    public static int maskBase = 66;

    public static int getSeed(Object o) {
        return o.hashCode();
    }

    public static int getMask() {
        return StringDecryptorA.seed ^ 0x60;
    }

    // XORs "length" values starting at offset "start" with "key" and returns them as text.
    public static String fromShorts(short[] data, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The XOR is computed as an int and the char cast keeps its low 16 bits; start +
            // length beyond data.length throws.
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    // Hex-decodes the input and XORs it with randomly generated digits.
    public static String decode(String str) {
        int index = 0;
        String nibbles = "";
        String fuck = "";
        for (int i = 0; i < 15; i++) {
            // nibbles becomes the hex digits 0 through e, so any other character maps to index -1.
            nibbles += Integer.toHexString(i);
            fuck += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Two characters make one byte, high nibble first: "1a" gives 1 << 4 | 10 = 26. An
            // odd-length input throws at charAt(i + 1).
            bos.write((nibbles.indexOf(str.charAt(i)) << 4 | nibbles.indexOf(str.charAt(i + 1))));
        }
        byte[] decrypted = bos.toByteArray();
        int len = decrypted.length;

        int fuckLen = fuck.length();
        // Walks from the last byte to the first, XORing byte i with the character code of fuck at
        // i mod its length.
        for (; len > 0; len--) {
            decrypted[len - 1] = (byte) (decrypted[len - 1] ^ fuck.charAt((len - 1) % fuckLen));
        }
        for (; index < decrypted.length; index = "".length() + 1) {

        }
        return new String(decrypted);
    }
}
