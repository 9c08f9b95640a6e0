/*
 * Rebuilds text from encoded input. fromShorts XORs a slice of shorts with one key to form chars.
 * decode parses hex digit pairs into bytes, builds a random decimal-digit key on each call, and
 * returns the bytes as a String in the default charset. xorKey and hashOf are separate helpers.
 */
package app.strdec;

import com.google.android.exoplayer2.metadata.id3.Id3StringDecoderB;

import java.io.ByteArrayOutputStream;

public class ShortArrayStringDecoder {
    public static int seed = 70;

    /**
     * One char is made per element, so the output has count chars; element 120 with key 2 gives
     * 122, the char 'z'.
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
        // Fifteen rounds build the alphabet "0123456789abcde" and a key of decimal numbers, each a
        // random digit XORed with the round number.
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        int i = 0;
        while (i < encoded.length()) {
            // The pair "4b" gives (4 << 4) | 11 = 75.
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1)));
            i += 2;
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int length2 = keyDigits.length();
        while (length > 0) {
            bytes[-1] ^= keyDigits.charAt(-1 % length2);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * Combines a fixed constant with Id3StringDecoderB.seed by XOR, and reads that field on every
     * call.
     */
    public static int xorKey() {
        return 0x71 ^ Id3StringDecoderB.seed;
    }

    public static int hashOf(final Object value) {
        return value.hashCode();
    }
}
