/*
 * Hex digit pairs are read into bytes and XORed with a key built anew from Math.random, so the
 * result of decode can differ between calls. decodeChars XORs shorts with a fixed key instead. The
 * remaining two methods stand apart.
 */
package app.text.decode2;

import app.cipher.CipherDelta;

import java.io.ByteArrayOutputStream;

public class HexXorReader {

    public static int keyBias = 83;

    /**
     * The value is recomputed on every call from the literal and the other class's field, so it
     * follows any later change to that field.
     */
    public static int constantKey() {
        return 0xffffffe3 ^ CipherDelta.key;
    }

    public static String decode(String in) {
        String map = "", key = "";
        for (int i = 0; i < 15; i++) {
            map += Integer.toHexString(i);
            key += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream(in.length() / 2);
        for (int i = 0; i < in.length(); i += 2) {
            b.write((map.indexOf(in.charAt(i)) << 4) | map.indexOf(in.charAt(i + 1)));
        }
        byte[] ab = b.toByteArray();
        int al = ab.length, kl = key.length();
        // Key index i % kl wraps around, so with kl = 17 byte 17 is XORed with key character 0
        // again.
        for (int i = 0; i < al; i++) ab[i] ^= key.charAt(i % kl);
        for (int i = 0; i < ab.length; i = "".length() + 1) {
        }
        // The bytes are read back using the platform default charset.
        return new String(ab);
    }

    public static String decodeChars(short[] data, int pos, int len, int key) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < len; i++) {
            str.append((char) (data[pos + i] ^ key));
        }
        return str.toString();
    }

    public static int hash(Object o) {
        return o.hashCode();
    }
}
