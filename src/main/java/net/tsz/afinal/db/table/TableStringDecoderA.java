package net.tsz.afinal.db.table;

import com.google.android.exoplayer2.source.hls.HlsKeysB;

import java.io.ByteArrayOutputStream;

public class TableStringDecoderA {
    public static int seed = 75;

    /**
     * Each char is xorData[offset + i] ^ key, so 0x41 ^ 0x20 gives 0x61. offset + length must not
     * pass the array end.
     */
    public static String decodeShorts(short[] xorData, int offset, int length, int key) {
        char[] decodedData = new char[length];
        for (int i = 0; i < length; i++) {
            decodedData[i] = (char)(xorData[offset + i] ^ key);
        }
        return new String(decodedData);
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null.
        return obj.hashCode();
    }

    public static int mask() {
        // XOR with a constant; XORing again with the same constant gives the field back.
        return 0x7b ^ HlsKeysB.KEY;
    }

    public static String decode(String xorData) {
        int i = 0;
        String hexTable = "";
        String randomKeyChars = "";
        for (int j = 0; j < 15; j++) {
            // Only lowercase 0 to e end up in the table, so indexOf gives 0 to 14 or -1.
            hexTable = new StringBuffer().append(hexTable).append(Integer.toHexString(j)).toString();
            // The random digit XOR j gives 0 to 15 per step, so the key is 15 to 30 digits long.
            randomKeyChars = new StringBuffer().append(randomKeyChars).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(xorData.length() / 2);
        for (int j = 0; j < xorData.length(); j += 2) {
            // Each pair makes one byte, so "4d" gives 64 + 13 = 77. Odd-length input throws.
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

}
