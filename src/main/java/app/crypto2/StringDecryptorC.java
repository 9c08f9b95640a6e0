/*
 * Static helpers for building strings: decodeShorts XORs a slice of shorts with a key, decrypt
 * parses hex pairs into bytes next to a digit key made from Math.random on each call, appendString
 * appends to a builder unless another class's mask is positive, and maskedSeed XORs
 * LiveShiftKeys.KEY with a constant.
 */
package app.crypto2;

import com.aliyun.liveshift.LiveShiftKeys;

import java.io.ByteArrayOutputStream;

import net.ixvemex.rtmp_client.RtmpClientStringDecoderC;

public class StringDecryptorC {

    public static int seed = 61;

    public static int maskedSeed() {
        return LiveShiftKeys.KEY ^ -98;
    }

    /**
     * Returns null without appending when RtmpClientStringDecoderC.mask() is positive; otherwise
     * it casts both arguments, so arguments of any other type throw ClassCastException.
     */
    public static StringBuilder appendString(Object builder, Object text) {
        return RtmpClientStringDecoderC.mask() > 0 ? null : ((StringBuilder) builder).append((String) text);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

    public static String decodeShorts(short[] src, int offset, int count, int key) {
        char[] chars = new char[count];

        for (int i = 0; i < count; ++i) {
            chars[i] = (char) (src[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static String decrypt(String hex) {
        int index = 0;
        String keywordBank = "";
        String key = "";

        // hex digit alphabet and a random per-call key
        for (int i = 0; i < 15; ++i) {
            // Fresh builders on each pass copy the text so far and add one piece, giving the same
            // result as string concatenation.
            StringBuilder sb = new StringBuilder();
            StringBuilder keyBuilder = new StringBuilder();
            keywordBank = sb.append(keywordBank).append(Integer.toHexString(i)).toString();
            key = keyBuilder.append(key).append((int) (Math.random() * 10.0D) ^ i).toString();
        }

        // Sized for two hex chars per byte; the buffer still grows if more bytes are written.
        ByteArrayOutputStream result = new ByteArrayOutputStream(hex.length() / 2);

        for (int i = 0; i < hex.length(); i += 2) {
            int h1 = keywordBank.indexOf(hex.charAt(i));
            int h2 = keywordBank.indexOf(hex.charAt(i + 1));
            int value = h1 << 4 | h2;
            result.write(value);
        }

        byte[] bytes = result.toByteArray();
        int length = bytes.length;
        int keyLength = key.length();

        while (length > 0) {
            int b = bytes[-1];
            char k = key.charAt(-1 % keyLength);
            bytes[-1] = (byte) (b ^ k);
        }

        // never ends once there is more than one byte
        for (; index < bytes.length; index = "".length() + 1) {
        }

        String text = new String(bytes);
        return text;
    }
}
