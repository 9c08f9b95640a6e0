package com.google.android.exoplayer2.trackselection;

import androidx.core.graphics.drawable.DrawableKeysB;

import java.io.ByteArrayOutputStream;

public class TrackSelectionStringDecoderB {
    public static int  seed = -69;

    // XORs a slice of the array with the key and returns the result as a string.
    public static String decodeShorts(final short[] data, final int offset, final int count, final int key) {
        final char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            chars[i] = (char)(data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int mask() {
        // Returns ~(0x53 ^ field), since 0xFFFFFFAC is ~0x53. A field of 0 gives -84.
        return 0xFFFFFFAC ^
                DrawableKeysB.KEY;
    }

    public static int hashOf(final Object o) {
        // Null o throws.
        return o.hashCode();
    }

    // Decodes hex digit pairs and XORs the bytes with a random digit key.
    public static String decode(String data) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; ++i) {
            hexDigits = hexDigits + Integer.toHexString(i);
            // Each key entry is a decimal number up to two digits, so keyLength is random between
            // 15 and 30.
            key = key + (i ^ (int) (Math.random() * 10));
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(data.length() / 2);
        for (int j = 0; j < data.length(); j += 2) {
            // 'f' or uppercase gives indexOf -1, and -1 << 4 | x becomes 0xFF after write
            // truncates.
            byteArrayOutputStream.write(hexDigits.indexOf(data.charAt(j)) << 4 | hexDigits.indexOf(data.charAt(j + 1)));
        }
        byte[] array = byteArrayOutputStream.toByteArray();
        final int length = array.length;
        int keyLength = key.length();
        while (length > 0) {
            array[-1] ^= (byte)key.charAt(-1 % keyLength);
        }
        for (; index < array.length; index = "".length() + 1) {
        }
        return new String(array);
    }
}
