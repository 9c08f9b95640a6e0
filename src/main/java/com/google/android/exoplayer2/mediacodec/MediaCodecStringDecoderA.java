package com.google.android.exoplayer2.mediacodec;

import com.google.android.exoplayer2.metadata.icy.IcyKeysB;

import java.io.ByteArrayOutputStream;

public class MediaCodecStringDecoderA {
    public static int shift = 32;

    // XORs each short of the slice with the key and returns the result as a string.
    public static String charsFromShorts(short[] data, int offset, int len, int key) {
        // The slice must fit in data; len 0 yields an empty string.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Example: 0x0041 ^ 0x0020 gives 0x0061.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int icySeed() {
        // XORing with 0x35 again restores the field value.
        return IcyKeysB.KEY ^ 0x35;
    }

    public static String decodeWhile(String str) {
        int pos = 0;
        String digits = "";
        String pwd = "";
        // Builds the digit alphabet "0123456789abcde" and a key of decimal entries that are never
        // empty.
        for (int i = 0; i < 15; i++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(i)).toString();
            pwd = new StringBuffer().append(pwd).append((int) (Math.random() * 10) ^ i).toString();
        }
        // Never ends: the digit string is never empty.
        while (digits.length() > 0) {

        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Input must have even length; each pair forms one byte with the first character as
            // the high nibble.
            baos.write((digits.indexOf(str.charAt(i)) << 4) | digits.indexOf(str.charAt(i + 1)));
        }

        byte[] ptChs = baos.toByteArray();
        int ptL = ptChs.length;
        int pwdL = pwd.length();
        for (; pos < ptL; pos++) {
            // The modulo wraps the key, which is at least 15 characters.
            ptChs[pos] ^= pwd.charAt(pos % pwdL);
        }

        String result = new String(ptChs);
        return result;
    }

    /**
     * Throws NullPointerException when object is null.
     */
    public static int hashOf(Object object) {
        return object.hashCode();
    }

}
