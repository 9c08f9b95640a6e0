package com.google.android.exoplayer2.extractor.ts;

import java.io.ByteArrayOutputStream;

import net.ixvemex.rtmp_client.RtmpClientStringDecoderB;

public class TsStringDecoderC {
    public static int shift = -51;

    // XORs each short of the slice with the key and returns the result as a string.
    public static String charsFromShorts(short[] data, int offset, int len, int key) {
        // A zero len returns an empty string without reading the array.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // The key is XORed as an int, and only the low 16 bits are kept as the char.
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

    public static int rtmpSeed() {
        // Applying the same XOR with 0x2A twice returns the original field value.
        return RtmpClientStringDecoderB.seed ^ 0x2A;
    }

    public static String decodeHex(String str) {
        int pos = 0;
        String digits = "";
        String pwd = "";
        // digits gets one lowercase hex character per value 0-14, and pwd gets the decimal text of
        // a value 0-15 for each.
        for (int i = 0; i < 15; i++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(i)).toString();
            pwd = new StringBuffer().append(pwd).append((int) (Math.random() * 10) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Odd-length input makes charAt(i + 1) throw StringIndexOutOfBoundsException.
            baos.write((digits.indexOf(str.charAt(i)) << 4) | digits.indexOf(str.charAt(i + 1)));
        }

        byte[] ptChs = baos.toByteArray();
        int ptL = ptChs.length;
        int pwdL = pwd.length();
        for (int i = 0; i < ptL; i++) {
            ptChs[i] = (byte) (ptChs[i] ^ pwd.charAt(i % pwdL));
        }

        // Spins forever once more than one byte was decoded.
        for (; pos < ptChs.length; pos = "".length() + 1) {
        }
        // The bytes are decoded with the platform default charset.
        String result = new String(ptChs);
        return result;
    }


}
