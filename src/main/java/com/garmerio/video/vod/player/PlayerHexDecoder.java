/*
 * Holds the same steps in three stages: build a hex digit table and random digit text, turn pairs
 * of chars into bytes, then XOR the bytes with that text and return them as a String; beside it
 * sit helpers that XOR shorts with a key, mix a constant into AudioKeys.KEY and forward hashCode.
 */
package com.garmerio.video.vod.player;

import com.google.android.exoplayer2.audio.AudioKeys;

import java.io.ByteArrayOutputStream;

public class PlayerHexDecoder {

    public static int seed = 0xffffffe7;

    public static String decode(String s) {
        String hchar = "";
        String mchar = "";
        // Each pass adds hex digit i to hchar and i XOR a random 0 to 9 to mchar, so mchar has at
        // least 15 chars; i 9 with 6 adds "15".
        for (int i=0;i<15;i++) {
            int n = i ^ ((int) (Math.random() * 10));
            hchar = new StringBuffer().append(hchar).append(Integer.toHexString(i)).toString();
            mchar = new StringBuffer().append(mchar).append(n).toString();
        }
        // never ends: hchar is never empty here
        while (hchar.length() > 0) {}
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0;i < s.length(); i += 2) {
            char c1 = s.charAt(i);
            char c2 = s.charAt(i + 1);
            // write keeps the low 8 bits of high << 4 | low, so "2b" gives 0x2b.
            baos.write((hchar.indexOf(c1) << 4) | hchar.indexOf(c2));
        }
        byte[] data = baos.toByteArray();
        int size = data.length;
        int msize = mchar.length();
        for (int i=0; i < size; i++) {
            data[i] ^= mchar.charAt(i % msize);
        }
        return new String(data);
    }

    /**
     * Returns count chars, each src[start+j] XOR key cut to 16 bits; count 0 gives "".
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
        // 0x21 flips bits 0 and 5 of AudioKeys.KEY.
        return 0x21 ^ AudioKeys.KEY;
    }
}
