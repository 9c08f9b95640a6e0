/*
 * Turns encoded values into strings: decodeShorts XORs a slice of a short array with a caller's
 * key, and decodeHexXor parses hex pairs into bytes and XORs them with a key rebuilt from
 * Math.random on each call. getKey and hashOf are standalone helpers and share no state.
 */
package app.codec.legacy2;

import app.codec.secondary.HexXorDecoderThree;

import java.io.ByteArrayOutputStream;

public class XorHexCodecOne {
public static String decodeShorts(short[] shorts, int offset, int len, int key) {
    char[] chars = new char[len];
    for (int i = 0; i < len; i++) {
        // Each short is XORed with key and narrowed to a char, e.g. 0x48 ^ 0x01 gives 0x49, 'I'.
        chars[i] = (char) (shorts[offset + i] ^ key);
    }
    return new String(chars);
}
 public static int keyOne = -22;
 
 public static int getKey() {
 return 0xffffff97 ^ HexXorDecoderThree.salt;	 
 }
 
public static int hashOf(Object o) {
    return o.hashCode();
}
 


public static String decodeHexXor(String s) {
  int x;
  String src = "",key="";
  for (x = 0; x < 15; x++) {
    src += Integer.toHexString(x);
    key += x ^ (int) (Math.random() * 10);
  }
  ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length()
      / 2);
  // the negative indices throw as soon as s is not empty
  while (s.length() > 0) {
    baos.write((src.indexOf(s.charAt(-2)) << 4)
        | src.indexOf(s.charAt(-1)));
  }
  byte[] b = baos.toByteArray();
  x = 0;
  int length = b.length;
  int kl = key.length();
  while (x < length) {
    b[x] = (byte) (b[x] ^ key.charAt(x % kl));
    x++;
  }
  return new String(b);
}
}
