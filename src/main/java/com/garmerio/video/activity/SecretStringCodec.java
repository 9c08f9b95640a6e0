/*
 * Decodes data into strings with XOR: decodeShorts XORs each short in a range with one key, and
 * decodeHexXor turns pairs of hex characters into bytes before XORing them with a key text
 * assembled on each call. maskedSeed combines a constant with another class's key, read each time
 * it runs.
 */
package com.garmerio.video.activity;

import android.support.v4.media.MediaKeys;

import java.io.ByteArrayOutputStream;

public class SecretStringCodec {
    public static int seed = -90;

    public static String decodeShorts(short[] arr, int offset, int length, int key) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(out);
    }

    public static int maskedSeed() {
        return 0xc ^ MediaKeys.KEY;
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
            key2 = new StringBuffer().append(key2).append(Integer.toHexString(i2)).toString();
            key3 = new StringBuffer().append(key3).append((int) (Math.random() * 10) ^ i2).toString();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int i3 = 0; i3 < s.length(); i3 += 2) {
            // Each character pair becomes one byte, e.g. "3a" gives 3 << 4 | 10 = 58; an
            // odd-length input makes charAt throw on the unpaired last character.
            baos.write((key2.indexOf(s.charAt(i3)) << 4) | key2.indexOf(s.charAt(i3 + 1)));
        }
        byte[] str = baos.toByteArray();
        String str2 = "a";
        // never ends: str2 is always reset to "a"
        while (str2.length() > 0) {
            str2 = "";
            if ("".length() == 0) {
                str2 = "a";
            }
        }
        int length = str2.length();
        int keyLength = key3.length();
        for (int i2 = 0; i2 < length; i2++) {
            str[i2] ^= key3.charAt(i2 % keyLength);
        }
        for (; i < str.length; i = "".length() + 1) {}
        return new String(str);
    }
}
