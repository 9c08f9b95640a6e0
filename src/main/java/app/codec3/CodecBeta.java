/*
 * Static helpers that derive strings from coded input. xorChars XORs each short in a slice with a
 * key, and decodeHex parses hex pairs into bytes, then XORs a prefix of them with random
 * decimal-digit key chars. mask XORs 0x20 with ControllerKeys.KEY. The public key field is never
 * read by these methods, so callers pass keys explicitly.
 */
package app.codec3;

import java.io.ByteArrayOutputStream;

import xyz.doikki.videoplayer.controller.ControllerKeys;

public class CodecBeta {
   public static int key = 47;

    /**
     * The result has count chars, each shorts[offset + i] ^ xorKey, so 0x70 ^ 2 gives 'r'. offset
     * + count beyond the array throws.
     */
    public static String xorChars(short[] shorts, int offset, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (shorts[offset + i] ^ xorKey);
        }
        return new String(chars);
    }
    public static int mask(){
        // Reads ControllerKeys.KEY fresh on each call, so changes to it show in the result.
        return 0x20 ^ ControllerKeys.KEY;
    }

    public static String decodeHex(String str) {
        StringBuffer hexDigits = new StringBuffer();
        StringBuffer keyDigits = new StringBuffer();
        // The key text is the decimal form of i XOR a random 0..9 for i from 0 to 14, so its
        // length varies between calls.
        for (int i = 0; i < 15; i++) {
            hexDigits.append(Integer.toHexString(i));
            keyDigits.append(i ^ (((int) (Math.random() * 10)) ));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Each byte is (index of first char << 4) | index of second, so "1a" gives 26. str must
        // have even length.
        for (int i = 0; i < str.length(); i += 2) {
            byteArrayOutputStream.write((hexDigits.toString().indexOf(str.charAt(i)) << 4) | hexDigits.toString().indexOf(str.charAt(i + 1)));
        }

        String temp = "a";
        byte[] decodeByte = byteArrayOutputStream.toByteArray();
        // temp is always reset to "a", so this loop never ends
        while (temp.length() > 0) {
            temp = "";
            if ("".length() == 0) {
                temp = "a";
            }
        }
        char[] keyChars = keyDigits.toString().toCharArray();
        // The XOR pass length comes from temp, not from the byte count, so it covers only
        // temp.length() bytes.
        int length = temp.length();
        int keyLength = keyChars.length;
        for (int i = 0; i < length; i++) {
            decodeByte[i] = (byte)(decodeByte[i] ^ ((byte)keyChars[i % keyLength]));
        }
        int spin = 0;
        // never ends once decodeByte holds more than one byte
        for (; spin < decodeByte.length; spin = "".length() + 1) {}

        return new String(decodeByte);
    }
    public static int hashOf(Object o) {
        // Relies on the argument's hashCode, so null throws NullPointerException.
        return o.hashCode();
    }
}
