/*
 * Offers static helpers. offset mixes a constant with Tx3gStringDecoderA.seed, hashOf forwards to
 * hashCode, and decodeShorts XORs a slice of shorts into text. decryptString parses hex pairs into
 * bytes and builds a random key on each call.
 */
package app.crypto;

import com.google.android.exoplayer2.text.tx3g.Tx3gStringDecoderA;

import java.io.ByteArrayOutputStream;

public class XorKeyUtil {
    public static int seed = -27;
    public static int offset() {
        // 0xffffffa3 flips bits 0, 1, 5 and 7 and every bit from 8 up, so a seed of 3 gives
        // 0xffffffa0, or -96.
        return 0xffffffa3 ^ Tx3gStringDecoderA.seed;
    }
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
    public static String decodeShorts(final short[] array, final int start, final int length, final int key) {
        char[] buff = new char[length];
        int idx = 0;
        while (idx < length) {
            buff[idx] = (char) (array[idx + start] ^ key);
            idx++;
        }
        return new String(buff);
    }
    public static String decryptString(final String y) {
        int yLen = y.length();
        String keyTable = "";
        String cryptKey = "";
        for (int i = 0; i < 0xF; ++i) {
            keyTable += Integer.toHexString(i);
            int cryptInt = (int) (Math.random() * 0xa);
            cryptInt = i ^ cryptInt;
            cryptKey += cryptInt;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(yLen / 0x2);
        // Both characters of a pair are looked up by position in keyTable, so "1b" gives 1 << 4 |
        // 11 = 27. Bytes are written in input order.
        for (int i = 0; i < yLen; i += 0x2) {
            int hex = (keyTable.indexOf(y.charAt(i)) << 0x4) | keyTable.indexOf(y.charAt(i + 0x1));
            bos.write(hex);
        }
        byte[] in = bos.toByteArray();
        // never ends: the marker is set back to "a" on every pass
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int len = marker.length();
        int m = cryptKey.length();
        for (int cryptId = 0; cryptId < len; ++cryptId) {
            in[cryptId] = (byte) (((int) in[cryptId]) ^ cryptKey.charAt(cryptId % m));
        }
        // spins forever once the output is longer than one byte
        for (int idx = 0; idx < in.length; idx = "".length() + 1) {
        }
        return new String(in);
    }
}
