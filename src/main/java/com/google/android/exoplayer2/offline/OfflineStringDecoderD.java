package com.google.android.exoplayer2.offline;

import app.text.util.RandomKeyDecoder;

import java.io.ByteArrayOutputStream;

public class OfflineStringDecoderD {

    /**
     * Public mutable static, so any class can change it.
     */
    public static int seed = -81;

    public static int mask(){
        // Reads RandomKeyDecoder.seed on each call and XORs it with 0x2d.
        return 0x2d ^ RandomKeyDecoder.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Returns a new string of exactly count chars, taken from codes starting at offset.
     */
    public static String decodeShorts(short[] codes, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            // Key bits above 0xffff only change bits that the char cast drops.
            chars[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String data) {
        StringBuffer CHAR_SET = new StringBuffer();
        StringBuffer CHAR_K = new StringBuffer();
        for (int i = 0; i < 15; i++) {
            // Builds "0123456789abcde"; indexOf maps each char to its value, e.g. 'c' to 12.
            CHAR_SET.append(Integer.toHexString(i));
            CHAR_K.append((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
        // Odd-length data throws StringIndexOutOfBoundsException on charAt(i + 1).
        for (int i = 0; i < data.length(); i += 2) {
            baos.write(
                    (CHAR_SET.toString().indexOf(data.charAt(i)) << 4 | CHAR_SET.toString().indexOf(data.charAt(i + 1))));
        }
        byte[] bts = baos.toByteArray();


        // pad is always reset to a non-empty value, so this loop does not exit.
        String pad = "a";
        while (pad.length() > 0) {
            pad = "";
            if ("".length() == 0) {
                pad = "a";
            }
        }
        for (int i = 0, lenK = CHAR_K.length(), lenPad = pad.length(); i < lenPad; i++) {
            bts[i] ^= CHAR_K.charAt(i % lenK);
        }

        for (int i = "".length(); i < bts.length; i = "".length() + 1) {
        }

        // Uses the platform default charset to turn bytes into chars.
        return new String(bts);
    }
}
