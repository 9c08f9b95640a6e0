package com.google.android.exoplayer2.upstream;

import java.io.ByteArrayOutputStream;

import me.jessyan.autosize.AutosizeStringDecoderA;

public class UpstreamStringDecoderB {
    public static int seed = -82;

    // XORs a slice of the array with the key and returns the result as a string.
    public static String decodeShorts(final short[] data, final int offset, final int count, final int key) {
        final char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            chars[i] = (char)(data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(final Object o) {
        // Null o throws NullPointerException.
        return o.hashCode();
    }

    public static int mask() {
        // 0xFFFFFFEF is ~0x10, so this returns ~(0x10 ^ field); a field of 0x10 gives -1.
        return 0xFFFFFFEF ^
                AutosizeStringDecoderA.seed;
    }

    // Decodes hex digit pairs and XORs the bytes with a random digit key.
    public static String decode(String data) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; ++i) {
            // Each digit group is i XOR a random 0..9 in decimal. For example, i = 9 with 9 gives
            // "0", and i = 10 with 1 gives "11".
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(data.length() / 2);
        for (int j = 0; j < data.length(); j += 2) {
            // Byte = index(char j) * 16 + index(char j + 1). For example, "4b" gives 0x4B, while
            // 'f' or uppercase yields 0xFF.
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
}
