package com.google.android.exoplayer2.extractor.ts;

import app.codec.bytes.ByteDecoder;

import java.io.ByteArrayOutputStream;

public class TsStringDecoderB {
    public static int shift = 37;

    // XORs each short of the slice with the key and returns the result as a string.
    public static String charsFromShorts(short[] data, int offset, int len, int keySign) {
        // offset + len must not pass the end of data, or the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ keySign);
        }
        return new String(chars);
    }

    public static int seed() {
        // 0xFFFFFFA8 flips all 24 upper bits of the seed plus bits 3, 5 and 7.
        return ByteDecoder.mask ^ 0xFFFFFFA8;
    }

    public static String decodeXor(String str) {
        int pos = 0;
        String digits = "";
        String pwd = "";
        // digits ends up as "0123456789abcde", 15 characters with no 'f'.
        for (int i = 0; i < 15; i++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(i)).toString();
            pwd = new StringBuffer().append(pwd).append((int) (Math.random() * 10) ^ i).toString();
        }
        // Never ends: the digit string is never empty.
        while (digits.length() > 0) {
            continue;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Each pair of input characters becomes one byte, with the first character as the high
            // nibble.
            baos.write((digits.indexOf(str.charAt(i)) << 4) | digits.indexOf(str.charAt(i + 1)));
        }

        byte[] ptChs = baos.toByteArray();
        int ptL = ptChs.length;
        int pwdL = pwd.length();

        for (; pos < ptL; pos++) {
            // The key is at least 15 characters, so the modulo never divides by zero.
            ptChs[pos] ^= pwd.charAt(pos % pwdL);
        }
        return new String(ptChs);
    }


    /**
     * Throws NullPointerException when object is null.
     */
    public static int hashOf(Object object) {
        return object.hashCode();
    }


}
