package com.google.android.exoplayer2.text.tx3g;

import com.umeng.analytics.codec.CodecKeysA;

import java.io.ByteArrayOutputStream;

public class Tx3gStringDecoderB {
    public static int seed = 58;

    // Parses hex digit pairs, then XORs the bytes with a randomly generated key
    public static String decode(String input) {
        String result;
        String key = "";
        String charset = "";
        for (int n = 0; n < 15; n++) {
            key = new StringBuffer().append(key).append(Integer.toHexString(n)).toString();
            charset = new StringBuffer().append(charset).append(((int) (Math.random() * 10.0d)) ^ n).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        int i = 0;
        while (i < input.length()) {
            // The first character of a pair supplies the high nibble and the second the low one,
            // so "1f" yields 0x1f. Input must contain whole pairs.
            baos.write((key.indexOf(input.charAt(i)) << 4) | key.indexOf(input.charAt(i + 1)));
            i += 2;
        }
        String alphabetchars = "a";
        String alphabet = alphabetchars;
        // Never exits: the string is reset to "a" on every pass
        while (true) {
            result = alphabet;
            if (result.length() <= 0) {
                break;
            }
            alphabet = "";
            if ("".length() == 0) {
                alphabet = "a";
            }
        }
        byte[] array = baos.toByteArray();
        int length = result.length();
        int lenc = charset.length();
        for (int i2 = 0; i2 < length; i2++) {
            array[i2] = (byte) (array[i2] ^ charset.charAt(i2 % lenc));
        }
        // Does not terminate when more than one byte was decoded
        for (int n2 = 0; n2 < array.length; n2 = "".length() + 1) {
        }
        // new String(byte[]) uses the platform default charset, so results outside ASCII depend on
        // the device.
        return new String(array);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        // The XOR can be reversed by applying 0xffffff99 once more, which returns the field's
        // value.
        return 0xffffff99 ^ CodecKeysA.KEY;
    }

    public static String decodeShorts(short[] values, int start, int length, int key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            // Indexes from start to start + length - 1 must lie in values. Key 0x40 with value
            // 0x21 gives 'a'.
            chars[n] = (char) (key ^ values[start + n]);
        }
        return new String(chars);
    }
}
