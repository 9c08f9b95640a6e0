package net.ixvemex.rtmp_client;

import app.codec.text2.XorHexCodecFive;

import java.io.ByteArrayOutputStream;

public class RtmpClientStringDecoderA {
    public static int seed = -1;

    /**
     * Output char i is xorData[offset + i] ^ key; a key wider than 16 bits keeps only its low 16
     * bits in the result.
     */
    public static String decodeShorts(short[] xorData, int offset, int length, int key) {
        char[] decodedData = new char[length];
        for (int i = 0; i < length; i++) {
            decodedData[i] = (char)(xorData[offset + i] ^ key);
        }
        return new String(decodedData);
    }

    public static int mask() {
        // XOR with a constant; XORing again with the same constant restores the field.
        return 0x26 ^ XorHexCodecFive.keyFive;
    }

    public static String decode(String xorData) {
        String hexTable = "";
        String randomKeyChars = "";
        for (int i = 0; i < 15; i++) {
            // Integer.toHexString gives lowercase digits, and the loop stops before 15, so the
            // table holds "0123456789abcde".
            hexTable = new StringBuffer().append(hexTable).append(Integer.toHexString(i)).toString();
            randomKeyChars = new StringBuffer().append(randomKeyChars).append((int) (Math.random() * 10) ^ i).toString();
        }
        // never exits: hexTable is never emptied
        while (hexTable.length() > 0) {
        }
        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(xorData.length() / 2);
        for (int i = 0; i < xorData.length(); i += 2) {
            // The high digit is shifted by 4, so "1b" gives 16 + 11 = 27.
            byteArray.write((hexTable.indexOf(xorData.charAt(i)) << 4) | hexTable.indexOf(xorData.charAt(i + 1)));
        }
        byte[] xorBytes = byteArray.toByteArray();
        int xorBytesLength = xorBytes.length;
        int randomKeyLength = randomKeyChars.length();
        for (int i = 0; i < xorBytesLength; i++) {
            xorBytes[i] = (byte) (xorBytes[i] ^ randomKeyChars.charAt(i % randomKeyLength));
        }
        // The bytes are read with the platform default charset.
        return new String(xorBytes);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

}
