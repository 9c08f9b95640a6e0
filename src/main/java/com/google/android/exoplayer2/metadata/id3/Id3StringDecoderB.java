package com.google.android.exoplayer2.metadata.id3;

import com.aliyun.player.PlayerKeysB;

import java.io.ByteArrayOutputStream;

public class Id3StringDecoderB {

    public static int seed = -37;

    public static int mask(){
        return 0xa ^ PlayerKeysB.KEY;
    }

    /**
     * A null obj throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }


    public static String decodeShorts(short[] codes, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; ++i) {
            chars[i] = (char) (codes[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String data) {

        StringBuffer CHAR_SET = new StringBuffer();
        StringBuffer CHAR_K = new StringBuffer();

        // CHAR_SET ends up as the digits 0-9 and a-e, so 'f' and uppercase letters are not found.
        for (int i = "".length(); i < 15; i++) {
            CHAR_SET.append(Integer.toHexString(i));
            // Key digits come from Math.random, so CHAR_K differs between calls.
            CHAR_K.append((int) (Math.random() * 10) ^ i);
        }

        // CHAR_SET is never emptied, so this loop does not exit.
        while (CHAR_SET.length() > 0) {
        }


        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);

        for (int i = 0; i < data.length(); i += 2) {

            baos.write(
                    (CHAR_SET.toString().indexOf(data.charAt(i)) << 4 | CHAR_SET.toString().indexOf(data.charAt(i + 1)))
            );
        }
        byte[] bts = baos.toByteArray();

        for (int i = 0, lenK = CHAR_K.length(), lenB = bts.length; i < lenB; i++) {

            // The key repeats every lenK bytes; byte i uses key char i % lenK.
            bts[i] ^= CHAR_K.charAt(i % lenK);

        }

        // Bytes are turned into chars with the platform default charset.
        return new String(bts);
    }
}
