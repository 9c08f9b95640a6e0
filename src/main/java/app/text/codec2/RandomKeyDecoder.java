/*
 * Recovers text from encoded data: decodeChars XORs a range of shorts with one key, and decode
 * converts hex pairs to bytes and XORs each byte with a key table of digits built anew from
 * Math.random on each call.
 */
package app.text.codec2;

import com.google.android.exoplayer2.extractor.ExtractorKeysB;

import java.io.ByteArrayOutputStream;

public class RandomKeyDecoder {
    public static int seed = -58;

    /**
     * A negative count throws NegativeArraySizeException, and start + count beyond the array
     * length throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int token() { return 0xffffffa3 ^ ExtractorKeysB.KEY; }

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
        for (int i = 0; i < encoded.length(); i += 2) {
            // A character outside 0 to e gives -1 from indexOf, and -1 << 4 is -16, which sets the
            // upper four bits of that byte whatever the low digit is.
            int high = hexTable.indexOf(encoded.charAt(i)) << 4;
            int low = hexTable.indexOf(encoded.charAt(i+1));
            byte value = (byte)(high | low);
            out.write(value);
        }
        byte[] bytes = out.toByteArray();
        int length = bytes.length;
        int keyLength = keyTable.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= keyTable.charAt(i % keyLength);
        }
        int cacheIndex = 0;
        // the index is reset to 1 each pass, so this spins once there is more than one byte
        for (; cacheIndex < bytes.length; cacheIndex = "".length() + 1) {
        }
        return new String(bytes);
    }
}
