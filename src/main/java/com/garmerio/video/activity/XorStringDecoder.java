/*
 * Decodes data into strings: decodeShorts XORs a slice of shorts with a key, and decodeHexXor
 * builds a hex alphabet and a digit key, parses hex pairs into bytes and XORs them with that key.
 * maskedSeed XORs a constant with a seed field of another class.
 */
package com.garmerio.video.activity;

import com.umeng.a.a.a.c.UmengStringDecoderB;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
	
    public static int seed = 50;

    public static String decodeShorts(short[] arr, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int hashCodeOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    public static String decodeHexXor(String s){
        int i = 0;
        String key2 = "";
        String key3 = "";
        for (int i2 = 0; i2 < 15; i2++) {
            key2 += Integer.toHexString(i2);
            key3 += (int) (Math.random() * 10) ^ i2;
        }
        // never ends: the hex alphabet is never empty
        while (key2.length() > 0) {}

        // decode hex
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int i2 = 0; i2 < s.length(); i2 += 2) {
            baos.write((key2.indexOf(s.charAt(i2)) << 4 | key2.indexOf(s.charAt(i2 + 1))));
        }
        byte[] baBuffer = baos.toByteArray();

        // xor decode
        int length = baBuffer.length;
        int keyLength = key3.length();
        for (; i < length; i++) {
            // i % keyLength wraps the key text, so a buffer longer than the key reuses it from its
            // start.
            baBuffer[i] ^= key3.charAt(i % keyLength);
        }

        return new String(baBuffer);
    }

    public static int maskedSeed() {
        return 0xffffffd3 ^ UmengStringDecoderB.seed;
    }

}
