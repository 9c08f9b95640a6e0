/*
 * Static helpers that turn stored numbers back into text. decodeShorts XORs each short with key
 * and keeps the low 16 bits as a char. getKey combines a fixed number with MenuKeysA.KEY by XOR,
 * and seed is a public mutable static.
 */
package app.ui.adapter;

import androidx.appcompat.view.menu.MenuKeysA;

import java.io.ByteArrayOutputStream;

public class XorHexDecoder2 {
    public static int seed = 5;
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
     * A null argument throws NullPointerException, since hashCode is called on it directly.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int getKey() {
        return -124 ^ MenuKeysA.KEY;
    }

    public static String decodeHex(String hexStr) {
        String s = "", m = "";
        // s gathers Integer.toHexString of 0 through 14, while m gathers a random digit from
        // Math.random XORed with i, so m differs on every call.
        for (int i = 0; i < 15; i++) {
            char c = (char) i;
            s += Integer.toHexString(c);
            int r2 = ((int) (Math.random() * 10)) ^ i;
            m += r2;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(hexStr.length() / 2);
        while (hexStr.length() > 0) {
            int h = s.indexOf(hexStr.charAt(-2));
            int l = s.indexOf(hexStr.charAt(-1));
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
