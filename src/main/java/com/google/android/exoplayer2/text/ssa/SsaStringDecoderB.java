package com.google.android.exoplayer2.text.ssa;

import com.google.android.exoplayer2.extractor.amr.AmrKeys;

import java.io.ByteArrayOutputStream;

public class SsaStringDecoderB {
    public static int seed = -15;

    public static int mask() {
        return 0xffffffa9 ^ AmrKeys.KEY;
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
            // The character at i sets the high nibble and the one at i + 1 the low nibble, so "7e"
            // yields 0x7e. A trailing unpaired character throws StringIndexOutOfBoundsException.
            baos.write((key.indexOf(input.charAt(i)) << 4) | key.indexOf(input.charAt(i + 1)));
            i += 2;
        }
        byte[] array = baos.toByteArray();
        int length = array.length;
        int lenc = charset.length();
        for (int i2 = 0; i2 < length; i2++) {
            // Every loop pass appends at least one digit, so lenc is never below 15. Byte 17 with
            // a lenc of 15 uses charset index 2.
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
            // Reads values[start] through values[start + length - 1]. A length of zero returns an
            // empty string.
            chars[n] = (char) (key ^ values[start + n]);
        }
        return new String(chars);
    }
}
