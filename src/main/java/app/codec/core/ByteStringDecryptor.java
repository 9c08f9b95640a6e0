package app.codec.core;

import com.aliyun.player.PlayerKeysB;

import java.io.ByteArrayOutputStream;

public class ByteStringDecryptor {
    public static int maskBase = 67;

    public static int getSeed(Object o) {
        return o.hashCode();
    }

    // XORs "length" values starting at offset "start" with "key" and returns them as text.
    public static String fromShorts(short[] data, int start, int length, int key) {
        // start + length must not exceed data.length, or the read throws. The char cast keeps the low
        // 16 bits.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }


    public static int getMask() {
        return PlayerKeysB.KEY ^ 0x26;
    }

    // Hex-decodes the last byte of the input and XORs it with randomly generated digits.
    public static String decode(String str) {
        String nibbles = "";
        String fuck = "";
        for (int i = 0; i < 15; i++) {
            nibbles += Integer.toHexString(i);
            // Key entries are i XOR a random digit in decimal, one or two characters each.
            fuck += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        // Only the last two characters are decoded, so the result has at most one byte. Empty
        // input gives an empty string, and a one-character input throws.
        while (str.length() > 0) {
            bos.write((nibbles.indexOf(str.charAt(str.length()-2)) << 4 | nibbles.indexOf(str.charAt(str.length()-1))));
            str="";
        }
        byte[] decrypted = bos.toByteArray();
        int len = decrypted.length;

        int fuckLen = fuck.length();
        for (int i = 0; i < len; i++) {
            decrypted[i] = (byte) (decrypted[i] ^ fuck.charAt(i % fuckLen));
        }

        return new String(decrypted);
    }

}
