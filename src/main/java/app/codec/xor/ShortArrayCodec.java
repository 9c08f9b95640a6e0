package app.codec.xor;

import text.codec.ByteXorDecoder;

import java.io.ByteArrayOutputStream;

public class ShortArrayCodec
{
   public static int seed  = 0x00000028;
   
   /**
    * XOR per element keeps the low 16 bits as a char, so 0x33 ^ 0x52 gives 'a'. A len of 0 returns
    * "". ptr + len past data.length throws.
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
    * The result changes whenever ByteXorDecoder.step changes.
    */
   public static int getKey()
   {
      return 0x68 ^ ByteXorDecoder.step;
   }
   
   /**
    * A null obj throws NullPointerException.
    */
   public static int hashOf(Object obj)
   {
      return obj.hashCode();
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
      // A character pair maps to one byte, high nibble first, so "1a" gives 0x1a. An odd length
      // throws on charAt(j + 1). ByteArrayOutputStream.write keeps only the low 8 bits.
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
}
