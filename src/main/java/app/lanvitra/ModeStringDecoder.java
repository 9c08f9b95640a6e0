/*
 * Rebuilds text from encoded input. fromShorts XORs each short in a slice with one key to form
 * chars. decode parses hex digit pairs into bytes and XORs them with a random decimal-digit key
 * that changes on every call. hashOf and xorKey stand apart from both decoders.
 */
package app.lanvitra;

import java.io.ByteArrayOutputStream;

import tv.danmaku.ijk.media.player.exceptions.ExceptionsKeysA;

public class ModeStringDecoder {
    public static int seed = -45;

    /**
     * The output has exactly count chars. A negative count throws NegativeArraySizeException, and
     * a slice past the array end throws an index error.
     */
    public static String fromShorts(final short[] source, final int offset, final int count, final int key) {
        final char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            out[i] = (char) (source[offset + i] ^ key);
        }
        return new String(out);
    }

    public static String decode(final String encoded) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        int i = 0;
        while (i < encoded.length()) {
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1)));
            i += 2;
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int length2 = keyDigits.length();
        // The key repeats over the bytes: with a 16-char key, byte 20 is XORed with key char 4.
        for (int j = 0; j < length; j++) {
            bytes[j] ^= keyDigits.charAt(j % length2);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int xorKey() {
        return 0x72 ^ ExceptionsKeysA.KEY;
    }

    /**
     * A null value throws NullPointerException, because hashCode is called directly.
     */
    public static int hashOf(final Object value) {
        return value.hashCode();
    }
}
