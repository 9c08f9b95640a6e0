/*
 * Decodes text in two ways: decodeChars XORs a short-array slice with one key, and decryptString
 * hex-decodes a string and XORs its bytes with random digits. hashOf returns the argument's hash
 * code and throws on null, and xorConstant combines 0x20 with the imported class's static KEY.
 */
package app.text;

import com.nostra13.universalimageloader.cache.memory.impl.ImplKeys;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static int seed = -89;

    public static String decodeChars(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encoded[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object subject) {
        return subject.hashCode();
    }

    // Hex-decodes the input and XORs it with a key of random digits.
    public static String decryptString(String encrypted) {
        char i;
        String hex = "";
        String code = "";
        // hex becomes "0123456789abcde", and each pass appends the decimal digits of i XOR a
        // random 0–9, so code holds 15 or more digit characters.
        for (i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            code += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encrypted.length() / 2);
        // charAt with a negative index throws for any non-empty input
        while (encrypted.length() > 0) {
            out.write((hex.indexOf(encrypted.charAt(-2)) << 4) | hex.indexOf(encrypted.charAt(-1)));
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int codeNum = code.length();
        for (int j = 0; j < len; j++) {
            bytes[j] ^= code.charAt(j % codeNum);
        }
        return new String(bytes);
    }

    public static int xorConstant() {
        return (0x20 ^ ImplKeys.KEY);
    }
}
