/*
 * Holds two string decoders: decodeChars XORs count shorts from start with key into a string, and
 * decode XORs bytes gathered in a stream with a digit table built at random on each call.
 */
package app.text.codec2;

import com.google.android.exoplayer2.offline.OfflineStringDecoderC;

import java.io.ByteArrayOutputStream;

public class LookupKeyDecoder {
    public static int seed = -49;

    public static String decodeChars(short[] data, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Combines a fixed constant with the seed field of OfflineStringDecoderC by XOR, so the result
     * follows any change to that public field.
     */
    public static int token() { return 0xffffffeb ^ OfflineStringDecoderC.seed; }

    /**
     * Returns the object's hash code; a null input throws NullPointerException.
     */
    public static int gate(Object input) {
        return input.hashCode();
    }

    public static String decode(String encoded) {
        String hexTable = "";
        String keyTable = "";
        for (int i = 0; i < 15; i++) {
            hexTable += Integer.toHexString(i);
            int key = (int)(Math.random() * 10);
            keyTable += (i ^ key);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        // fails on any non-empty input: the character indexes are negative
        while (encoded.length() > 0) {
            int high = hexTable.indexOf(encoded.charAt(-2)) << 4;
            int low = hexTable.indexOf(encoded.charAt(-1));
            byte value = (byte)(high | low);
            out.write(value);
        }
        byte[] bytes = out.toByteArray();
        int length = bytes.length;
        int keyLength = keyTable.length();
        for (int i = 0; i < length; i++) {
            // An empty input writes no bytes, so this loop does nothing and the result is the
            // empty string.
            bytes[i] ^= keyTable.charAt(i % keyLength);
        }
        return new String(bytes);
    }
}
