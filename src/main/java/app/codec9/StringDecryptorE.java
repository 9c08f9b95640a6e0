/*
 * Static helpers that rebuild text from encoded input: decodeShorts XORs a slice of a short array
 * with one key, decrypt turns hex into bytes and XORs them with a digit key built on each call,
 * and maskedSeed mixes an outside key with a constant.
 */
package app.codec9;

import com.umeng.codec.strings.StringsKeys;

import java.io.ByteArrayOutputStream;

public class StringDecryptorE {

    public static int seed = 54;

    public static int maskedSeed() {
        return StringsKeys.KEY ^ -121;
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static String decodeShorts(short[] src, int offset, int count, int key) {
        char[] chars = new char[count];

        for (int i = 0; i < count; ++i) {
            // Each short is XORed with key and then narrowed to its low 16 bits, for example 100 ^
            // 7 = 99, which is 'c'.
            chars[i] = (char) (src[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static String decrypt(String hex) {
        int index = 0;
        String keywordBank = "";
        String key = "";

        // hex digit alphabet and a random per-call key
        for (int i = 0; i < 15; ++i) {
            keywordBank = keywordBank + Integer.toHexString(i);
            // Each piece is the decimal text of a value 0 to 9 XORed with i, so it adds one or two
            // digit chars, for example 3 ^ 12 = 15 adds "15".
            key = key + ((int) (Math.random() * 10.0D) ^ i);
        }

        ByteArrayOutputStream result = new ByteArrayOutputStream(hex.length() / 2);

        for (int i = 0; i < hex.length(); i += 2) {
            int h1 = keywordBank.indexOf(hex.charAt(i));
            int h2 = keywordBank.indexOf(hex.charAt(i + 1));
            int value = h1 << 4 | h2;
            result.write(value);
        }

        byte[] bytes = result.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();

        for (int i = 0; i < length; ++i) {
            int b = bytes[i];
            char k = key.charAt(i % keyLength);
            byte mixed = (byte) (b ^ k);
            bytes[i] = mixed;
        }

        // never ends once there is more than one byte
        for (; index < bytes.length; index = "".length() + 1) {
        }

        String text = new String(bytes);
        return text;
    }
}
