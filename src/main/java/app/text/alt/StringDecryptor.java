/*
 * Recovers strings either by XORing a slice of a short array with one key (decodeChars) or by
 * hex-decoding input and XORing the bytes with random digits (decryptString). xorConstant mixes a
 * literal with the imported class's static KEY, and hashOf forwards to hashCode.
 */
package app.text.alt;

import com.aliyun.player.bean.BeanKeysB;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static int seed = 19;

    public static String decodeChars(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        // Reads encoded[offset] through encoded[offset + length - 1]; a range past the array end
        // throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encoded[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int xorConstant() {
        // -18 is 0xffffffee, so the result flips every bit of KEY except bits 0 and 4.
        return (-18 ^ BeanKeysB.KEY);
    }

    public static int hashOf(Object subject) {
        return subject.hashCode();
    }

    // Hex-decodes the input and XORs it with a key of random digits.
    public static String decryptString(String encrypted) {
        char i;
        String hex = "";
        String code = "";
        for (i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            code += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encrypted.length() / 2);
        for (int n = 0; n < encrypted.length(); n += 2) {
            // Bytes are read two hex characters at a time, so "1e" gives 1 << 4 | 14 = 30.
            out.write((hex.indexOf(encrypted.charAt(n)) << 4) | hex.indexOf(encrypted.charAt(n + 1)));
        }
        byte[] chars = out.toByteArray();
        String str = "a";

        // str is set back to "a" on every pass, so this loop never ends
        while (true) {
            if (!(str.length() > 0)) {
                break;
            } else {
                str = "";
                if ("".length() == 0) {
                    str = "a";
                }
            }
        }
        int len = str.length();
        int codeNum = code.length();
        for (int j = 0; j < len; j++) {
            chars[j] ^= code.charAt(j % codeNum);
        }
        // never ends once two or more bytes were decoded
        for (int spin = 0; spin < chars.length; spin = "".length() + 1) {
        }
        return new String(chars);
    }
}
