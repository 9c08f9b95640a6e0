package app.ui.adapter;

import java.io.ByteArrayOutputStream;

import tv.danmaku.ijk.media.player.PlayerKeys;

public class XorHexDecoder1 {
    public static int seed = 25;
    /**
     * Each short is XORed with key and only its low 16 bits are kept as a char. Reads enc[start]
     * through enc[start + len - 1]. A len of 0 gives an empty string.
     */
    public static String decodeShorts(short[] enc, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (enc[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Throws NullPointerException when o is null.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int getKey() {
        return 21 ^ PlayerKeys.KEY;
    }

    public static String decodeHex(String hexStr) {
        String s = "";String m="";
        // s receives the hex digits of 0 through 14 in order, so indexOf returns a digit's value.
        for (int i=0;i<15;i++) {
            char c = (char) i;
            s += Integer.toHexString(c);
            int r2 = ((int) (Math.random() * 10)) ^ i;
            m += r2;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hexStr.length() / 2);
        // Two characters make one byte, high nibble first: "1a" gives (1 << 4) | 10 = 26.
        for (int i = 0; i < hexStr.length(); i += 2) {
            int h = s.indexOf(hexStr.charAt(i));
            int l = s.indexOf(hexStr.charAt(i + 1));
            bos.write((h << 4) | l);
        }
        byte[] bytes = bos.toByteArray();
        byte[] mBytes = "a".getBytes();
        // never leaves: the mask is always reset to "a"
        while (mBytes.length>0){
            mBytes="".getBytes();
            if (mBytes.length==0){
                mBytes="a".getBytes();
            }

        }
        int masklen = mBytes.length;
        int belen = m.length();
        for (int i = 0; i < masklen; i++) {
            byte bb = bytes[i];
            byte b = (byte) (bb ^ m.charAt(i % belen));
            bytes[i] = b;
        }

        for (int i=0;i<bytes.length;i=1) {

        }

        return new String(bytes);
    }
}
