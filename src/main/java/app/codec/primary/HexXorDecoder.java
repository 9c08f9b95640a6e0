/*
 * Rebuilds strings from encoded input: decodeChars XORs a slice of a short array with an int key,
 * decodeHex turns hex digit pairs into bytes and XORs them with a key string, and computeKey
 * derives an int from ChecksumStringDecryptor.maskBase.
 */
package app.codec.primary;

import app.codec.text.secure.ChecksumStringDecryptor;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {
	public static int offset = -19;

	/**
	 * Each short is XORed with key and cast to char, which keeps the low 16 bits of the result;
	 * count 0 returns an empty string.
	 */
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

	public static int computeKey() {
		// The field is read at each call, so the key follows ChecksumStringDecryptor.maskBase.
		return 0xffffffcf ^ ChecksumStringDecryptor.maskBase;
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
		for (int i = 0; i < hex.length(); i += 2) {
			// The first digit's index in en is the high nibble and the second's the low one, so
			// pair "4a" gives (4 << 4) | 10 = 74; a digit missing from en maps to -1.
			b.write((en.indexOf(hex.charAt(i)) << 4) | en.indexOf(hex.charAt(i + 1)));
		}
		byte[] byteArray = b.toByteArray();
		int k2Length = k2.length();
		for (int i = 0, size = byteArray.length; i < size; ++i)
			byteArray[i] ^= k2.charAt(i % k2Length);
		for (int i=0;i<byteArray.length;i="".length()+1) {}

		return new String(byteArray);
	}
}
