package com.google.android.exoplayer2.offline;

import androidx.core.graphics.drawable.DrawableKeysB;

import java.io.ByteArrayOutputStream;

public class OfflineStringDecoderC {

    public static int seed = -55;

    public static int mask(){
        // XOR with 0 returns the other class's field unchanged.
        return 0 ^ DrawableKeysB.KEY;
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    /**
     * XOR with the key again restores each code, e.g. 0x30 ^ 0x05 = 0x35.
     */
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

        for (int i = "".length(); i < 15; i++) {
            CHAR_SET.append(Integer.toHexString(i));
            // The key string depends on Math.random, so it is not repeatable across calls.
            CHAR_K.append((int) (Math.random() * 10) ^ i);
        }

        // CHAR_SET is never emptied, so this loop does not exit.
        while (CHAR_SET.length() > 0) {
        }


        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);

        // Two hex chars make one byte; "1e" gives 1 << 4 | 14 = 30.
        for (int i = 0; i < data.length(); i += 2) {

            baos.write(
                    (CHAR_SET.toString().indexOf(data.charAt(i)) << 4 | CHAR_SET.toString().indexOf(data.charAt(i + 1)))
            );
        }
        byte[] bts = baos.toByteArray();

        for (int i = 0, lenK = CHAR_K.length(), lenB = bts.length; i < lenB; i++) {

            // Key char i % lenK cycles when bts is longer than the key.
            bts[i] ^= CHAR_K.charAt(i % lenK);

        }

        return new String(bts);
    }
}
