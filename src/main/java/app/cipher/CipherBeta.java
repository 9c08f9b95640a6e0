/*
 * Static decoding helpers. xorChars maps a slice of shorts through XOR with a key, and decodeHex
 * turns hex text into bytes XORed with a key of decimal digits made at call time. mask derives an
 * int from RtspReaderHexStrings.rtspKey. The key field is public and read by none of these
 * methods.
 */
package app.cipher;

import com.google.android.exoplayer2.source.rtsp.reader.RtspReaderHexStrings;

import java.io.ByteArrayOutputStream;

public class CipherBeta {
    public static int key = -18;

    /**
     * Each output char is shorts[offset + i] ^ xorKey truncated to 16 bits, e.g. 0x41 ^ 1 gives
     * 'B'. A bad offset or count throws ArrayIndexOutOfBoundsException.
     */
    public static String xorChars(short[] shorts, int offset, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (shorts[offset + i] ^ xorKey);
        }
        return new String(chars);
    }
    public static int mask(){
        // The constant has its sign bit set, so any non-negative rtspKey yields a negative result.
        return 0xffffffe0 ^ RtspReaderHexStrings.rtspKey;
    }

    public static String decodeHex(String str) {
        StringBuffer hexDigits = new StringBuffer();
        StringBuffer keyDigits = new StringBuffer();
        // Each key digit is i XOR a random value from 0 to 9, written in decimal, so one step may
        // add one or two chars.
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
        // Byte i is XORed with key char i % keyLength.
        for (int i = 0; i < length; i++) {
            bt[i] = (byte) (bt[i] ^ ((byte) keyChars[i % keyLength]));
        }
        return new String(bt);
    }
    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

}
