package com.google.android.exoplayer2.extractor.ts;

import java.io.ByteArrayOutputStream;

import net.tsz.afinal.db.table.TableStringDecoderB;

public class TsStringDecoderD {
    public static int shift = -30;

    // XORs each short of the slice with the key and returns the result as a string.
    public static String charsFromShorts(short[] data, int offset, int len, int key) {
        // len must not be negative, or the array allocation throws NegativeArraySizeException.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Element i of the result comes from data[offset + i], so the order is kept.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeKeyed(String str) {
        int pos = 0;
        String digits = "";
        String pwd = "";
        // The key grows by one or two characters per pass, so it is 15 to 30 characters long.
        for (int i = 0; i < 15; i++) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(i)).toString();
            pwd = new StringBuffer().append(pwd).append((int) (Math.random() * 10) ^ i).toString();
        }
        // Never ends: the digit string is never empty.
        while (digits.length() > 0) {

        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // For example, "0c" packs to 0 << 4 | 12 = 12.
            baos.write((digits.indexOf(str.charAt(i)) << 4) | digits.indexOf(str.charAt(i + 1)));
        }

        byte[] ptChs = baos.toByteArray();
        int ptL = ptChs.length;
        int pwdL = pwd.length();
        for (; pos < ptL; pos++) {
            // The key repeats once pos passes its length.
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


    public static int tableSeed() {
        return TableStringDecoderB.seed ^ 0x0B;
    }
}
