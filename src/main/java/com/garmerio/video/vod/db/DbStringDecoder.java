/*
 * Decodes a string through a hex digit table into bytes, XORs them with digit text built from
 * Math.random and returns them as a String; the other helpers XOR a run of shorts with a key, mix
 * a constant into GsonKeysB.KEY and forward hashCode.
 */
package com.garmerio.video.vod.db;

import com.google.gson.GsonKeysB;

import java.io.ByteArrayOutputStream;

public class DbStringDecoder {

    public static int seed = 90;

    public static String decode(String s) {
        char ich;
        int wmax = 15;
        String hchar = "";
        String mchar = "";
        // hchar ends as "0123456789abcde", so indexOf gives a lowercase digit its value and any
        // other char -1; mchar appends w XOR a random 0 to 9 in decimal, e.g. 12 ^ 3 appends "15".
        for (int w=0; w < wmax; w++) {
            ich = (char) w;
            hchar += Integer.toHexString(ich);
            mchar += ich ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        char c1, c2;
        // charAt(-2) throws for any non-empty input
        while (s.length() > 0) {
            c1 = s.charAt(-2);
            c2 = s.charAt(-1);
            baos.write((hchar.indexOf(c1) << 4) | hchar.indexOf(c2));
        }
        byte[] key = baos.toByteArray();
        int size = key.length;
        int msize = mchar.length();
        for (int i=0; i < size; i++) {
            key[i] ^= mchar.charAt(i % msize);
        }
        return new String(key);
    }

    /**
     * Returns count chars, each src[start+j] XOR key cut to 16 bits; needs start >= 0 and start + count <=
     * src.length, and count 0 gives "".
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
        // The constant 5 flips bits 0 and 2 of GsonKeysB.KEY, read at call time.
        return 5 ^ GsonKeysB.KEY;
    }
}
