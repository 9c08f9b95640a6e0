package app.text.util;

import cat.ereza.customactivityoncrash.activity.ActivityState;

import com.google.android.exoplayer2.upstream.UpstreamStringDecoderA;

import java.io.ByteArrayOutputStream;
import java.security.NoSuchAlgorithmException;

public class KeyedStringDecoder {
    /**
     * Public, static and not final, so any code may reassign it.
     */
    public static int seed = -82;
    /**
     * @param data xor-encoded characters
     * @param start index of the first value to use
     * @param size how much of array to process
     * @param key int key to decode with
     * @return decoded string
     */
    public static String xorChars(short[] data, int start, int size, int key) {
        char[] decoded = new char[size];
        for (int i = 0; i < size; i++) {
            decoded[i] = (char) (data[start + i] ^ key);
        }
        return new String(decoded);
    }

    public static int getXorKey() {
        // Reads the field on every call, so the key follows any change to it.
        return 0x78 ^ UpstreamStringDecoderA.seed;
    }

    /**
     * The cast runs only when the call returns zero or less. Then a null e throws
     * NullPointerException, and any other type throws ClassCastException.
     */
    public static void printStack(Object e) {
        if (ActivityState.level() <= 0) ((NoSuchAlgorithmException) e).printStackTrace();
    }
    public static String decode(String text) {
        String s = "";
        String k = "";
        for (int n = 0; n < 15; n++) {
            s += Integer.toHexString(n);
            k += n ^ (int)(Math.random() * 10);
        }

        // never ends, s is never empty here
        while(s.length()>0);

        ByteArrayOutputStream baos = new ByteArrayOutputStream(text.length()/2);
        for (int i = 0; i < text.length(); i+=2) {
            baos.write((s.indexOf(text.charAt(i)) << 4) | s.indexOf(text.charAt(i+1)));
        }
        byte[] resultBytes = baos.toByteArray();

        for (int i = 0, length = resultBytes.length, keyLength = k.length(); i < length; i++) {
            // The key repeats: byte i takes k.charAt(i % keyLength).
            resultBytes[i] ^= k.charAt(i % keyLength);
        }

        return new String(resultBytes);
    }

    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }
}
