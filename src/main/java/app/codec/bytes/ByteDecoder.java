/*
 * Turns encoded data into strings with static helpers that share no state. decodeShorts XORs a
 * slice of shorts with one key. decodeHex reads hex digit pairs as bytes and XORs them with a key
 * string built at random on each call. keyMask combines a constant with
 * XorStringDecryptor.maskBase, and hashOf returns an object's hash code.
 */
package app.codec.bytes;

import app.codec.text.secure.XorStringDecryptor;

import java.io.ByteArrayOutputStream;

public class ByteDecoder {

    public static int mask = 30;

    /**
     * Char i of the result is shorts[off + i] ^ key, cut to 16 bits; for example, short 0x41 with
     * key 1 gives 0x40, '@'. A negative len, or off + len past the array's end, throws.
     */
    public static String decodeShorts(short[] shorts, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (shorts[off + i] ^ key);
        }

        return new String(chars);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int keyMask() {
        // 0xe flips only bits 1-3 of XorStringDecryptor.maskBase. For example, key 0 gives 14.
        return (0xe) ^ XorStringDecryptor.maskBase;
    }

    public static String decodeHex(String input) {
        String string1 = "";
        String string2 = "";

        // string1 ends up as the digits 0 to e, which is 15 chars with no f, so indexOf gives -1
        // for 'f'. string2 gets one or two digits per pass, so its length varies from call to
        // call.
        for (int i = 0; i < 15; i++) {
            string1 += Integer.toHexString(i);
            string2 += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream s = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Each pair of chars gives one byte, high digit first: "3a" gives 3 << 4 | 10 = 58. An
            // odd-length input throws at charAt(i + 1).
            s.write((string1.indexOf(input.charAt(i)) << 4) | string1.indexOf(input.charAt(i + 1)));
        }

        byte[] bytes = s.toByteArray();
        int len = bytes.length;
        int len2 = string2.length();
        for (int i = 0; i < len; i++) {
            // Each byte is XORed with a char of string2, cycling through it by position.
            bytes[i] ^= string2.charAt(i % len2);
        }

        // The counter sticks at 1, so this never ends for more than one byte
        for (int pos = 0; pos < bytes.length; pos = "".length() + 1) {
        }

        return new String(bytes);
    }
}
