/*
 * Rebuilds text from encoded input in two ways. fromShorts XORs a slice of a short array with one
 * key and reads each result as a char. decode turns hex data into bytes and XORs them with a
 * string of decimal digits that Math.random makes anew on every call. hashOf and xorKey share no
 * state with either decoder.
 */
package app.hexdec;

import com.google.android.exoplayer2.ext.rtmp.RtmpKeysB;

import java.io.ByteArrayOutputStream;

public class HexXorStringCodec {
    public static int seed = -6;

    /**
     * Reads count elements from offset on; element 109 with key 5 gives 104, the char 'h'. A range
     * past the array end throws.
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
        // Byte i takes the key char at i modulo the key length, so with a 17-char key, byte 17
        // reuses char 0. The key chars are the digit codes 48 to 57.
        while (i < length) {
            bytes[i] = (byte) (bytes[i] ^ keyDigits.charAt(i % length2));
            i++;
        }
        return new String(bytes);
    }

    public static int hashOf(final Object value) {
        return value.hashCode();
    }

    public static int xorKey() {
        return 0xd ^ RtmpKeysB.KEY;
    }
}
