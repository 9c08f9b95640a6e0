package app.ui.adapter;

import com.google.android.exoplayer2.text.tx3g.Tx3gStringDecoderC;

import java.io.ByteArrayOutputStream;

public class XorHexDecoder4 {
    public static int seed = -47;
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
        return -60 ^ Tx3gStringDecoderC.seed;
    }

    public static String decodeHex(String hexStr) {
        String s = "";String m="";
        for (int i=0;i<15;i++) {
            char c = (char) i;
            s += Integer.toHexString(c);
            // m receives 15 numbers, each a random digit 0 to 9 XORed with i, so m is never empty.
            int r2 = ((int) (Math.random() * 10)) ^ i;
            m += r2;
        }

        // never leaves: s always holds 15 characters
        while (s.length()>0){
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hexStr.length() / 2);
        for (int i = 0; i < hexStr.length(); i += 2) {
            int h = s.indexOf(hexStr.charAt(i));
            int l = s.indexOf(hexStr.charAt(i + 1));
            bos.write((h << 4) | l);
        }
        byte[] bytes = bos.toByteArray();
        int masklen = bytes.length;
        int belen = m.length();
        for (int i = 0; i < masklen; i++) {
            byte bb = bytes[i];
            byte b = (byte) (bb ^ m.charAt(i % belen));
            bytes[i] = b;
        }
        return new String(bytes);
    }
}
