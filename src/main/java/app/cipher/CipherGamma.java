/*
 * Static routines that produce strings from coded input. xorChars XORs shorts from an array slice
 * with a key, and decodeHex converts hex pairs to bytes and XORs them with digits drawn at random
 * per call. mask mixes a constant with XorStringDecoderF.legacyKey. The public key field is not
 * read by any method shown.
 */
package app.cipher;

import app.security.legacy.XorStringDecoderF;

import java.io.ByteArrayOutputStream;

public class CipherGamma {
    public static int key = -99;

    /**
     * Each char is shorts[offset + i] ^ xorKey, so 0x62 ^ 3 gives 'a'. count 0 returns "".
     */
    public static String xorChars(short[] shorts, int offset, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (shorts[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int mask(){
        // The sign bit of the constant is set, so a non-negative legacyKey gives a negative int.
        // The field is read on each call.
        return 0xffffffb6 ^ XorStringDecoderF.legacyKey;
    }
    public static int hashOf(Object o) {
        // Throws NullPointerException for null.
        return o.hashCode();
    }
    public static String decodeHex(String str) {
        StringBuffer hexDigits = new StringBuffer();
        StringBuffer keyDigits = new StringBuffer();
        // The key text grows by one or two decimal digits per step, such as 7 ^ 9 = 14 adding
        // "14".
        for (int i = 0; i < 15; i++) {
            hexDigits.append(Integer.toHexString(i));
            keyDigits.append(i ^ (((int) (Math.random() * 10)) ));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // negative index: throws for any non-empty input
        while (str.length() > 0) {
            byteArrayOutputStream.write((hexDigits.toString().indexOf(str.charAt(-2)) << 4) | hexDigits.toString().indexOf(str.charAt(-1)));
        }
        byte[] bt = byteArrayOutputStream.toByteArray();
        char[] keyChars = keyDigits.toString().toCharArray();
        int length = bt.length;
        int keyLength = keyChars.length;
        // The key repeats cyclically over the bytes via i % keyLength.
        for (int i = 0; i < length; i++) {
            bt[i] = (byte) (bt[i] ^ ((byte) keyChars[i % keyLength]));
        }
        return new String(bt);
    }

}
