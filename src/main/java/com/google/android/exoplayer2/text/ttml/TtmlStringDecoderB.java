package com.google.android.exoplayer2.text.ttml;

import text.legacy.StringDecryptor2;

import java.io.ByteArrayOutputStream;

public class TtmlStringDecoderB {
    public static int seed = 36;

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
            // Each two-character step writes one byte, the first character shifted into the high
            // four bits, so "6f" becomes 0x6f. An odd-length input fails on its last character.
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
        // The bytes are read with the platform default charset, so non-ASCII output can differ
        // between devices.
        return new String(array);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        // XOR undoes itself, so XOR-ing the return value with 0xffffffde gives back SEED.
        return 0xffffffde ^ StringDecryptor2.SEED;
    }

    public static String decodeShorts(short[] values, int start, int length, int key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            // Reads length shorts from start onward. Key 0x30 with value 0x01 gives '1'.
            chars[n] = (char) (key ^ values[start + n]);
        }
        return new String(chars);
    }
}
