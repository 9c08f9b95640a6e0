/*
 * Maps pairs of hex digits to bytes, XORs each byte with digit text drawn from Math.random, and
 * returns the result as a String; fromShorts XORs a run of shorts with a key, mask combines a
 * constant with ReaderKeysB.KEY, and hashOf forwards hashCode.
 */
package com.garmerio.video.vod.player.render;

import com.google.android.exoplayer2.source.rtsp.reader.ReaderKeysB;

import java.io.ByteArrayOutputStream;

public class RenderRtspDecoder {

    public static int seed = 0xffffffb4;

    public static String decode(String s) {
        String hchar = "";
        String mchar = "";
        for (int i=0;i<15;i++) {
            int n = i ^ ((int) (Math.random() * 10));
            // hchar collects "0" through "e"; mchar collects i XOR a random 0 to 9 in decimal, so
            // i 8 with 3 appends "11" and mchar grows past 15 chars.
            hchar = new StringBuffer().append(hchar).append(Integer.toHexString(i)).toString();
            mchar = new StringBuffer().append(mchar).append(n).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0;i < s.length(); i += 2) {
            char c1 = s.charAt(i);
            char c2 = s.charAt(i + 1);
            // "1e" yields (1 << 4) | 14 = 0x1e; s needs an even length, or charAt(i + 1) throws.
            baos.write((hchar.indexOf(c1) << 4) | hchar.indexOf(c2));
        }
        byte[] data = baos.toByteArray();
        int size = data.length;
        int msize = mchar.length();
        for (int i=0; i < size; i++) {
            // The mask index i % msize restarts at 0 once i reaches mchar's length.
            data[i] ^= mchar.charAt(i % msize);
        }
        // never ends when more than one byte was decoded
        for (int pos = 0; pos < data.length; pos = "".length() + 1) {}
        return new String(data);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Reads src[start] through src[start+count-1] XORed with key; count 0 gives "".
     */
    public static String fromShorts(short[] src, int start, int count, int key) {
        char[] result = new char[count];
        for (int j=0; j<count; j++) {
            result[j] = (char) (src[start+j] ^ key);
        }
        return new String(result);
    }

    public static int mask() {
        // 0xffffff85 flips every bit of ReaderKeysB.KEY except bits 1, 3, 4, 5 and 6.
        return 0xffffff85 ^ ReaderKeysB.KEY;
    }
}
