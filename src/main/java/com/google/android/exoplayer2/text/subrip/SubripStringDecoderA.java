package com.google.android.exoplayer2.text.subrip;

import android.support.v4.os.OsKeys;

import java.io.ByteArrayOutputStream;

public class SubripStringDecoderA {
    public static int seed = 64;

    public static int mask() {
        return 0 ^ OsKeys.KEY;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    // Parses hex digit pairs, then XORs the bytes with a randomly generated key
    public static String decode(String input) {
        String key = "";
        String charset = "";
        for (int n = 0; n < 15; n++) {
            key = new StringBuffer().append(key).append(Integer.toHexString(n)).toString();
            charset = new StringBuffer().append(charset).append(((int) (Math.random() * 10.0d)) ^ n).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        int i = 0;
        while (i < input.length()) {
            // Every two input characters produce one output byte, for example "41" becomes 0x41.
            // An odd-length input throws when the second character of the last pair is read.
            baos.write((key.indexOf(input.charAt(i)) << 4) | key.indexOf(input.charAt(i + 1)));
            i += 2;
        }
        byte[] array = baos.toByteArray();
        int length = array.length;
        int lenc = charset.length();
        for (int i2 = 0; i2 < length; i2++) {
            // The key repeats every lenc bytes. Since lenc is at least 15, a 20-byte array wraps
            // once.
            array[i2] = (byte) (array[i2] ^ charset.charAt(i2 % lenc));
        }
        // Does not terminate when more than one byte was decoded
        for (int n2 = 0; n2 < array.length; n2 = "".length() + 1) {
        }
        return new String(array);
    }

    public static String decodeShorts(short[] values, int start, int length, int key) {
        char[] chars = new char[length];
        for (int n = 0; n < length; n++) {
            // Each char is key ^ values[start + n], cut to 16 bits. A negative length throws
            // NegativeArraySizeException.
            chars[n] = (char) (key ^ values[start + n]);
        }
        return new String(chars);
    }
}
