package com.google.android.exoplayer2.trackselection;

import app.crypto.strings.keys.codec.MaskedStringDecoder;

import java.io.ByteArrayOutputStream;

public class TrackSelectionStringDecoderA {
    public static int seed;


    static{
        seed = -86;
    }

    // XORs a slice of the array with the key and returns the result as a string.
    public static String decodeShorts(final short[] data, final int offset, final int count, final int key) {
        final char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            chars[i] = (char)(data[offset + i] ^ key);
        }
        return new String(chars);
    }

    // Decodes hex digit pairs and XORs the bytes with a random digit key.
    public static String decode(String data) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; ++i) {
            // Fifteen hex digits, 0..e. A source 'f' is therefore not found and decodes as -1.
            hexDigits = hexDigits + Integer.toHexString(i);
            // Each pass appends i ^ random(0..9) as decimal text. For example, i = 12 with random
            // 5 appends "9".
            key = key + (i ^ (int) (Math.random() * 10));
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(data.length() / 2);
        for (int j = 0; j < data.length(); j += 2) {
            // Two input chars form one byte, and an odd length throws. The stream is sized to
            // data.length() / 2.
            byteArrayOutputStream.write(hexDigits.indexOf(data.charAt(j)) << 4 | hexDigits.indexOf(data.charAt(j + 1)));
        }
        byte[] array = byteArrayOutputStream.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        final int length = marker.length();
        int keyLength = key.length();
        for (int k = 0; k < length; ++k) {
            array[k] ^= (byte)key.charAt(k % keyLength);
        }
        for (; index < array.length; index = "".length() + 1) {
        }
        return new String(array);
    }

    public static int mask() {
        // 0xFFFFFFEF is ~0x10, giving ~(0x10 ^ mask); a mask of 0 gives -17.
        return 0xFFFFFFEF ^
                MaskedStringDecoder.mask;
    }

    public static int hashOf(final Object o) {
        // Requires a non-null o.
        return o.hashCode();
    }
}
