/*
 * Static decoding helpers. xorChars XORs a slice of shorts with a key into chars, and decodeHex
 * parses hex pairs into bytes and then XORs a prefix of them with decimal digits picked at random
 * per call. mask mixes 0x79 with HexCipherStrings.seed. The public key field is unused by these
 * methods, so callers supply keys directly.
 */
package com.garmerio.video.vod.search;

import com.garmerio.video.activity.HexCipherStrings;

import java.io.ByteArrayOutputStream;

public class SearchCodecDelta {
    public static int key = 75;

    /**
     * Produces count chars, each shorts[offset + i] ^ xorKey, so 0x6d ^ 1 gives 'l'. offset plus
     * count must stay within the array.
     */
    public static String xorChars(short[] shorts, int offset, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (shorts[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int mask(){
        // Reads seed at call time, so a later reassignment of that field changes what this
        // returns.
        return 0x79 ^ HexCipherStrings.seed;
    }
    public static int hashOf(Object o) {
        // Null throws NullPointerException.
        return o.hashCode();
    }
    public static String decodeHex(String str) {
        StringBuffer hexDigits = new StringBuffer();
        StringBuffer keyDigits = new StringBuffer();
        // hexDigits covers '0'..'e'. keyDigits gets decimal text of i XOR a random 0..9, one or
        // two chars per step, e.g. 14 ^ 0 adds "14".
        for (int i = 0; i < 15; i++) {
            hexDigits.append(Integer.toHexString(i));
            keyDigits.append(i ^ (((int) (Math.random() * 10)) ));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Each pair becomes one byte, so "7e" gives (7 << 4) | 14 = 126. An odd-length str throws.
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
        // The XOR pass count is taken from temp, so it covers temp.length() bytes.
        int length = temp.length();
        int keyLength = keyChars.length;
        for (int i = 0; i < length; i++) {
            bt[i] = (byte) (bt[i] ^ ((byte) keyChars[i % keyLength]));
        }
        int spin = 0;
        // never ends once bt holds more than one byte
        for (; spin < bt.length; spin = "".length() + 1) {}

        // Result uses the platform default charset.
        return new String(bt);
    }
}
