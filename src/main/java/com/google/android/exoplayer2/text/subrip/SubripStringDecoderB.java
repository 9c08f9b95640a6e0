package com.google.android.exoplayer2.text.subrip;

import com.garmerio.video.application.ConfigStringDecoder;

import java.io.ByteArrayOutputStream;

public class SubripStringDecoderB {
    public static int seed = 19;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        return 0x58 ^ ConfigStringDecoder.seed;
    }

    // Parses hex digit pairs, then XORs the bytes with a randomly generated key
    public static String decode(String input) {
        String key = "";
        String charset = "";
        for (int n = 0; n < 15; n++) {
            key = new StringBuffer().append(key).append(Integer.toHexString(n)).toString();
            charset = new StringBuffer().append(charset).append(((int) (Math.random() * 10.0d)) ^ n).toString();
        }
        // Never exits: key is never empty here
        while (key.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        int i = 0;
        while (i < input.length()) {
            // The high nibble comes from the first character of each pair and the low nibble from
            // the second, so "5a" gives 0x5a. Input must have an even length.
            baos.write((key.indexOf(input.charAt(i)) << 4) | key.indexOf(input.charAt(i + 1)));
            i += 2;
        }
        byte[] array = baos.toByteArray();
        int length = array.length;
        int lenc = charset.length();
        for (int i2 = 0; i2 < length; i2++) {
            // i2 % lenc cycles through charset. With lenc 15, bytes 0 and 15 share the same key
            // character.
            array[i2] = (byte) (array[i2] ^ charset.charAt(i2 % lenc));
        }
        return new String(array);
    }

    public static String decodeShorts(short[] values, int start, int length, int key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            // start + length must not exceed values.length, or an index exception is thrown. A
            // length of zero yields "".
            chars[n] = (char) (key ^ values[start + n]);
        }
        return new String(chars);
    }
}
