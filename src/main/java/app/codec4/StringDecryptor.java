package app.codec4;

import com.google.gson.stream.StreamKeys;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static int maskBase = -16;

    // XORs "length" values starting at offset "start" with "key" and returns them as text.
    public static String fromShorts(short[] data, int start, int length, int key) {
        // start + length must not exceed data.length, or the array read throws. The char cast keeps
        // only the low 16 bits of each XOR.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int getSeed(Object o) {
        return o.hashCode();
    }

    public static int getMask() {
        return StreamKeys.KEY ^ 0x3a;
    }

    // Hex-decodes the input and XORs it with randomly generated digits.
    public static String decode(String str) {
        int index = 0;
        String nibbles = "";
        String fuck = "";
        // Builds a hex table of "0" to "e" and a key of decimal digits. Each digit is i XOR a
        // random 0 to 9, so the key differs on every call.
        for (int i = 0; i < 15; i++) {
            nibbles += Integer.toHexString(i);
            fuck += i ^ ((int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length() / 2);
        // Needs an even-length input. Each pair gives one byte with the high nibble first, e.g.
        // "4a" gives 0x4a.
        for (int i = 0; i < str.length(); i += 2) {
            bos.write((nibbles.indexOf(str.charAt(i)) << 4 | nibbles.indexOf(str.charAt(i + 1))));
        }
        byte[] decrypted = bos.toByteArray();
        int len = decrypted.length;

        int fuckLen = fuck.length();
        // Each byte depends only on its own index, so walking backward gives the same result as
        // walking forward.
        for (; len > 0; len--) {
            decrypted[len - 1] = (byte) (decrypted[len - 1] ^ fuck.charAt((len - 1) % fuckLen));
        }
        for (; index < decrypted.length; index = "".length() + 1) {

        }
        return new String(decrypted);
    }


}
