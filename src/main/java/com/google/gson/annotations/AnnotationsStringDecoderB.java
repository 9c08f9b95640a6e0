package com.google.gson.annotations;

import com.aliyun.player.videoview.displayView.DisplayViewKeysB;

import java.io.ByteArrayOutputStream;

public class AnnotationsStringDecoderB {

    /**
     * Not read by decodeChars, whose seed parameter shadows it.
     */
    public static int seed = 44;

    public static int hash(Object o){
        return o.hashCode();
    }

    public static int mask(){
        // 0xffffffc4 is ~0x3b, so this equals ~(field ^ 0x3b).
        return 0xffffffc4 ^ DisplayViewKeysB.KEY;
    }

    /**
     * Each short is XORed with seed and narrowed to a char; src_len 0 gives an empty string, a
     * negative one throws.
     */
    public static String decodeChars(short[] src, int src_begin, int src_len, int seed) {
        char[] dst = new char[src_len];
        for (int i = 0; i < src_len; i++) {
            dst[i] = (char) (src[src_begin + i] ^ seed);
        }
        return new String(dst);
    }

    public static String decodeString(String part1) {
        int pos = 0;

        String hexdigits = "";
        for (int i = 0; i < 15; i++) {
            hexdigits += Integer.toHexString(i);  //hex(i)
        }
        String basicKey = "";
        for (int i = 0; i < 15; i++) {
            // Each term is 0 to 15, so the key holds 15 to 30 digit characters and changes on
            // every call.
            basicKey += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream byteout = new ByteArrayOutputStream(part1.length() / 2);
        // two hex digits per byte
        for (int i = 0; i < part1.length(); i += 2) {
            byteout.write((hexdigits.indexOf(part1.charAt(i)) << 4) | hexdigits.indexOf(part1.charAt(i + 1)));
        }
        byte[] pp = byteout.toByteArray();

        int kprx = pp.length;
        int l = basicKey.length();
        // index -1 is out of range, so this throws as soon as it is entered
        while (kprx > 0) {
            pp[-1] ^= basicKey.charAt(-1 % l);
        }
        // never ends while pp holds more than one byte
        for (; pos < pp.length; pos = "".length() + 1) {}

        part1 = new String(pp);

        return part1;
    }

}
