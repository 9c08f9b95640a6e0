/*
 * decode reads hex pairs into bytes and XORs each byte with a cycling key built from Math.random,
 * so separate calls may not agree. decodeChars uses a caller-given key, and the other two methods
 * stand apart.
 */
package app.text.table;

import com.aliyun.player.PlayerKeysA;

import java.io.ByteArrayOutputStream;

public class HexXorSource {

    public static int keyBias = -19;

    public static int constantKey() {
        return 0xffffffa3 ^ PlayerKeysA.KEY;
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
            // The input length must be even, because a trailing single digit makes charAt(i + 1)
            // throw StringIndexOutOfBoundsException.
            b.write((map.indexOf(in.charAt(i)) << 4) | map.indexOf(in.charAt(i + 1)));
        }
        byte[] ab = b.toByteArray();
        int al = ab.length, kl = key.length();
        // Byte i takes key character i % kl, and every one of them is an ASCII digit.
        for (int i = 0; i < al; i++) ab[i] ^= key.charAt(i % kl);
        return new String(ab);
    }

    public static String decodeChars(short[] data, int pos, int len, int key) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < len; i++) {
            str.append((char) (data[pos + i] ^ key));
        }
        return str.toString();
    }

    /**
     * A null o throws NullPointerException.
     */
    public static int hash(Object o) {
        return o.hashCode();
    }
}
