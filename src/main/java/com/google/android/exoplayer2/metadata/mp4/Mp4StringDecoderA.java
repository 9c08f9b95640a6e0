package com.google.android.exoplayer2.metadata.mp4;

import app.security.legacy.XorStringDecoderG;

import java.io.ByteArrayOutputStream;

public class Mp4StringDecoderA {

  public static int seed = -52;

  public static int mask(){
    // Reads XorStringDecoderG.mask on each call, so a change there changes the result.
    return 0x5a ^ XorStringDecoderG.mask;
  }

  public static int hashOf(Object obj) {
    return obj.hashCode();
  }

  public static String decodeShorts(short[] codes, int offset, int count, int key) {
    char[] chars = new char[count];
    for (int i = 0; i < count; ++i) {
      // codes[offset + i] throws ArrayIndexOutOfBoundsException past the end of the array.
      chars[i] = (char) (codes[offset + i] ^ key);
    }
    return new String(chars);
  }

  public static String decode(String data) {
    StringBuffer CHAR_SET = new StringBuffer();
    StringBuffer CHAR_K = new StringBuffer();
    for (int i = 0; i < 15; i++) {
      // toHexString gives one char per value here, so CHAR_SET holds 15 chars, 0 to e.
      CHAR_SET.append(Integer.toHexString(i));
      // Each value is under 16, so each entry adds one or two decimal digits.
      CHAR_K.append((int) (Math.random() * 10) ^ i);
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length() / 2);
    // Each pair of chars forms one byte, so the output length is data.length() / 2.
    for (int i = 0; i < data.length(); i += 2) {
      baos.write(
              (CHAR_SET.toString().indexOf(data.charAt(i)) << 4 | CHAR_SET.toString().indexOf(data.charAt(i + 1))));
    }
    byte[] bts = baos.toByteArray();


    // pad is always reset to a non-empty value, so this loop does not exit.
    String pad = "a";
    while (pad.length() > 0) {
      pad = "";
      if ("".length() == 0) {
        pad = "a";
      }
    }
    for (int i = 0, lenK = CHAR_K.length(), lenPad = pad.length(); i < lenPad; i++) {
      bts[i] ^= CHAR_K.charAt(i % lenK);
    }
    for (int i = "".length(); i < bts.length; i = "".length() + 1) {
    }
    return new String(bts);
  }
}
