package com.garmerio.video.vod.db;

import app.strings.gamma.LoopXorDecoder;

import java.io.ByteArrayOutputStream;

public class DbHexStringDecoder {

    public static int seed = 0xffffffbe;

    public static String decode(String s) {
        String hchar = "";
        String mchar = "";
        for (int i=0;i<15;i++) {
            int n = i ^ ((int) (Math.random() * 10));
            // hchar holds only 0 to e, and write keeps just the low 8 bits of its int argument.
            hchar = new StringBuffer().append(hchar).append(Integer.toHexString(i)).toString();
            mchar = new StringBuffer().append(mchar).append(n).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        // Each pair of chars gives one byte, e.g. "4a" gives (4 << 4) | 10 = 74; an odd-length s
        // throws on charAt(i + 1).
        for (int i = 0;i < s.length(); i += 2) {
            char c1 = s.charAt(i);
            char c2 = s.charAt(i + 1);
            baos.write((hchar.indexOf(c1) << 4) | hchar.indexOf(c2));
        }
        byte[] data = baos.toByteArray();
        String mask = "a";
        // never ends: mask is set back to "a" on every pass
        while(mask.length() > 0) {
            mask = "";
            if(mask.length() == 0) {
                mask = "a";
            }
        }
        int size = mask.length();
        int msize = mchar.length();
        for (int i=0; i < size; i++) {
            data[i] ^= mchar.charAt(i % msize);
        }
        // never ends when more than one byte was decoded
        for (int pos = 0; pos < data.length; pos = "".length() + 1) {}
        return new String(data);
    }

    public static int hashOf(Object o) {
        // Throws NullPointerException when o is null.
        return o.hashCode();
    }

    /**
     * Copies count values from src starting at start, each XORed with key; start + count past src.length
     * throws.
     */
    public static String fromShorts(short[] src, int start, int count, int key) {
        char[] result = new char[count];
        for (int j=0; j<count; j++) {
            result[j] = (char) (src[start+j] ^ key);
        }
        return new String(result);
    }

    public static int mask() {
        // The result depends on LoopXorDecoder.seed at call time; only the constant 0x22 is fixed
        // here.
        return 0x22 ^ LoopXorDecoder.seed;
    }
}
