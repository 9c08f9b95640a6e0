package com.google.gson.annotations;

import com.google.gson.GsonKeysA;

import app.codec.core.util.LengthStringDecryptor;

import java.io.ByteArrayOutputStream;

public class AnnotationsStringDecoderA {

    /**
     * Public and mutable; decodeChars reads its own seed parameter instead, which shadows this
     * field.
     */
    public static int seed = 84;

    public static int hash(Object o){
        return o.hashCode();
    }

    public static byte[] toBytes(Object o){
        // Throws ClassCastException unless o is a String; encodes with the platform default
        // charset and returns null when GsonKeysA.level() returns 0 or less.
        return GsonKeysA.level() > 0 ? ((String) o).getBytes() : null;
    }

    public static int mask(){
        // 0xfffffffd is ~2, so this equals ~(key ^ 2); a key of 0 gives -3.
        return 0xfffffffd ^ LengthStringDecryptor.maskBase;
    }

    /**
     * Needs src_begin + src_len <= src.length. Example: 0x41 ^ 84 (0x54) gives 0x15.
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
            basicKey += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream byteout = new ByteArrayOutputStream(part1.length() / 2);
        // two hex digits per byte
        for (int i = 0; i < part1.length(); i += 2) {
            byteout.write((hexdigits.indexOf(part1.charAt(i)) << 4) | hexdigits.indexOf(part1.charAt(i + 1)));
        }
        byte[] pp = byteout.toByteArray();

        String key = "a";
        // never exits: key is always reset to "a"
        while (key.length() > 0) {
            key = "";
            if (key.length() == 0) {
                key = "a";
            }
        }

        int kprx = key.length();
        int l = basicKey.length();
        for (int i = 0; i < kprx; i++) pp[i] ^= basicKey.charAt(i % l);
        // never ends while pp holds more than one byte
        for (; pos < pp.length; pos = "".length() + 1) {}

        part1 = new String(pp);

        return part1;
    }

}
