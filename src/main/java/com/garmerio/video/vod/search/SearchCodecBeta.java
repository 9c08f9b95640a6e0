/*
 * Static helpers that turn coded data into strings. xorChars XORs each short in a slice with a
 * key, and decodeHex parses hex pairs into bytes and XORs a prefix with a random decimal-digit
 * key. mask XORs a constant with ConfigStringDecoder.seed. The public key field is not read by any
 * method here, so keys are passed as arguments.
 */
package com.garmerio.video.vod.search;

import com.garmerio.video.application.ConfigStringDecoder;

import java.io.ByteArrayOutputStream;

public class SearchCodecBeta {
    public static int key = 64;
    /**
     * Each char is shorts[offset + i] ^ xorKey, so 0x61 ^ 0x40 gives '!'. A slice past the array
     * end throws.
     */
    public static String xorChars(short[] shorts, int offset, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (shorts[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int mask(){
        // Reads seed on every call rather than caching it, so later changes to that field
        // take effect.
        return 0xffffffda ^ ConfigStringDecoder.seed;
    }

    public static String decodeHex(String str) {
        StringBuffer hexDigits = new StringBuffer();
        StringBuffer keyDigits = new StringBuffer();
        // The index in hexDigits is the hex value for '0' to 'e'. Each key step appends decimal
        // text for i XOR a random 0..9, so 9 ^ 6 appends "15".
        for (int i = 0; i < 15; i++) {
            hexDigits.append(Integer.toHexString(i));
            keyDigits.append(i ^ (((int) (Math.random() * 10)) ));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Consumes pairs, so "41" yields (4 << 4) | 1 = 65. Odd length throws at charAt(i + 1).
        for (int i = 0; i < str.length(); i += 2) {
            byteArrayOutputStream.write((hexDigits.toString().indexOf(str.charAt(i)) << 4) | hexDigits.toString().indexOf(str.charAt(i + 1)));
        }
        String temp = "a";
        byte[] bt = byteArrayOutputStream.toByteArray();
        // temp is always reset to "a", so this loop never ends
        while (temp.length() > 0) {
            temp = "";
            if ("".length() == 0) {
                temp = "a";
            }
        }

        char[] keyChars = keyDigits.toString().toCharArray();
        // The number of XORed bytes is temp.length(), independent of bt.length.
        int length = temp.length();
        int keyLength = keyChars.length;
        for (int i = 0; i < length; i++) {
            bt[i] = (byte) (bt[i] ^ ((byte) keyChars[i % keyLength]));
        }
        int spin = 0;
        // never ends once bt holds more than one byte
        for (; spin < bt.length; spin = "".length() + 1) {}

        // Bytes are turned into text with the platform default charset.
        return new String(bt);
    }
    public static int hashOf(Object o) {
        // Null input throws NullPointerException.
        return o.hashCode();
    }
}
