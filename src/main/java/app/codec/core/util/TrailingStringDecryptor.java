package app.codec.core.util;

import com.google.android.exoplayer2.source.hls.HlsKeysB;

import java.io.ByteArrayOutputStream;

public class TrailingStringDecryptor {
    public static int maskBase = 48;

    /**
     * Throws NullPointerException when o is null.
     */
    public static int getSeed(Object o) {
        return o.hashCode();
    }

    public static int getMask() {
        // 0xffffffee is ~0x11, so this equals ~(field ^ 0x11), e.g. a field of 0 gives -18.
        return HlsKeysB.KEY ^ 0xffffffee;
    }

    // XORs "length" values starting at offset "start" with "key" and returns them as text.
    public static String fromShorts(short[] data, int start, int length, int key) {
        // start + length must not exceed data.length, or the read throws. Only the low 16 bits of
        // each XOR survive the char cast.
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
            // Each key entry is i XOR a random 0 to 9 in decimal, e.g. 9 ^ 4 = 13 adds "13".
            nibbles += Integer.toHexString(i);
            fuck += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        // Each character pair makes one byte with the high nibble first, so an odd length throws.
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
