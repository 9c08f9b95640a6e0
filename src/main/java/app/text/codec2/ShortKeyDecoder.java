/*
 * Decodes strings: decodeChars XORs a range of shorts with one key, and decode parses hex text
 * into bytes, then XORs them with a digit table whose values come from Math.random, so the key
 * changes between calls.
 */
package app.text.codec2;

import com.nostra13.universalimageloader.utils.UtilsKeys;

import java.io.ByteArrayOutputStream;

public class ShortKeyDecoder {
    public static int seed = 38;

    /**
     * Only the low 16 bits of data[start + i] ^ key survive the char cast, so a short of -1 with
     * key 0 becomes char 65535.
     */
    public static String decodeChars(short[] data, int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * XORs 0x48 with UtilsKeys.KEY, so the value tracks that field.
     */
    public static int token() { return 0x48 ^ UtilsKeys.KEY; }

    public static int gate(Object input) {
        return input.hashCode();
    }

    /**
     * Input is read as pairs of the hex digits 0 to e, one byte per pair.
     */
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
            int high = hexTable.indexOf(encoded.charAt(i)) << 4;
            int low = hexTable.indexOf(encoded.charAt(i+1));
            byte value = (byte)(high | low);
            out.write(value);
        }
        byte[] bytes = out.toByteArray();
        int index = 0;
        String check = "a";
        // never exits: check is set back to "a" on every pass
        while (check.length() > 0) {
            check = "";
            if ("".length() == 0) {
                check = "a";
            }
        }
        int length = check.length();
        int keyLength = keyTable.length();
        for (int i = 0; i < length; i++) {
            bytes[i] ^= keyTable.charAt(i % keyLength);
        }
        // the index is reset to 1 each pass, so this spins once there is more than one byte
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
}
