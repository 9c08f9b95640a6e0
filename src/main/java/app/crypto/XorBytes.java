/*
 * Offers static helpers. offset mixes a constant with HexDecoder.seed, hashOf forwards to
 * hashCode, and decodeShorts XORs a slice of shorts into text. decryptString builds a digit table
 * and a per-call key from Math.random before reading its hex input.
 */
package app.crypto;

import app.codec.hex.HexDecoder;

import java.io.ByteArrayOutputStream;

public class XorBytes {
    public static int seed = -78;
    public static int offset() {
        // 0xfffffffc flips every bit except the lowest two, so a seed of 1 gives 0xfffffffd, or
        // -3.
        return 0xfffffffc ^ HexDecoder.seed;
    }
    /**
     * obj must be non-null, since hashCode is called on it directly.
     */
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
        String keyTable = "";
        String cryptKey = "";
        int i = 0;
        for (i = 0; i < 0xF; ++i) {
            keyTable += Integer.toHexString(i);
            int cryptInt = (int) (Math.random() * 0xa);
            cryptInt = i ^ cryptInt;
            cryptKey += cryptInt;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(y.length() / 0x2);
        // throws at once for any non-empty input
        while (y.length() > 0) {
            int hex = (keyTable.indexOf(y.charAt(-2)) << 0x4) | keyTable.indexOf(y.charAt(-1));
            bos.write(hex);
        }
        byte[] in = bos.toByteArray();
        int len = in.length;
        int m = cryptKey.length();
        i = 0;
        while (i < len) {
            in[i] = (byte) ((int) in[i] ^ cryptKey.charAt(i % m));
            ++i;
        }
        return new String(in);
    }
}
