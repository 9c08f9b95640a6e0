/*
 * Builds a hex digit table and random digit text, then turns pairs of chars into bytes, XORs them
 * with that text and returns them as a String; fromShorts XORs a run of shorts with a key, mask
 * combines a constant with UmengStringDecoderB.seed and hashOf forwards hashCode.
 */
package com.garmerio.video.vod.player.render;

import com.umeng.a.a.a.c.UmengStringDecoderB;

import java.io.ByteArrayOutputStream;

public class RenderDecoderD {

    public static int seed = 0x00000059;

    public static String decode(String s) {
        char c1, c2;
        String hchar = "";
        String mchar = "";
        for (int i=0;i<15;i++) {
            // hchar becomes "0123456789abcde" and mchar the decimal text of each i XOR a random 0
            // to 9; i 10 with 2 appends "8".
            int n = i ^ ((int) (Math.random() * 10));
            hchar = new StringBuffer().append(hchar).append(Integer.toHexString(i)).toString();
            mchar = new StringBuffer().append(mchar).append(n).toString();
        }
        // never ends: hchar is never empty here
        while (hchar.length() > 0) {}
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0;i < s.length(); i += 2) {
            c1 = s.charAt(i);
            c2 = s.charAt(i + 1);
            // The pair "7d" yields (7 << 4) | 13, which is 0x7d; an odd-length s throws here.
            baos.write((hchar.indexOf(c1) << 4) | hchar.indexOf(c2));
        }
        byte[] data = baos.toByteArray();
        int size = data.length;
        int msize = mchar.length();
        for (int i=0; i < size; i++) {
            // i % msize wraps over mchar, XORing each byte with a digit's char code, '0' to '9'
            // being 48 to 57.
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

    public static int mask() {
        // 0xfffffff7 flips every bit of UmengStringDecoderB.seed except bit 3.
        return 0xfffffff7 ^ UmengStringDecoderB.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
