/*
 * Rebuilds strings from encoded input: decodeChars XORs a slice of a short array with an int key,
 * decodeHex maps hex digit pairs to bytes XORed with a key string, and computeKey combines 0xe
 * with HexXorDecoderFive.shift.
 */
package app.codec.primary;

import app.codec.quaternary.HexXorDecoderFive;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderTwo {
	public static int seed = 47;

	/**
	 * The field is read at each call; with shift at its initial 40, 0x28 ^ 0x0e gives 0x26, which
	 * is 38.
	 */
	public static int computeKey() {
		return 0xe ^ HexXorDecoderFive.shift;
	}

	public static String decodeChars(short[] data, int start, int count, int key) {
		char[] buffer = new char[count];

		for (int i = 0; i < count; ++i) {
			buffer[i] = (char) (data[start + i] ^ key);
		}
		return new String(buffer);
	}

	public static int hashOf(Object obj) {
		return obj.hashCode();
	}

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
		// The bytes are decoded with the platform default charset.
		return new String(byteArray);
	}
}
