package app.strings2;

import app.strings.HexXorStringDecoder;

import java.io.ByteArrayOutputStream;

public class KeyedTextDecoder {
    
    public static int offset = 36 + -71;

    /**
     * The short is XORed as an int, then narrowed to a char, so only the low 16 bits of key
     * matter.
     */
    public static String decodeShorts(short[] data, int start, int length, int key) {
        final char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[start + index] ^ key);
        }
        return new String(chars);
    }

    public static int xorMask() {
        return (65) ^ HexXorStringDecoder.seed;
    }

    public static String decode(String s) {
        // hex digits "0".."e" and a key made of random digits
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }
        
        while (hexDigits.length() > 0) {
            
        }
        
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            // Two characters make one byte, high nibble first: "4a" gives 4 << 4 | 10 = 74. An odd
            // length throws at charAt(i + 1).
            int c1 = hexDigits.indexOf(s.charAt(i)) << 4 | hexDigits.indexOf(s.charAt(i + 1));
            bos.write(c1);
        }
        
        byte[] toByte = bos.toByteArray();
        int len = toByte.length;
        int len_2 = key.length();
        
        for (int i = 0; i < len; i++) {
            // Each i ^ digit is 0..15, so the key is 15 to 30 digits long and repeats through the
            // bytes.
            toByte[i] = (byte) (toByte[i] ^ (byte) key.charAt(i % len_2));
        }
        
        // Bytes are read with the platform default charset.
        return new String(toByte);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
    
}
