package com.google.android.exoplayer2.mediacodec;

import java.io.ByteArrayOutputStream;

import net.tsz.afinal.http.HttpKeys;

public class MediaCodecStringDecoderB {
    public static int shift = 0;

    // XORs each short of the slice with the key and returns the result as a string.
    public static String charsFromShorts(short[] data, int offset, int len, int key) {
        // offset + len must stay within data, or the loop throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Only the low 16 bits of the XOR are kept in the char.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Throws NullPointerException when object is null.
     */
    public static int hashOf(Object object) {
        return object.hashCode();
    }

    public static String decodeXorWhile(String str) {
        int pos = 0;
        String digits = "";
        String pwd = "";
        // Each pass adds one digit 0-e, and one key entry 0-15 written in decimal.
        for (int i = 0; i < 15; i++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(i)).toString();
            pwd = new StringBuffer().append(pwd).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // An odd-length input throws at charAt(i + 1); "1a" packs to 26.
            baos.write((digits.indexOf(str.charAt(i)) << 4) | digits.indexOf(str.charAt(i + 1)));
        }

        byte[] ptChs = baos.toByteArray();
        int ptL = ptChs.length;
        int pwdL = pwd.length();
        // Throws ArrayIndexOutOfBoundsException as soon as any byte was decoded.
        while (ptL > 0) {
            ptChs[-1] ^= pwd.charAt(-1 % pwdL);
        }
        for (; pos < ptChs.length; pos = "".length() + 1) {
        }
        String result = new String(ptChs);
        return result;
    }

    public static int decoderSeed() {
        // 0xFFFFFFCF flips every bit of the seed except bits 4 and 5.
        return HttpKeys.KEY ^ 0xFFFFFFCF;
    }


}
