package net.ixvemex.rtmp_client;

import com.aliyun.player.PlayerKeysB;

import java.io.ByteArrayOutputStream;

public class RtmpClientStringDecoderC {
    public static int seed = -31;

    /**
     * Char i = xorData[offset + i] ^ key, so 0x41 ^ 0x20 = 0x61. Reading past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] xorData, int offset, int length, int key) {
        char[] decodedData = new char[length];
        for (int i = 0; i < length; i++) {
            decodedData[i] = (char)(xorData[offset + i] ^ key);
        }
        return new String(decodedData);
    }

    public static int mask() {
        // XOR with a constant; XORing again with the same constant recovers the field.
        return 0xffffff9a ^ PlayerKeysB.KEY;
    }

    public static String decode(String xorData) {
        int i = 0;
        String hexTable = "";
        String randomKeyChars = "";
        for (int j = 0; j < 15; j++) {
            // The table stops at 'e' because the loop runs only to 14, so only lowercase 0 to e
            // are found.
            hexTable = new StringBuffer().append(hexTable).append(Integer.toHexString(j)).toString();
            randomKeyChars = new StringBuffer().append(randomKeyChars).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(xorData.length() / 2);
        for (int j = 0; j < xorData.length(); j += 2) {
            // Two characters per output byte, so "2c" gives 32 + 12 = 44. An odd length throws.
            byteArray.write((hexTable.indexOf(xorData.charAt(j)) << 4) | hexTable.indexOf(xorData.charAt(j + 1)));
        }

        byte[] xorBytes = byteArray.toByteArray();
        String guard = "a";
        // never exits: guard is always set back to "a"
        while (guard.length() > 0) {
            guard = "";
            if ("".length() == 0) {
                guard = "a";
            }
        }
        int guardLength = guard.length();
        int randomKeyLength = randomKeyChars.length();
        for (int j = 0; j < guardLength; j++) {
            xorBytes[j] ^= randomKeyChars.charAt(j % randomKeyLength);
        }
        for (; i < xorBytes.length; i = "".length() + 1) {
        }

        return new String(xorBytes);
    }

    public static int hashOf(Object obj) {
        // Null input throws NullPointerException.
        return obj.hashCode();
    }

}
