/*
 * Rebuilds text from encoded input. fromShorts XORs a slice of shorts with one key to form chars.
 * decode reads pairs of hex digits as bytes and XORs them with a string of decimal digits that
 * Math.random makes anew on every call. hashOf and xorKey are separate helpers with no shared
 * state.
 */
package app.lanvitra;

import com.google.android.exoplayer2.source.hls.HlsKeysB;

import java.io.ByteArrayOutputStream;

public class ChecksumStringDecoder {
    public static int seed = 65;

    public static String fromShorts(final short[] source, final int offset, final int count, final int key) {
        final char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            out[i] = (char) (source[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int hashOf(final Object value) {
        return value.hashCode();
    }

    public static int xorKey() {
        return 0xffffffd1 ^ HlsKeysB.KEY;
    }

    public static String decode(final String encoded) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        // Fifteen rounds build the alphabet "0123456789abcde", in which a char's index is its
        // digit value. They also build a key of decimal numbers, each a random digit XORed with
        // the round number, so the key has at least 15 chars.
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        int i = 0;
        while (i < encoded.length()) {
            // The high digit fills the upper four bits: "1a" gives (1 << 4) | 10 = 26.
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1)));
            i += 2;
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int length = bytes.length;
        int length2 = keyDigits.length();
        for (int j = 0; j < length; j++) {
            bytes[j] ^= keyDigits.charAt(j % length2);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
}
