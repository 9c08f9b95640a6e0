package com.google.android.exoplayer2.text.tx3g;

import app.text.decode2.HexXorReader;

import java.io.ByteArrayOutputStream;

public class Tx3gStringDecoderD {
    public static int seed = 36;

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        // XOR-ing the result with 0xffffff84 once more gives keyBias back, because XOR is its own
        // inverse.
        return 0xffffff84 ^ HexXorReader.keyBias;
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
            // Each character pair becomes one byte, the first in the high four bits, so "9b"
            // yields 0x9b. Odd-length input throws at the last pair.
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
        // Bytes turn into text via the platform default charset, so non-ASCII output depends on
        // the device.
        return new String(array);
    }

    public static String decodeShorts(short[] values, int start, int length, int key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            // The char cast drops all but the low 16 bits. Key 0x08 with value 0x69 gives 'a'.
            chars[n] = (char) (key ^ values[start + n]);
        }
        return new String(chars);
    }
}
