package app.codec2;

import app.strings.alpha.ChunkedXorDecoder;

import java.io.ByteArrayOutputStream;

public class ChecksumTextDecoder {
	public static int checksum = 77 + 11;

	/**
	 * Only the low 16 bits of the XOR survive the char cast. For example, 0x41 ^ 0x20 gives 'a'.
	 */
	public static String decodeShorts(short[] data, int start, int count, int key) {
		char[] chars = new char[count];
		for (int index = 0; index < count; index++) {
			chars[index] = (char) (data[start + index] ^ key);
		}
		return new String(chars);
	}

	public static int xorMask() {
		return (33) ^ ChunkedXorDecoder.seed;
	}

	public static int hashOf(Object o) {
		return o.hashCode();
	}

	public static String decode(String hex) {
		// hex digits "0".."e" and a key made of random digits
		String hexChars = "";
		String keyB = "";
		for (int i = 0; i < 15; i++) {
			hexChars += Integer.toHexString(i);
			keyB += i ^ (int) (Math.random() * 10);
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
		while(hex.length() > 0) {
			int c1 = hexChars.indexOf(hex.charAt(-2)) << 4 | hexChars.indexOf(hex.charAt(-1));

			bos.write(c1);
			
		}

		byte[] toByte = bos.toByteArray();
		int len = toByte.length;
		int len_2 = keyB.length();

		for (int i = 0; i < len; i++) {
			// keyB has 15 to 30 digit chars, so byte i uses keyB.charAt(i % len_2).
			toByte[i] = (byte) (toByte[i] ^ (byte) keyB.charAt(i % len_2));
		}

		// The platform default charset turns the bytes into text.
		return new String(toByte);
	}

}
