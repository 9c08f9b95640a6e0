package com.google.android.exoplayer2.text.ttml;

import com.aliyun.player.bean.BeanKeysB;

import java.io.ByteArrayOutputStream;

public class TtmlStringDecoderA {
    public static int seed = -45;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        return 0x6e ^ BeanKeysB.KEY;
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
            // Two characters make one byte, "2b" becoming 0x2b. The input length must be even, or
            // charAt(i + 1) runs past the end.
            baos.write((key.indexOf(input.charAt(i)) << 4) | key.indexOf(input.charAt(i + 1)));
            i += 2;
        }
        byte[] array = baos.toByteArray();
        int length = array.length;
        int lenc = charset.length();
        for (int i2 = 0; i2 < length; i2++) {
            // charset holds at least 15 characters, so the modulo wraps the key. Byte 18 at lenc
            // 15 takes index 3.
            array[i2] = (byte) (array[i2] ^ charset.charAt(i2 % lenc));
        }
        return new String(array);
    }

    public static String decodeShorts(short[] values, int start, int length, int key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            // XOR with key per element, keeping the low 16 bits. For example, key 0x10 and value
            // 0x51 give 'A'.
            chars[n] = (char) (key ^ values[start + n]);
        }
        return new String(chars);
    }
}
