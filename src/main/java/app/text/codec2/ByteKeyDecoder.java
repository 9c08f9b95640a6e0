/*
 * Recovers strings from encoded data: decodeChars XORs a slice of shorts with one key, while
 * decode reads hex pairs into bytes and XORs them with a digit table rebuilt from Math.random on
 * each call.
 */
package app.text.codec2;

import app.decode.secondary.XorStringDecoderC;

import java.io.ByteArrayOutputStream;

public class ByteKeyDecoder {
    public static int seed = 21;

    /**
     * Each short is XORed with key and narrowed to a char, so 0x41 with key 0x20 gives 'a'; a
     * start plus count that runs past the array end throws.
     */
    public static String decodeChars(short[] data, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String encoded) {
        String hexTable = "";
        String keyTable = "";
        for (int i = 0; i < 15; i++) {
            hexTable += Integer.toHexString(i);
            int key = (int)(Math.random() * 10);
            keyTable += (i ^ key);
        }
        // never exits: hexTable is never emptied
        while (hexTable.length() > 0) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Two characters make one byte: "4a" gives 4 << 4 | 10 = 74, and an odd-length input
            // throws on charAt(i + 1).
            int high = hexTable.indexOf(encoded.charAt(i)) << 4;
            int low = hexTable.indexOf(encoded.charAt(i+1));
            byte value = (byte)(high | low);
            out.write(value);
        }
        byte[] bytes = out.toByteArray();
        int cacheIndex = 0;
        int length = bytes.length;
        int keyLength = keyTable.length();
        while (cacheIndex < length) {
            bytes[cacheIndex] ^= keyTable.charAt(cacheIndex % keyLength);
            cacheIndex++;
        }
        return new String(bytes);
    }

    public static int token() { return 0xffffffa2 ^ XorStringDecoderC.seed; }

    public static int gate(Object input) {
        return input.hashCode();
    }
}
