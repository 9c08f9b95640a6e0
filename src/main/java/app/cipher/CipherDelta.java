/*
 * Helpers that decode data into strings. A short array is XORed char by char with a given key, and
 * hex text is decoded into bytes that are XORed with a random decimal-digit key. A constant is
 * XORed with HexXorDecoderE.hexKey. The static key field is public and unused by these methods.
 */
package app.cipher;

import androidx.versionedparcelable.HexXorDecoderE;

import java.io.ByteArrayOutputStream;

public class CipherDelta {
    public static int key = -86;

    /**
     * Produces count chars, each the short at offset + i XOR xorKey cast to char, so 0x30 ^ 2
     * gives '2'.
     */
    public static String xorChars(short[] shorts, int offset, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (shorts[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int mask(){
        // hexKey is read at every call, so a change to it shows in the next result.
        return 0x6a ^ HexXorDecoderE.hexKey;
    }

    public static int hashOf(Object o) {
        // Null input throws NullPointerException.
        return o.hashCode();
    }

    public static String decodeHex(String str) {
        StringBuffer hexDigits = new StringBuffer();
        StringBuffer keyDigits = new StringBuffer();
        // The table covers hex digits 0 through e. The key is built from decimal text of i XOR a
        // random 0..9.
        for (int i = 0; i < 15; i++) {
            hexDigits.append(Integer.toHexString(i));
            keyDigits.append(i ^ (((int) (Math.random() * 10)) ));
        }


        // hexDigits is never empty, so this loop never ends
        while (hexDigits.length() > 0){}

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Each pair gives one byte, so "0b" becomes (0 << 4) | 11 = 11. str must have even length.
        for (int i = 0; i < str.length(); i += 2) {
            byteArrayOutputStream.write((hexDigits.toString().indexOf(str.charAt(i)) << 4) | hexDigits.toString().indexOf(str.charAt(i + 1)));
        }
        byte[] bt = byteArrayOutputStream.toByteArray();
        char[] keyChars = keyDigits.toString().toCharArray();
        int length = bt.length;
        int keyLength = keyChars.length;
        // Each byte is XORed with the key char at i % keyLength.
        for (int i = 0; i < length; i++) {
            bt[i] = (byte) (bt[i] ^ ((byte) keyChars[i % keyLength]));
        }
        return new String(bt);
    }
}
