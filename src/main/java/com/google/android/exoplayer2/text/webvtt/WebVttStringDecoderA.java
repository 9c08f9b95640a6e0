package com.google.android.exoplayer2.text.webvtt;

import com.cicada.player.utils.ass.AssKeys;

import java.io.ByteArrayOutputStream;

public class WebVttStringDecoderA {
    public static int seed;


    static {
        seed = 5;
    }

    // XORs a slice of the array with the key and returns the result as a string.
    public static String decodeShorts(final short[] data, final int offset, final int count, final int key) {
        final char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            chars[i] = (char)(data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int mask() {
        // 0xFFFFFFC9 is ~0x36, so this returns ~(0x36 ^ field); a field of 0 gives -55.
        return 0xFFFFFFC9 ^
                AssKeys.KEY;
    }

    public static int hashOf(final Object o) {
        // Throws NullPointerException when o is null.
        return o.hashCode();
    }

    // Decodes hex digit pairs and XORs the bytes with a random digit key.
    public static String decode(String data) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        // Builds "0123456789abcde", fifteen digits with no 'f'. Each key part is i XOR a random
        // 0..9, so it has one or two decimal digits.
        for (int i = 0; i < 15; ++i) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(data.length() / 2);
        for (int j = 0; j < data.length(); j += 2) {
            // Reads two chars per byte, so odd-length input throws at charAt(j + 1). An 'f' or an
            // uppercase digit maps to -1.
            byteArrayOutputStream.write(hexDigits.indexOf(data.charAt(j)) << 4 | hexDigits.indexOf(data.charAt(j + 1)));
        }
        byte[] array = byteArrayOutputStream.toByteArray();
        for (int length = array.length, keyLength = key.length(), k = 0; k < length; ++k) {
            array[k] ^= (byte)key.charAt(k % keyLength);
        }
        for (; index < array.length; index = "".length() + 1) {
        }
        return new String(array);
    }
}
