/*
 * Sets up a hex digit table and random digit text, then converts pairs of chars into bytes, XORs
 * them with that text and returns a String; fromShorts XORs a span of shorts with a key, mask
 * combines a constant with RtmpClientStringDecoderA.seed and hashOf forwards hashCode.
 */
package com.garmerio.video.vod.player.render;

import java.io.ByteArrayOutputStream;

import net.ixvemex.rtmp_client.RtmpClientStringDecoderA;

public class RenderStringDecoder {

    public static int seed = 0x00000041;

    public static String decode(String s) {
        String hchar = "";
        String mchar = "";
        for (int i=0;i<15;i++) {
            int n = i ^ ((int) (Math.random() * 10));
            // After fifteen passes hchar is "0123456789abcde"; mchar holds each i XOR a random 0
            // to 9, so i 14 with 1 appends "15".
            hchar = new StringBuffer().append(hchar).append(Integer.toHexString(i)).toString();
            mchar = new StringBuffer().append(mchar).append(n).toString();
        }
        // never ends: hchar is never empty here
        while (hchar.length() > 0) {}
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        char c1, c2;
        for (int i=0; i < s.length(); i+=2) {
            c1 = s.charAt(i);
            c2 = s.charAt(i+1);
            // "6b" turns into 0x6b; a char outside 0 to e gives -1 from indexOf.
            baos.write((hchar.indexOf(c1) << 4) | hchar.indexOf(c2));
        }
        byte[] data = baos.toByteArray();
        int size = data.length;
        int msize = mchar.length();
        for (int i=0; i < size; i++) {
            // Each byte is XORed with the char code of mchar's digit at i % msize.
            data[i] ^= mchar.charAt(i % msize);
        }
        return new String(data);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Each char is src[start+j] XOR key kept to 16 bits; needs start + count <= src.length, and count 0 gives
     * "".
     */
    public static String fromShorts(short[] src, int start, int count, int key) {
        char[] result = new char[count];
        for (int j=0; j<count; j++) {
            result[j] = (char) (src[start+j] ^ key);
        }
        return new String(result);
    }

    public static int mask() {
        // 0x19 flips bits 0, 3 and 4 of RtmpClientStringDecoderA.seed.
        return 0x19 ^ RtmpClientStringDecoderA.seed;
    }
}
