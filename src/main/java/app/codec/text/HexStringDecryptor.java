package app.codec.text;

import com.aliyun.player.videoview.displayView.DisplayViewKeysA;

import java.io.ByteArrayOutputStream;

public class HexStringDecryptor {
    public static int maskBase = -76;

    // XORs "length" values starting at offset "start" with "key" and returns them as text.
    public static String fromShorts(short[] data, int start, int length, int key) {
        // start + length must not exceed data.length, or the array read throws. Key bits above bit
        // 15 are lost in the char cast.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int getSeed(Object o) {
        return o.hashCode();
    }

    public static int getMask() {
        int mask = DisplayViewKeysA.KEY;
        return 0x22 ^ mask;
    }

    // Hex-decodes the input and XORs it with randomly generated digits.
    public static String decode(String str) {
        int index = 0;
        String nibbles = "";
        String fuck = "";
        // Each key entry is the decimal text of i XOR a random digit. Entries are one or two
        // characters long, so the key holds 15 to 28 characters.
        for (int i = 0; i < 15; i++) {
            nibbles += Integer.toHexString(i);
            fuck += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Each pair of characters makes one byte with the high nibble first. An odd length
            // makes charAt(i + 1) throw.
            bos.write((nibbles.indexOf(str.charAt((i))) << 4 | nibbles.indexOf(str.charAt((i + 1)))));
        }
        byte[] decrypted = bos.toByteArray();
        int len = decrypted.length;

        int fuckLen = fuck.length();
        for (int i = 0; i < len; i++) {
            // Bytes are XORed with digit characters, e.g. 0x41 ^ '3' (0x33) = 0x72.
            decrypted[((i))] = (byte) (decrypted[((i))] ^ fuck.charAt(((i)) % fuckLen));
        }
        for (; index < decrypted.length; index = "".length() + 1) {

        }
        return new String(decrypted);
    }

}
