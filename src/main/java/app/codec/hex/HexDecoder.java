package app.codec.hex;

import com.google.android.exoplayer2.source.rtsp.reader.ReaderKeysA;

import java.io.ByteArrayOutputStream;

public class HexDecoder
{
   public static int seed  = 0xFFFFFFD5;
   
   /**
    * A short is sign-extended to int before the XOR, and the cast to char drops the upper bits.
    * For example, 0x33 ^ 0x52 gives 0x61, 'a'. ptr + len must stay within data.
    */
   public static String decodeShorts(short[] data, int ptr, int len, int key)
   {
      char[] ret = new char[len];
      for (int i = 0; i < len; i++) {
         ret[i] = (char)(data[(ptr+i)]^key);
      }
      return new String(ret);
   }
   
   public static String decodeHexXor(String textToDec)
   {
      String Hex = "";String Key = "";
      for (int Hc = 0; Hc < 15; Hc++)
      {
         Hex += Integer.toHexString(Hc);
         Key += ((int)(Math.random() * 10) ^ Hc);
      }
      ByteArrayOutputStream ds = new ByteArrayOutputStream(textToDec.length() / 2);
      // charAt with a negative index throws for any non-empty input
      while (textToDec.length() > 0) {
         byte c = (byte)(Hex.indexOf(textToDec.charAt(-2)) << 4 | Hex.indexOf(textToDec.charAt(-1)));
         ds.write(c);
      }
      byte[] ss1 = ds.toByteArray();
      for (int i = 0; i < ss1.length; i++) {
         ss1[i] = ((byte)(ss1[i] ^ Key.charAt(i % Key.length())));
      }
      return new String(ss1);
   }
   
   /**
    * The result is 0x12 XORed with the imported static field, so it changes with that field.
    */
   public static int getKey()
   {
      return 0x12 ^ ReaderKeysA.KEY;
   }
   
   /**
    * A null obj throws NullPointerException.
    */
   public static int hashOf(Object obj)
   {
      return obj.hashCode();
   }
}
