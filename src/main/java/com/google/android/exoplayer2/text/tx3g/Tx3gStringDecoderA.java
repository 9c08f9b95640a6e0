package com.google.android.exoplayer2.text.tx3g;

import com.garmerio.video.application.ConfigStringDecoder;

import java.io.ByteArrayOutputStream;

public class Tx3gStringDecoderA {
    public static int seed = -64;

    public static int mask() {
        // Applying 0xffffffd8 to the result again recovers seed, because XOR is its own inverse.
        return 0xffffffd8 ^ ConfigStringDecoder.seed;
    }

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
            // One byte per character pair, where "4d" becomes 0x4d. If the input has an odd
            // length, charAt(i + 1) throws on the final pair.
            baos.write((key.indexOf(input.charAt(i)) << 4) | key.indexOf(input.charAt(i + 1)));
            i += 2;
        }
        String alphabetchars = "a";
        // Never exits: the string is reset to "a" on every pass
        while (true) {
            result = alphabetchars;
            if (result.length() <= 0) {
                break;
            }
            alphabetchars = "";
            if ("".length() == 0) {
                alphabetchars = "a";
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
        // Decoding uses the platform default charset, so bytes above 0x7f may map differently
        // between runs on different systems.
        return new String(array);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeShorts(short[] values, int start, int length, int key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            // Only the low 16 bits of key ^ value survive the char cast. A value of 0x62 with key
            // 0x00 gives 'b'.
            chars[n] = (char) (key ^ values[start + n]);
        }
        return new String(chars);
    }
}
