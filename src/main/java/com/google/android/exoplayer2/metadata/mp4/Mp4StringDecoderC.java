package com.google.android.exoplayer2.metadata.mp4;

import com.google.android.exoplayer2.metadata.icy.IcyKeysA;

import java.io.ByteArrayOutputStream;

public class Mp4StringDecoderC {

    public static int seed = 38;

    public static int mask(){
        // Each call reads the current value of the other class's field.
        return 0x3b ^ IcyKeysA.KEY;
    }

    public static int hashOf(Object obj) {
        // Delegates to obj.hashCode(); a null obj throws NullPointerException.
        return obj.hashCode();
    }

    /**
     * Throws if offset or count is negative, or if offset + count exceeds codes.length.
     */
    public static String decodeShorts(short[] codes, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            chars[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String data) {
        StringBuffer CHAR_SET = new StringBuffer();
        StringBuffer CHAR_K = new StringBuffer();
        // The loop stops at 14, so CHAR_SET is "0123456789abcde" with no 'f'.
        for (int i = 0; i < 15; i++) {
            CHAR_SET.append(Integer.toHexString(i));
            CHAR_K.append((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
        // Steps two chars at a time; an odd data length throws on the last charAt(i + 1).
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
        // Decodes with the default charset, so bytes over 0x7f may not map one-to-one.
        return new String(bts);
    }
}
