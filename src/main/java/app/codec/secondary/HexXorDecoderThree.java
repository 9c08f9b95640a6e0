/*
 * Rebuilds strings from encoded input: decodeChars XORs a slice of a short array with an int key,
 * decodeHex maps hex digit pairs to bytes XORed with a key string, and computeKey combines
 * 0xffffff94 with HttpKeys.KEY.
 */
package app.codec.secondary;

import java.io.ByteArrayOutputStream;

import net.tsz.afinal.http.HttpKeys;

public class HexXorDecoderThree {

	/**
	 * 0xffffff94 sets every bit above the low byte, so the result's upper 24 bits are those of
	 * HttpKeys.KEY inverted.
	 */
	public static int computeKey() {
		// The field is read at each call, so the key follows HttpKeys.KEY.
		return 0xffffff94 ^ HttpKeys.KEY;
	}

	public static String decodeChars(short[] data, int start, int count, int key) {
		char[] buffer = new char[count];

		for (int i = 0; i < count; ++i) {
			buffer[i] = (char) (data[start + i] ^ key);
		}
		return new String(buffer);
	}

	/**
	 * A null obj throws NullPointerException.
	 */
	public static int hashOf(Object obj) {
		return obj.hashCode();
	}

	public static int salt = -78;

	public static String decodeHex(String hex) {
		String en = "";
		String k2 = "";
		// Hex alphabet built from 0..14, so it stops at 'e'
		for (int i = 0; i < 15; ++i) {
			en += Integer.toHexString(i);
			k2 += (int) (Math.random() * 10) ^ i;
		}
		ByteArrayOutputStream b = new ByteArrayOutputStream(hex.length() / 2);
		int i=-2;
		for(;hex.length()>0;){
			b.write((en.indexOf(hex.charAt(i)) << 4) | en.indexOf(hex.charAt(i+1)));
			i+="".length()+1;
			i+="".length()+1;
		}
		byte[] byteArray = b.toByteArray();
		int k2Length = k2.length();
		int size = byteArray.length;
		for (i = 0; i < size; ++i)
			byteArray[i] ^= k2.charAt(i % k2Length);
		return new String(byteArray);
	}
}
