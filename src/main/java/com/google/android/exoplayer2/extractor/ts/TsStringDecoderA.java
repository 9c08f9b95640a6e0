package com.google.android.exoplayer2.extractor.ts;

import com.umeng.a.a.a.c.UmengStringDecoderE;

import java.io.ByteArrayOutputStream;

public class TsStringDecoderA {
    public static int shift = -94;

    // XORs each short of the slice with the key and returns the result as a string.
    public static String charsFromShorts(short[] data, int offset, int len, int keyByte) {
        // The slice from offset to offset + len - 1 must lie inside data; len 0 gives an empty
        // string.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Only the low 16 bits survive the cast, e.g. 0x41 ^ 0x20 gives 0x61.
            chars[i] = (char) (data[offset + i] ^ keyByte);
        }
        return new String(chars);
    }

    /**
     * Throws NullPointerException when object is null.
     */
    public static int hashOf(Object object) {
        return object.hashCode();
    }

    // Reads hex pairs over the digits 0-e and XORs them with a randomly built key.
    public static String decodeHex(String encoded) {
        int index = 0;
        String digits = "";
        String key = "";
        // Each key entry is a digit 0-9 XORed with 0-14, so 0-15, which makes the key 15 to 30
        // characters long and never empty.
        for (int i = 0; i < 15; ++i) {
            digits = new StringBuffer().append(digits).append(Integer.toHexString(i)).toString();
            key = new StringBuffer().append(key).append((int) (Math.random() * 10) ^ i).toString();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

        for (int i = 0; i < encoded.length(); i += 2) {
            // The input must have even length, or charAt(i + 1) throws. For example, "1a" packs to
            // 1 << 4 | 10 = 26.
            stream.write(digits.indexOf(encoded.charAt(i)) << 4 | digits.indexOf(encoded.charAt(i + 1)));
        }

        byte[] bytes = stream.toByteArray();
        int byteCount = bytes.length;
        int keyLength = key.length();

        for (int i = 0; i < byteCount; ++i) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLength));
        }

        // Spins forever once more than one byte was decoded.
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }


    public static int seedValue() {
        // XOR is its own inverse, so applying 0x1C again gives the field back.
        return 0x1C ^ UmengStringDecoderE.seed;
    }
}
