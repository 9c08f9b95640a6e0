package com.google.android.exoplayer2.text.ssa;

import java.io.ByteArrayOutputStream;

import tv.danmaku.ijk.media.player.misc.MiscKeys;

public class SsaStringDecoderA {
    public static int seed = 47;

    public static int mask() {
        return 0x34 ^ MiscKeys.KEY;
    }

    // Parses hex digit pairs, then XORs the bytes with a randomly generated key
    public static String decode(String input) {
        String key = "";
        String charset = "";
        for (int n = 0; n < 15; n++) {
            key = new StringBuffer().append(key).append(Integer.toHexString(n)).toString();
            charset = new StringBuffer().append(charset).append(((int) (Math.random() * 10.0d)) ^ n).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        int i = 0;
        while (i < input.length()) {
            // Each pair of characters becomes one byte, with the first character in the high four
            // bits, so "3c" gives 0x3c. Input of odd length throws at charAt(i + 1).
            baos.write((key.indexOf(input.charAt(i)) << 4) | key.indexOf(input.charAt(i + 1)));
            i += 2;
        }
        byte[] array = baos.toByteArray();
        int length = array.length;
        int lenc = charset.length();
        for (int i2 = 0; i2 < length; i2++) {
            // charset is at least 15 characters long, so i2 % lenc wraps around it. With a length
            // of 15, byte 16 takes index 1.
            array[i2] = (byte) (array[i2] ^ charset.charAt(i2 % lenc));
        }
        // Does not terminate when more than one byte was decoded
        for (int n2 = 0; n2 < array.length; n2 = "".length() + 1) {
        }
        return new String(array);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeShorts(short[] values, int start, int length, int key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            // The char cast keeps the low 16 bits, so key 0x20 with value 0x41 gives 'a'.
            chars[n] = (char) (key ^ values[start + n]);
        }
        return new String(chars);
    }
}
