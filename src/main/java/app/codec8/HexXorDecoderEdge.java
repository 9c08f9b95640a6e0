/*
 * Static helpers with no shared state that never call one another: decodeChars XORs a slice of
 * shorts into a string, seed and hash return ints, and decode builds a hex table and a random
 * digit key, collects bytes read from the input and XORs them with that key.
 */
package app.codec8;

import com.aliyun.player.bean.BeanKeysA;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderEdge {
  public static int KEY = 0x50;

  public static int hash(Object o) {
    return o.hashCode();
  }

  public static String decodeChars(short[] arr, int offset, int len, int key) {
    char[] out = new char[len];
    int i = 0;
    while (i < len) {
      // Each short is XORed with key and cast to char, which keeps the low 16 bits, so 0x48 ^ 0x20
      // gives 'h'; offset + len past the array end throws.
      out[i] = (char) (arr[offset + i] ^ key);
      i += 1;
    }
    return new String(out);
  }
  public static int seed() {
    // The result depends on whatever BeanKeysA.KEY holds when this is called.
    return 0x17 ^ BeanKeysA.KEY;
  }
  public static String decode(String in) {
    String hex = "";
    String key = "";

    // hex digits 0 to e, and a key of random digits
    for (int i = 0; i < 15; i++) {
      String id = Integer.toHexString(i);
      hex += id;
      // k falls in 0 to 15, so each pass appends one or two decimal digits and key ends up 15 to
      // 30 characters long.
      int k = ((int) (Math.random() * 10) ^ i);
      key += k;
    }

    ByteArrayOutputStream bo = new ByteArrayOutputStream(in.length() / 2);
    // charAt(-2) throws for any non-empty input
    for (int i = 0; in.length() > 0; i += 2) {
      int v = (hex.indexOf((char) in.charAt(-2)) << 4) | hex.indexOf((char) in.charAt(-1)) ;
      bo.write(v);
    }
    byte[] text = bo.toByteArray();
    int limit = text.length;
    int keyLen = key.length();
    int j = 0;
    while (j < limit) {
      // The compound XOR narrows back to byte, and j % keyLen cycles the key, so with a 20-digit
      // key byte 23 uses key character 3.
      text[j] ^= key.charAt(j % keyLen);
      j += 1;
    }
    return new String(text);
  }
}
