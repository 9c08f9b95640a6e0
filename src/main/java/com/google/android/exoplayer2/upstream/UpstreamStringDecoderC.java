package com.google.android.exoplayer2.upstream;

import java.io.ByteArrayOutputStream;

import xyz.doikki.videoplayer.player.PlayerKeys;

public class UpstreamStringDecoderC {
    public static int  seed = 44;

    // XORs a slice of the array with the key and returns the result as a string.
    public static String decodeShorts(final short[] data, final int offset, final int count, final int key) {
        final char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            chars[i] = (char)(data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(final Object o) {
        // Calling with null throws NullPointerException.
        return o.hashCode();
    }

    public static int mask() {
        // Gives ~(0x20 ^ field), since 0xFFFFFFDF is ~0x20; a field of 0 gives -33.
        return 0xFFFFFFDF ^
                PlayerKeys.KEY;
    }

    // Decodes hex digit pairs and XORs the bytes with a random digit key.
    public static String decode(String data) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; ++i) {
            // Table covers 0..e only, so 'f' is not found. Key text is rebuilt randomly per call.
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(data.length() / 2);
        for (int j = 0; j < data.length(); j += 2) {
            // Reads chars in pairs, so an odd length throws at charAt(j + 1). For example, "0a"
            // gives 10.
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
