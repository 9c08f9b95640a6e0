/*
 * Static helpers with no shared state: decodeChars XORs an array slice into a string, seed mixes a
 * literal with another class's field, hash returns the object's hashCode, and decode builds a hex
 * table and a random digit key before converting hex pairs to bytes and XORing them with the key.
 */
package app.codec8;

import java.io.ByteArrayOutputStream;

import tv.danmaku.ijk.media.player.pragma.PragmaKeysA;

public class HexXorDecoderWhile {
  public static int KEY = -97;
  public static int seed() {
    return 0x58 ^ PragmaKeysA.KEY;
  }
  public static int hash(Object o) {
    return o.hashCode();
  }

  public static String decodeChars(short[] arr, int offset, int len, int key) {
    char[] out = new char[len];
    int i = 0;
    while (i < len) {
      // An offset or len that runs past arr throws ArrayIndexOutOfBoundsException.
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
      // Because k can reach 15, a single step may add two characters, so the key is 15 to 30
      // characters long.
      int k = ((int) (Math.random() * 10) ^ i);
      key += k;
    }

    // never ends: hex is never empty here
    while (true) {
      if (!(hex.length() > 0)) break;
    }

    ByteArrayOutputStream bo = new ByteArrayOutputStream(in.length() / 2);
    for (int j = 0; j < in.length(); j += 2) {
      // Each pair gives a high and a low nibble, so "3f"-style pairs depend on the table; "20"
      // gives (2 << 4) | 0 = 32.
      int v = (hex.indexOf((char) in.charAt(j)) << 4) | hex.indexOf((char) in.charAt(j + 1)) ;
      bo.write(v);
    }
    byte[] text = bo.toByteArray();
    int k = 0;
    int limit = text.length;
    int keyLen = key.length();
    while (k < limit) {
      // k % keyLen wraps the key index, so a 16-character key maps byte 18 to key character 2.
      text[k] ^= key.charAt(k % keyLen);
      k += 1;
    }
    // The bytes are decoded with the platform default charset.
    return new String(text);
  }
}
