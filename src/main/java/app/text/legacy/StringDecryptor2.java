/*
 * Decodes text either by XORing a short-array slice with a single key (decodeChars) or by turning
 * hex pairs into bytes and XORing them with random digits (decryptString). hashOf and xorConstant
 * are independent helpers, and xorConstant reads RandomKeyDecoder.seed each time it is called.
 */
package app.text.legacy;

import app.text.util.RandomKeyDecoder;

import java.io.ByteArrayOutputStream;

public class StringDecryptor2 {
	public static int seed = -41;

	// Hex-decodes the input and XORs it with a key of random digits.
	public static String decryptString(String encrypted) {
		char i;
		String hex = "";
		String code = "";
		for (i = 0; i < 15; i++) {
			hex += Integer.toHexString(i);
			code += i ^ (int) (Math.random() * 10);
		}
		// hex is never empty here, so this loop never ends
		while (hex.length() > 0) {
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream(
				encrypted.length() / 2);
		for (int n = 0; n < encrypted.length(); n += 2) {
			out.write((hex.indexOf(encrypted.charAt(n)) << 4)
					| hex.indexOf(encrypted.charAt(n + 1)));
		}
		byte[] bytes = out.toByteArray();
		int len = bytes.length;
		int codeNum = code.length();
		for (int j = 0; j < len; j++) {
			bytes[j] = (byte)(bytes[j] ^ code.charAt(j % codeNum));
		}
		// new String uses the platform default charset, so the text produced for bytes above 127
		// depends on that charset.
		return new String(bytes);
	}

	public static String decodeChars(short[] encoded, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			chars[index] = (char) (encoded[offset + index] ^ key);
		}
		return new String(chars);
	}

	public static int hashOf(Object subject) {
		return subject.hashCode();
	}

	public static int xorConstant() {
		return (0x34 ^ RandomKeyDecoder.seed);
	}
}
