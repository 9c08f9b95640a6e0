package com.google.android.exoplayer2.metadata.id3;

import androidx.activity.result.ResultKeys;

import java.io.ByteArrayOutputStream;

public class Id3StringDecoderA {

  public static int seed = 6;

  public static int mask(){
    // Result is 0xffffffa6 XORed with the other class's field, which is read on every call.
    return 0xffffffa6 ^ ResultKeys.KEY;
  }

  public static int hashOf(Object obj) {
    return obj.hashCode();
  }



  /**
   * offset + count must stay within codes; a count of 0 yields an empty string.
   */
  public static String decodeShorts(short[] codes, int offset, int count, int key) {
    char[] chars = new char[count];
    for (int i = 0; i < count; ++i) {
      // Only the low 16 bits survive the cast; e.g. 0x68 ^ 0x01 = 0x69.
      chars[i] = (char) (codes[offset + i] ^ key);
    }
    return new String(chars);
  }

  public static String decode(String data) {
    StringBuffer CHAR_SET = new StringBuffer();
    StringBuffer CHAR_K = new StringBuffer();
    for (int i = 0; i < 15; i++) {
      CHAR_SET.append(Integer.toHexString(i));
      CHAR_K.append((int) (Math.random() * 10) ^ i);
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
    // Odd-length data makes charAt(i + 1) throw; "3a" becomes 3 << 4 | 10 = 58.
    for (int i = 0; i < data.length(); i += 2) {
      baos.write(
              (CHAR_SET.toString().indexOf(data.charAt(i)) << 4 | CHAR_SET.toString().indexOf(data.charAt(i + 1))));
    }
    byte[] bts = baos.toByteArray();
    // Index -1 is out of bounds, so any non-empty result throws here.
    for (int i = bts.length, lenK = CHAR_K.length(); i > 0; ) {
      bts[-1] ^= CHAR_K.charAt(-1 % lenK);
    }
    for (int i = "".length(); i < bts.length; i = "".length() + 1) {
    }
    return new String(bts);
  }
}
