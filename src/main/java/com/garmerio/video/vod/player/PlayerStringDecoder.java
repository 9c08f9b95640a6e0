/*
 * Decodes a string with a digit table into bytes, XORs them with digit text made from Math.random,
 * and returns them as a String; fromShorts XORs a run of shorts with a key, mask mixes a constant
 * into StringDecoderD.seed, and hashOf forwards hashCode.
 */
package com.garmerio.video.vod.player;

import app.crypto.net.StringDecoderD;

import java.io.ByteArrayOutputStream;

public class PlayerStringDecoder {

    public static int seed = 0xffffffc5;

    public static String decode(String s) {
        int wmax = 15;
        String wchar = "";
        String mchar = "";
        for (int w=0; w < wmax; w++) {
            char ich = (char) w;
            wchar += Integer.toHexString(ich);
            // mchar's digits come from Math.random, so the mask, and with it the decoded text, can
            // differ between calls; w 5 with 7 appends "2".
            mchar += ich ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        char c1, c2;
        // charAt(-2) throws for any non-empty input
        while (s.length() > 0) {
            c1 = s.charAt(-2);
            c2 = s.charAt(-1);
            baos.write((wchar.indexOf(c1) << 4) | wchar.indexOf(c2));
        }
        byte[] key = baos.toByteArray();
        int size = key.length;
        int msize = mchar.length();
        for (int i=0; i < size; i++) {
            key[i] ^= mchar.charAt(i % msize);
        }
        // new String(byte[]) reads the bytes in the platform default charset.
        return new String(key);
    }

    /**
     * Each result char is src[start+j] XOR key truncated to 16 bits; needs start + count <= src.length.
     */
    public static String fromShorts(short[] src, int start, int count, int key) {
        char[] result = new char[count];
        for (int j=0; j<count; j++) {
            result[j] = (char) (src[start+j] ^ key);
        }
        return new String(result);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int mask() {
        // 0xf flips the low four bits of StringDecoderD.seed.
        return 0xf ^ StringDecoderD.seed;
    }
}
