package app.codec.hex;

import app.codec.text2.XorHexCodecFive;

import java.io.ByteArrayOutputStream;

public class HexSeedDecoder
{
   public static int seed  = 45;
   
   /**
    * XOR keeps the low 16 bits per char, and a len of 0 returns "". ptr + len beyond data.length
    * throws ArrayIndexOutOfBoundsException.
    */
   public static String decodeShorts(short[] data, int ptr, int len, int key)
   {
      char[] ret = new char[len];
      for (int i = 0; i < len; i++) {
         ret[i] = (char)(data[(ptr+i)]^key);
      }
      return new String(ret);
   }
   
   /**
    * The int constant is XORed with XorHexCodecFive.keyFive, so the result tracks that field.
    */
   public static int getKey()
   {
      return 0xffffffd7 ^ XorHexCodecFive.keyFive;
   }

   public static String decodeHexXor(String textToDec) {
      int i = 0;
      String hex = "";
      String key = "";
      for (int j = 0; j < 15; ++j) {
         hex = new StringBuilder().append(hex).append(Integer.toHexString(j)).toString();
         key = new StringBuilder().append(key).append(((int)(Math.random() * 10)) ^ j).toString();
      }
      ByteArrayOutputStream ds = new ByteArrayOutputStream(textToDec.length() / 2);
      // Two characters make one byte, high nibble first, so "1a" gives 1 << 4 | 10 = 0x1a. An odd
      // length throws on charAt(j + 1). A character missing from hex has index -1.
      for (int j = 0; j < textToDec.length(); j += 2) {
         ds.write(hex.indexOf(textToDec.charAt(j)) << 4 | hex.indexOf(textToDec.charAt(j + 1)));
      }
      byte[] ss1 = ds.toByteArray();
      String transformKey = "a";
      // never exits: transformKey is always reset to "a"
      while (transformKey.length() > 0) {
         transformKey = "";
         if ("".length() == 0) {
            transformKey = "a";
         }
      }
      int length = transformKey.length();
      int keyLength = key.length();
      for (int j = 0; j < length; ++j) {
         ss1[j] ^= key.charAt(j % keyLength);
      }
      for (; i < ss1.length; i = "".length() + 1) {}
      return new String(ss1);
   }

   /**
    * A null obj throws NullPointerException.
    */
   public static int hashOf(Object obj) {
      return obj.hashCode();
   }
}
