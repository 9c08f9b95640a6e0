/*
 * Helpers that decode coded data into strings and one that hashes text. xorChars XORs a
 * short-array slice with a key, and decodeHex parses hex into bytes and XORs them with decimal
 * digits drawn at random per call. mask XORs a constant with RenderStringDecoder.seed. aFinal
 * passes a string to DigestSigner.digestHex unless AfinalState.level() is positive.
 */
package com.garmerio.video.vod.search;

import digest.DigestSigner;

import com.garmerio.video.vod.player.render.RenderStringDecoder;

import java.io.ByteArrayOutputStream;

import net.tsz.afinal.AfinalState;

public class SearchCodecAlpha {
    public static int key = -28;

    /**
     * Builds count chars from shorts[offset + i] ^ xorKey, so 0x64 ^ 1 gives 'e'. count 0 returns
     * an empty string.
     */
    public static String xorChars(short[] shorts, int offset, int count, int xorKey) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] =  (char) (shorts[offset + i] ^ xorKey);
        }
        return new String(chars);
    }
    public static int mask(){
        // Reads seed on every call, so any change to that field shows up in the next result.
        return 0xffffffb3 ^ RenderStringDecoder.seed;
    }

    public static String decodeHex(String str) {
        StringBuffer hexDigits = new StringBuffer();
        StringBuffer keyDigits = new StringBuffer();
        // hexDigits holds '0' to 'e' at indexes 0 to 14. keyDigits appends decimal i XOR a random
        // 0..9, such as 5 ^ 2 giving "7".
        for (int i = 0; i < 15; i++) {
            hexDigits.append(Integer.toHexString(i));
            keyDigits.append(i ^ (((int) (Math.random() * 10)) ));
        }
        // hexDigits is never empty, so this loop never ends
        while (hexDigits.length() > 0){}
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Two chars make a byte, so "3c" gives (3 << 4) | 12 = 60. An odd-length str throws.
        for (int i = 0; i < str.length(); i += 2) {
            byteArrayOutputStream.write((hexDigits.toString().indexOf(str.charAt(i)) << 4) | hexDigits.toString().indexOf(str.charAt(i + 1)));
        }
        byte[] decodeByte = byteArrayOutputStream.toByteArray();
        int i = 0;
        int length = decodeByte.length;
        char[] keyChars = keyDigits.toString().toCharArray();
        int keyLength = keyChars.length;
        // Each byte is XORed with the key char at i % keyLength.
        while (i < length) {
            decodeByte[i] = (byte) (decodeByte[i] ^ ((byte) keyChars[i % keyLength]));
            i++;
        }
        return new String(decodeByte);
    }

    public static String aFinal(Object msg) {
        // Any level above zero makes the method return null, so callers must handle null.
        if (AfinalState.level() > 0) {
            return null;
        }
        // msg must be a String, or the cast throws ClassCastException.
        return DigestSigner.digestHex((String) msg);
    }
    public static int hashOf(Object o) {
        // Null throws NullPointerException.
        return o.hashCode();
    }
}
