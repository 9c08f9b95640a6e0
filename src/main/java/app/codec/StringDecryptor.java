/*
 * Recovers text from encoded input: decodeChars XORs a slice of a short array with one key, and
 * decryptString turns hex pairs into bytes and XORs them with digits drawn anew on each call.
 * hashOf and xorConstant are stateless helpers, and xorConstant reads the imported class's static
 * seed.
 */
package app.codec;

import com.umeng.a.a.a.b.UmengStringDecoder;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static int seed = -74;

    public static String decodeChars(short[] encoded, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // The cast keeps the low 16 bits, so encoded 100 with key 1 gives 101, the char 'e'.
            chars[index] = (char) (encoded[offset + index] ^ key);
        }
        return new String(chars);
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
            // The pair "3a" yields 3 << 4 | 10 = 58; an odd-length input makes charAt(n + 1)
            // throw.
            out.write((hex.indexOf(encrypted.charAt(n)) << 4) | hex.indexOf(encrypted.charAt(n + 1)));
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int codeNum = code.length();
        for (int j = 0; j < len; j++) {
            bytes[j] ^= code.charAt(j % codeNum);
        }
        // never ends once two or more bytes were decoded
        for (int spin = 0; spin < bytes.length; spin = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int hashOf(Object subject) {
        return subject.hashCode();
    }

    public static int xorConstant() {
        return (0xffffffc5 ^ UmengStringDecoder.seed);
    }
}
