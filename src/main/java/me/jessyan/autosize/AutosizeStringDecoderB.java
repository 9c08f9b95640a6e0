package me.jessyan.autosize;

import com.garmerio.video.vod.db.VodDbCodec;

import java.io.ByteArrayOutputStream;

public class AutosizeStringDecoderB {
    public static int seed = 26;

    /**
     * Char i is xorData[offset + i] ^ key, kept to 16 bits. A length of zero returns an empty
     * string.
     */
    public static String decodeShorts(short[] xorData, int offset, int length, int key) {
        char[] decodedData = new char[length];
        for (int i = 0; i < length; i++) {
            decodedData[i] = (char)(xorData[offset + i] ^ key);
        }
        return new String(decodedData);
    }

    public static int mask() {
        // XOR with a constant; XORing again with the same constant gives the field back.
        return 0xffffff91 ^ VodDbCodec.mask;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decode(String xorData) {
        String hexTable = "";
        String randomKeyChars = "";
        for (int i = 0; i < 15; i++) {
            hexTable = new StringBuffer().append(hexTable).append(Integer.toHexString(i)).toString();
            // Each entry is a Math.random digit XOR i, so 0 to 15, making a key of 15 to 30 ASCII
            // digits that changes on every call.
            randomKeyChars = new StringBuffer().append(randomKeyChars).append((int) (Math.random() * 10) ^ i).toString();
        }
        // never exits: hexTable is never emptied
        while (hexTable.length() > 0) {
        }
        ByteArrayOutputStream byteArray = new ByteArrayOutputStream(xorData.length() / 2);
        for (int i = 0; i < xorData.length(); i += 2) {
            // Two characters per byte, so "0a" gives 10. Odd lengths throw on charAt(i + 1).
            byteArray.write((hexTable.indexOf(xorData.charAt(i)) << 4) | hexTable.indexOf(xorData.charAt(i + 1)));
        }
        byte[] xorBytes = byteArray.toByteArray();
        int xorBytesLength = xorBytes.length;
        int randomKeyLength = randomKeyChars.length();
        for (int i = 0; i < xorBytesLength; i++) {
            // Key chars are '0' to '9', so each byte is XORed with a value from 48 to 57.
            xorBytes[i] = (byte) (xorBytes[i] ^ randomKeyChars.charAt(i % randomKeyLength));
        }
        return new String(xorBytes);
    }

}
