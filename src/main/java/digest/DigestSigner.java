/*
 * Hashes the concatenation of two strings into hex and passes that hex, together with a stored
 * ciphertext, to AesUtil.decrypt. The strings it needs are XOR-decoded from encodedChars by
 * decodeChars, and each call covers a range [start, end) with its own key. The two sign methods
 * differ only in which stored text they pass, and both fields hold the same literal.
 */
package digest;

import app.text.codec2.AesUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestSigner {
    public static String primarySealedText = "9cc92a5be3e8b6d55b32c1071d282c301c7c9bbca2a0f58d2f8a6cf994744cb44ae6fb05";
    private static String secondarySealedText = "9cc92a5be3e8b6d55b32c1071d282c301c7c9bbca2a0f58d2f8a6cf994744cb44ae6fb05";
    private static short[] encodedChars = new short[]{625, 632, 521, 4525, 7887, 7896, 7877, 7896, 7876, 7883, 7884, 7902, 7877, 7880, 7875, 7882};

    private static String decodeChars(int start, int end, int key) {
        char[] chars = new char[end - start];
        for (int index = 0; index < end - start; index++) {
            chars[index] = (char) (encodedChars[start + index] ^ key);
        }
        return new String(chars);
    }

    public static String digestHex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance(decodeChars(0, 3, 572));
            byte[] result = digest.digest(text.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : result) {
                // Masking with 255 maps signed bytes to 0–255: byte -1 gives "ff", while byte 10
                // gives just "a" and so gets one decoded character written before it.
                String hex = Integer.toHexString(b & 255);
                if (hex.length() == 1) {
                    sb.append(decodeChars(3, 4, 4509));
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            throw new RuntimeException(decodeChars(4, 16, 7853));
        }
    }

    public static String signWithPrimary(String keyPrefix, String keySuffix) {
        return AesUtil.decrypt(primarySealedText, digestHex(keyPrefix + keySuffix));
    }

    public static String signWithSecondary(String keyPrefix, String keySuffix) {
        return AesUtil.decrypt(secondarySealedText, digestHex(keyPrefix + keySuffix));
    }
}
