/*
 * Offers decodeChars, which XORs a slice of a short array with one key, and decryptString, which
 * hex-decodes its input and XORs the bytes with a random digit string. xorConstant returns the
 * bitwise complement of the imported class's static KEY, since XOR with 0xffffffff flips every
 * bit.
 */
package app.text.legacy;

import com.google.android.exoplayer2.ext.rtmp.RtmpKeysA;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
	public static int seed = -83;

	public static String decodeChars(short[] encoded, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			chars[index] = (char) (encoded[offset + index] ^ key);
		}
		return new String(chars);
	}

	// Hex-decodes the input and XORs it with a key of random digits.
	public static String decryptString(String encrypted) {
		char i;
		String hex = "";
		String code = "";
		for (i = 0; i < 15; i++) {
			hex += Integer.toHexString(i);
			code += i ^ (int) (Math.random() * 10);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream(
				encrypted.length() / 2);
		// charAt with a negative index throws for any non-empty input
		while (encrypted.length() > 0) {
			out.write((hex.indexOf(encrypted.charAt(-2)) << 4)
					| hex.indexOf(encrypted.charAt(-1)));
		}
		byte[] bytes = out.toByteArray();
		int len = bytes.length;
		int codeNum = code.length();
		for (int j = 0; j < len; j++) {
			// The explicit byte cast drops the upper bits of the int XOR, the same narrowing that
			// ^= performs.
			bytes[j] = (byte)(bytes[j] ^ code.charAt(j % codeNum));
		}
		return new String(bytes);
	}

	public static int hashOf(Object subject) {
		return subject.hashCode();
	}

	public static int xorConstant() {
		return (0xffffffff ^ RtmpKeysA.KEY);
	}
}
