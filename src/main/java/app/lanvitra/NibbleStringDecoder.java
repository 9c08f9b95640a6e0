/*
 * Rebuilds text from encoded input. fromShorts XORs a slice of shorts with a single key and reads
 * each result as a char. decode parses hex digit pairs into bytes, builds a digit key from
 * Math.random on every call, and returns the bytes as a String. xorKey and hashOf are separate
 * helpers.
 */
package app.lanvitra;

import app.text.decode2.HexXorReader;

import java.io.ByteArrayOutputStream;

public class NibbleStringDecoder {
    public static int seed = -19;

    /**
     * Each char is the low 16 bits of the element XOR key; element 70 with key 3 gives 69, the
     * char 'E'.
     */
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

    /**
     * Combines a fixed constant with HexXorReader.keyBias by XOR, so the result changes whenever
     * that field changes.
     */
    public static int xorKey() {
        return 0xffffff9c ^ HexXorReader.keyBias;
    }

    public static String decode(final String encoded) {
        int index = 0;
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            keyDigits = new StringBuffer().append(keyDigits).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        // Two hex chars make one byte, so half the input length is the final byte count.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(encoded.length() / 2);
        int i = 0;
        while (i < encoded.length()) {
            // "ff" is the largest pair the alphabet allows to map here, and each pair becomes
            // (high << 4) | low, so "2c" gives 44.
            byteArrayOutputStream.write((hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1)));
            i += 2;
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int length2 = keyDigits.length();
        for (int j = 0; j < length; j++) {
            bytes[j] ^= keyDigits.charAt(j % length2);
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
}
