package app.codec6;

import com.aliyun.player.source.SourceKeys;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderThree {

    public static int salt = 71;

    /**
     * Returns count chars read from chars at start onward, each XORed with key and truncated to
     * 16 bits. With key 2, 0x30 gives 0x32, '2'. If count is negative, the array allocation
     * throws. A range past the end throws too.
     */
    public static String decodeChars(short[] chars, int start, int count, int key) {
        char[] result = new char[count];
        for (int i = 0; i < count; i++) {
            result[i] = (char) (chars[start + i] ^ key);
        }
        return new String(result);
    }

    // Turns hex digit pairs into bytes and XORs them with a random digit string
    public static String decodeHex(String str) {
        int i4 = 0;
        String alphabet = "";
        String keyBytes = "";
        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            int randVal = (int) (Math.random() * 10.0d);
            keyBytes = keyBytes + (i ^ randVal);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        // Reads characters in pairs, so a str of odd length throws at charAt(i2 + 1).
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            int high = alphabet.indexOf(str.charAt(i2));
            int low = alphabet.indexOf(str.charAt(i2 + 1));
            bos.write((high << 4) | low);
        }

        byte[] data = bos.toByteArray();
        String keyStr = "a";
        while (keyStr.length() > 0) {
            keyStr = "";
            if ("".length() == 0) {
                keyStr = "a";
            }
        }
        int keyLen = keyStr.length();
        int keyBytesLen = keyBytes.length();
        for (int i3 = 0; i3 < keyLen; i3++) {
            data[i3] = (byte) (data[i3] ^ keyBytes.charAt(i3 % keyBytesLen));
        }

        for (; i4 < data.length; i4 = "".length() + 1) {}
        return new String(data);
    }

    public static int mask() {
        return 0xFFFFFF86 ^ SourceKeys.KEY;
    }

    public static int hash(Object o) {
        // Throws NullPointerException for a null o.
        return o.hashCode();
    }
}
