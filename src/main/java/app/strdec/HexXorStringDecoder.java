/*
 * Rebuilds text from encoded input. fromShorts XORs a slice of shorts with one key to form chars.
 * decode turns hex data into bytes and XORs them with decimal digits that Math.random draws anew
 * on every call, so its key is never fixed. hashOf and xorKey share no state with the decoders.
 */
package app.strdec;

import com.umeng.common.util.UtilKeysB;

import java.io.ByteArrayOutputStream;

public class HexXorStringDecoder {
    public static int seed = -24;

    /**
     * Element 100 with key 1 gives 101, the char 'e'. Offset plus count must not pass the array
     * end.
     */
    public static String fromShorts(final short[] source, final int offset, final int count, final int key) {
        final char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            out[i] = (char) (source[offset + i] ^ key);
        }
        return new String(out);
    }

    public static String decode(final String encoded) {
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        int i = 0;
        while (encoded.length() > 0) {
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(-2)) << 4) | hexDigits.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int length2 = keyDigits.length();
        // Byte i is XORed with key char i modulo the key length; the key chars are the digit codes
        // 48 to 57, so with an 18-char key, byte 19 uses char 1.
        while (i < length) {
            bytes[i] = (byte) (bytes[i] ^ keyDigits.charAt(i % length2));
            i++;
        }
        return new String(bytes);
    }

    public static int xorKey() {
        return 0xffffff9a ^ UtilKeysB.KEY;
    }

    public static int hashOf(final Object value) {
        return value.hashCode();
    }
}
