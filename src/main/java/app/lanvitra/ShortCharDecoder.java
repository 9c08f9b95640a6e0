/*
 * Rebuilds text from encoded input. fromShorts XORs a slice of shorts with one key to form chars.
 * decode parses hex digit pairs into bytes with a digit key drawn from Math.random on every call,
 * and then turns the bytes into a String. xorKey and hashOf are independent helpers.
 */
package app.lanvitra;

import java.io.ByteArrayOutputStream;

import xyz.doikki.videoplayer.player.PlayerKeys;

public class ShortCharDecoder {
    public static int seed = -14;

    /**
     * A key of 0 copies the shorts unchanged as chars; element 65 with key 32 gives 97, the char
     * 'a'.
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
     * XORs a fixed constant with PlayerKeys.KEY, so both values are needed to get the result.
     */
    public static int xorKey() {
        return 0x79 ^ PlayerKeys.KEY;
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
            // The pair "7f" gives (7 << 4) | 15 = 127. The index of each char in the alphabet is
            // its digit value.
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
        // The bytes are read with the platform default charset.
        return new String(bytes);
    }
}
