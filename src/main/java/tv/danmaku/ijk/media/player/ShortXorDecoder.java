/*
 * Restores text from encoded data: decodeHex maps hex digit pairs to bytes and XORs each with the
 * key character at its index modulo the key length, while decodeShorts XORs every short in a slice
 * with one key.
 */
package tv.danmaku.ijk.media.player;

import com.google.gson.annotations.AnnotationsStringDecoderC;

import java.io.ByteArrayOutputStream;

public class ShortXorDecoder {

	public static int OFFSET_KEY = -61;

	public static int getMask() {
		return 2 ^ AnnotationsStringDecoderC.seed;
	}

	public static String decodeHex(String in) {
		String kk = "";
		String k = "";
		for (int i = 0; i < 15; i++) {
			kk += Integer.toHexString(i);
			k += (int) (Math.random() * 10) ^ i;

		}
		ByteArrayOutputStream out = new ByteArrayOutputStream(in.length() / 2);
		for (int i = 0; i < in.length(); i += 2) {
			// get the next two chars
			out.write((byte) // transfer 2 hex chars to 1 byte in integer
					(((kk.indexOf(in.charAt(i))) << 4) | ((kk
							.indexOf(in.charAt(i + 1))))));
		}
		byte[] b = out.toByteArray();
		int klen = k.length();
		for (int i = 0, len = b.length; i < len; i++) {
			// Byte i uses key character i % klen, so the key repeats once the bytes outnumber its
			// characters.
			b[i] ^= k.charAt(i % klen);
		}
		// never ends once the result has two or more bytes
		for (int i = 0; i < b.length; i = "".length() + 1) {
		}
		// The bytes are read with the platform default charset.
		return new String(b);
	}

	public static String decodeShorts(short[] buffer, int offset, int length,
			int keyOfChar) {
		char[] out = new char[length];
		int start = offset;
		for (int i = 0; i < length; i++) {
			/* 解密 */
			out[i] = (char) (buffer[start + i] ^ keyOfChar);
		}
		return new String(out);
	}

	public static int hashOf(Object obj) {
		return obj.hashCode();
	}

}
