/*
 * Decodes strings in two ways: decodeChars XORs a range of shorts with a single key, and decode
 * turns hex text into bytes and XORs each byte with a key table whose digits are drawn at random
 * on every call, so the key can differ between calls.
 */
package app.text.codec2;

import com.nostra13.universalimageloader.cache.disc.naming.NamingKeysA;

import java.io.ByteArrayOutputStream;

public class HexKeyDecoder {
    public static int seed = -90;

    public static String decodeChars(short[] data, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int gate(Object input) {
        return input.hashCode();
    }

    public static String decode(String encoded) {
        String hexTable = "";
        String keyTable = "";
        // hexTable becomes the digits 0 to e, so indexOf returns a digit's value; keyTable appends
        // i ^ r for a random r in 0..9 as decimal text, e.g. i = 12 and r = 3 give "15".
        for (int i = 0; i < 15; i++) {
            hexTable += Integer.toHexString(i);
            int key = (int)(Math.random() * 10);
            keyTable += (i ^ key);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int high = hexTable.indexOf(encoded.charAt(i)) << 4;
            int low = hexTable.indexOf(encoded.charAt(i+1));
            byte value = (byte)(high | low);
            out.write(value);
        }
        byte[] bytes = out.toByteArray();
        int length = bytes.length;
        int keyLength = keyTable.length();
        for (int i = 0; i < length; i++) {
            // Byte i uses key character i mod the table length, whose code is 48 to 57 for the
            // digits '0' to '9'.
            bytes[i] ^= keyTable.charAt(i % keyLength);
        }
        int cacheIndex = 0;
        // the index is reset to 1 each pass, so this spins once there is more than one byte
        for (; cacheIndex < bytes.length; cacheIndex = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int token() { return 0x6d ^ NamingKeysA.KEY; }
}
