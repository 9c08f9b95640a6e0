package com.google.android.exoplayer2.metadata.mp4;

import com.umeng.analytics.codec2.Codec2KeysB;

import java.io.ByteArrayOutputStream;

public class Mp4StringDecoderB {

    /**
     * Public and non-final, so any class can overwrite it.
     */
    public static int seed = 24;

    public static int mask() {
        // XOR is its own inverse, so XORing the result with 0x5c gives the field back.
        return 0x5c ^ Codec2KeysB.KEY;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeShorts(short[] codes, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            // XOR with the same key restores the input, e.g. 0x41 ^ 0x20 = 0x61 and 0x61 ^ 0x20 =
            // 0x41.
            chars[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String data) {
        StringBuffer CHAR_SET = new StringBuffer();
        StringBuffer CHAR_K = new StringBuffer();

        for (int i = 0; i < 15; i++) {
            CHAR_SET.append(Integer.toHexString(i));
            CHAR_K.append((int) (Math.random() * 10) ^ i);
        }

        // The capacity is only a sizing hint; the stream grows if needed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);

        for (int i = 0; i < data.length(); i += 2) {

            // A char missing from CHAR_SET gives -1; -1 << 4 | 5 is -11, which is written as byte
            // 0xF5.
            baos.write(
                    (CHAR_SET.toString().indexOf(data.charAt(i)) << 4 | CHAR_SET.toString().indexOf(data.charAt(i + 1)))
            );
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

        return new String(bts);
    }
}
