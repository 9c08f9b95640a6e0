/*
 * Holds static helpers. offset derives a value from HexXorDecoderTwo.seed, and hashOf forwards to
 * hashCode. decodeShorts turns a slice of a short array into text by XOR with a key. decryptString
 * reads its input as pairs of hex digits into bytes and builds a key string from Math.random on
 * each call.
 */
package app.adapter;

import app.codec.primary.HexXorDecoderTwo;

import java.io.ByteArrayOutputStream;

public class XorCodec {
    public static int seed = 0x35;
    /**
     * For example, a seed of 5 gives 7, and 7 gives 5.
     */
    public static int offset() {
        // The result tracks HexXorDecoderTwo.seed. This only flips bit 1 of it.
        return HexXorDecoderTwo.seed ^ 2;
    }
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
    /**
     * Reads array[start] through array[start + length - 1], so start + length must not pass the
     * array's end. Each value is XORed with key and keeps its low 16 bits as a char, so 0x61 with
     * key 0x20 becomes 0x41, 'A'.
     */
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

        for (int i = "".length(); i < 0xF; ++i) {
            keyTable += Integer.toHexString(i);
            int cryptInt = (int) (Math.random() * 0xa);
            cryptInt = i ^ cryptInt;
            cryptKey += cryptInt;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(yLen / 0x2);
        for (int i = "".length(); i < yLen; i += 0x2) {
            int hex = (keyTable.indexOf(y.charAt(i)) << 0x4) | keyTable.indexOf(y.charAt(i + 0x1));
            bos.write(hex);
        }
        byte[] in = bos.toByteArray();

        // never ends: cryptId is set back to "a" on every pass
        String cryptId = "a";
        while (cryptId.length() > "".length()) {
            cryptId = cryptId.substring("".length());
            if ("".length()=="".length())
                cryptId = "a";
        }

        int len = cryptId.length();
        int m = cryptKey.length();
        for (int u = "".length(); u < len; ++u) {
            in[u] = (byte) (((int) in[u]) ^ cryptKey.charAt(u % m));
        }
        // spins forever once the output is longer than one byte
        for (int idx = "".length(); idx < in.length; idx = "".length() + 1) {
        }
        return new String(in);
    }
}
