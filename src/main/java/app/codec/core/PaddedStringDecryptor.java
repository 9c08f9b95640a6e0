package app.codec.core;

import com.garmerio.video.vip.VipCodec;

import java.io.ByteArrayOutputStream;

public class PaddedStringDecryptor {
    public static int maskBase = -82;

    /**
     * Throws NullPointerException when o is null.
     */
    public static int getSeed(Object o) {
        return o.hashCode();
    }

    public static int getMask() {
        // 0xffffffdd is ~0x22, so this equals ~(maskBase ^ 0x22), e.g. maskBase 0 gives -35.
        return VipCodec.maskBase ^ 0xffffffdd;
    }

    // XORs "length" values starting at offset "start" with "key" and returns them as text.
    public static String fromShorts(short[] data, int start, int length, int key) {
        // start plus length must not exceed data.length. The char cast drops key bits above 15.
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
            // Key entries are i XOR a random digit written in decimal, so the key is 15 to 28
            // characters.
            nibbles += Integer.toHexString(i);
            fuck += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        // Needs an even-length input, with the high nibble first.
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
            decrypted[i] = (byte) (decrypted[i] ^ fuck.charAt(i % fuckLen));
        }
        for (; index < decrypted.length; index = "".length() + 1) {

        }
        return new String(decrypted);
    }

}
