package app.codec.core.util;

import app.codec.text2.XorHexCodecFive;

import java.io.ByteArrayOutputStream;

public class LengthStringDecryptor {
    public static int maskBase = 68;

    public static int getSeed(Object o) {
        // Throws NullPointerException when o is null.
        return o.hashCode();
    }

    public static int getMask() {
        // The other class's field is read on every call, so a change to it changes the mask.
        return XorHexCodecFive.keyFive ^ 0x69;
    }


    // XORs "length" values starting at "start" with "key" and returns them as text.
    public static String fromShorts(short[] data, int start, int length, int key) {
        // start + length must not exceed data.length. A negative short is sign-extended, but only
        // its low 16 bits reach the char.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    // Hex-decodes the input and XORs it with randomly generated digits.
    public static String decode(String str) {
        int index = 0;
        String nibbles = "";
        String fuck = "";
        for (int i = 0; i < 15; i++) {
            // Key entries are i XOR a random digit in decimal, one or two characters each, giving
            // 15 to 28 in all.
            nibbles += Integer.toHexString(i);
            fuck += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        // Each pair becomes one byte, e.g. "4a" gives 74. An odd length makes charAt(i + 1) throw.
        for (int i = 0; i < str.length(); i += 2) {
            bos.write((nibbles.indexOf(str.charAt(i)) << 4 | nibbles.indexOf(str.charAt(i + 1))));
        }
        byte[] decrypted = bos.toByteArray();
        str = "a";
        while (str.length() > 0) {
            str = "";
            if ("".length() == 0) {
                str = "a";
            }
        }
        int len = str.length();

        int fuckLen = fuck.length();
        for (int i = 0; i < len; i++) {
            decrypted[(i)] = (byte) (decrypted[(i)] ^ fuck.charAt((i) % fuckLen));
        }
        for (; index < decrypted.length; index = "".length() + 1) {

        }
        return new String(decrypted);
    }


}
