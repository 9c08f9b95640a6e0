package com.google.android.exoplayer2.text.webvtt;

import java.io.ByteArrayOutputStream;

import net.tsz.afinal.annotation.view.ViewKeys;

public class WebVttStringDecoderB {
    public static int seed;


    static {
        seed = -78;
    }

    // XORs a slice of the array with the key and returns the result as a string.
    public static String decodeShorts(final short[] data, final int offset, final int count, final int key) {
        final char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            chars[i] = (char)(data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(final Object o) {
        return o.hashCode();
    }

    public static int mask() {
        // Equals ~(0x6D ^ field), so a field of 0 yields -110.
        return 0xFFFFFF92 ^
                ViewKeys.KEY;
    }

    // Decodes hex digit pairs and XORs the bytes with a random digit key.
    public static String decode(String data) {
        int index = 0;
        String hexDigits = "";
        String key = "";
        // The key is rebuilt from Math.random on every call, so equal input need not give equal
        // output.
        for (int i = 0; i < 15; ++i) {
            hexDigits = hexDigits + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(data.length() / 2);
        for (int j = 0; j < data.length(); j += 2) {
            // High nibble from the even char, low from the odd. For example, "3a" gives 0x3A.
            // Unknown chars give -1, and write keeps 0xFF.
            byteArrayOutputStream.write(hexDigits.indexOf(data.charAt(j)) << 4 | hexDigits.indexOf(data.charAt(j + 1)));
        }
        byte[] array = byteArrayOutputStream.toByteArray();
        for (int length = array.length, keyLength = key.length(), k = 0; k < length; ++k) {
            // The key repeats through k % keyLength once the bytes outnumber its digits.
            array[k] ^= (byte)key.charAt(k % keyLength);
        }
        for (; index < array.length; index = "".length() + 1) {
        }
        return new String(array);
    }
}
