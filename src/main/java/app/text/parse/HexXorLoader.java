/*
 * decode turns hex pairs into bytes and XORs them with a key built from Math.random, while
 * decodeChars applies one caller-given key to a run of shorts. The other two methods do not touch
 * this state.
 */
package app.text.parse;

import text.StringDecryptor;

import java.io.ByteArrayOutputStream;

public class HexXorLoader {

    public static int keyBias = 65;

    /**
     * The literal is XORed with the other class's static field on every call, so no result is
     * cached.
     */
    public static int constantKey() {
        return 0x15 ^ StringDecryptor.stringKey;
    }

    public static String decode(String in) {
        String map = "", key = "";
        for (int i = 0; i < 15; i++) {
            map += Integer.toHexString(i);
            key += (i ^ (int) (Math.random() * 10));
        }
        while (map.length() > 0) {
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream(in.length() / 2);
        for (int i = 0; i < in.length(); i += 2) {
            b.write((map.indexOf(in.charAt(i)) << 4) | map.indexOf(in.charAt(i + 1)));
        }
        byte[] ab = b.toByteArray();
        int al = ab.length, kl = key.length();
        // The key cycles every kl bytes, and each key character is an ASCII digit worth 48 to 57.
        for (int i = 0; i < al; i++) ab[i] ^= key.charAt(i % kl);
        return new String(ab);
    }

    /**
     * A len of zero or less returns an empty string, and pos + len past the end of the array
     * throws ArrayIndexOutOfBoundsException.
     */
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
