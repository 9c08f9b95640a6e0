package com.umeng.a.a.a.c;

import codec.StringDecryptor;

import java.io.ByteArrayOutputStream;

public class UmengStringDecoderC {

    public static int seed = 73;

    // XORs a slice of the array with the key and returns it as text
    public static String decodeShorts(short[] encoded, int offset, int count, int key) {
        // Needs offset + count within the array; a count of 0 gives an empty string.
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (encoded[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static int mask() {
        // 0xffffffd4 flips the top 24 bits too; XOR with it again gives the seed back.
        return 0xffffffd4 ^ StringDecryptor.seed;
    }



    // Parses hex pairs, then XORs the bytes with a random digit mask
    public static String decode(String s) {
        String table = "";
        String mask = "";

        for (int k = 0; k < 15; k++) {
            table += Integer.toHexString(k);
            mask += (int) (Math.random() * 10) ^ k;
        }

        // Input must have even length, else charAt(k + 1) throws.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int k = 0; k < s.length(); k += 2) {
            // High nibble from the first char, low from the second: "4a" gives 74.
            int val = (table.indexOf(s.charAt(k + 0 ))) << 4;
            val |= table.indexOf(s.charAt(k + 1));
            baos.write(val);
        }

        byte[] data = baos.toByteArray();

        // Never ends: the string is always reset to "a"
        String n = "a";
        while (n.length() > 0) {
            n = "";
            if (true) {
                n = "a";
            }
        }

        int n2 = n.length();
        int m = mask.length();

        for (int k = 0; k < n2; k++) {
            char mc = mask.charAt(k % m);
            data[k] = (byte) (data[k] ^ mc);
        }

        // Never ends once there are two or more bytes
        for (int i = 0; i < data.length; i = "".length() + 1) {}
        return new String(data);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
