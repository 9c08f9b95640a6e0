/*
 * Static helpers that decode strings: decodeShorts XORs a slice of a short array with one key,
 * decrypt parses hex pairs into bytes and XORs each with a digit key rebuilt from Math.random on
 * each call, and maskedSeed XORs DownloaderKeys.KEY with a constant.
 */
package app.text2;

import com.aliyun.downloader.DownloaderKeys;

import java.io.ByteArrayOutputStream;

public class StringDecryptorG {

    public static int seed = 88;

    public static int maskedSeed() {
        return DownloaderKeys.KEY ^ -2;
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    /**
     * The output length equals count, and offset is the first index read from src.
     */
    public static String decodeShorts(short[] src, int offset, int count, int key) {
        char[] chars = new char[count];

        for (int i = 0; i < count; ++i) {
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
            // Key chars are the digits '0' to '9', codes 48 to 57, so each byte is XORed with one
            // of those codes, for example 74 ^ '5' (53) = 127.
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
