/*
 * Static helpers that share no state: decodeChars XORs a slice of shorts into a string, seed mixes
 * a literal with HexStringDecoder.mask, hash returns hashCode, and decode builds a hex digit table
 * and a random digit key, turns hex pairs into bytes and runs an XOR pass with the key.
 */
package app.text;

import text.shorts.HexStringDecoder;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderRoot {
  public static int KEY = 0x44;
  public static int seed() {
    // The value depends on HexStringDecoder.mask at call time.
    return 0xffffffde ^ HexStringDecoder.mask;
  }
  public static int hash(Object o) {
    return o.hashCode();
  }
  public static String decodeChars(short[] arr, int offset, int len, int key) {
    char[] out = new char[len];
    int i = 0;
    while (i < len) {
      // Reading past the end of arr throws ArrayIndexOutOfBoundsException.
      out[i] = (char) (arr[offset + i] ^ key);
      i += 1;
    }
    return new String(out);
  }
  public static String decode(String in) {
    String hex = "";
    String key = "";

    // hex digits 0 to e, and a key of random digits
    for (int i = 0; i < 15; i++) {
      String id = Integer.toHexString(i);
      hex += id;
      // k spans 0 to 15, so the key grows by one or two characters per step, 15 to 30 in all.
      int k = ((int) (Math.random() * 10) ^ i);
      key += k;
    }

    ByteArrayOutputStream bo = new ByteArrayOutputStream(in.length() / 2);
    for (int i = 0; i < in.length(); i += 2) {
      // A pair such as "1c" becomes (1 << 4) | 12 = 28 through the digits' positions in hex.
      int v = (hex.indexOf((char) in.charAt(i)) << 4) | hex.indexOf((char) in.charAt(i + 1)) ;
      bo.write(v);
    }
    byte[] text = bo.toByteArray();
    String a = "a";
    // never ends: a is always set back to "a"
    while (a.length() > 0) {
      a = "";
      if ("".length() == 0) {
        a = "a";
      }
    }

    int limit = a.length();
    int keyLen = key.length();
    int i = 0;
    while (i < limit) {
      // The key holds digit characters, so each byte is XORed with a value from 0x30 to 0x39.
      text[i] ^= key.charAt(i % keyLen);
      i += 1;
    }
    int j = 0;
    while (j < text.length) {
      j = 0 + 1;
    }
    // Decoding uses the platform default charset.
    return new String(text);
  }
}
