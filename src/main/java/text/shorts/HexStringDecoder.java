/*
 * Decodes hex pairs into bytes, XORs each byte with a cycled key-digit character, and returns the
 * bytes as a String in the platform default charset. decodeShorts is a separate path that XORs
 * each short in a window with a single int key. keyValue XORs a constant with
 * HexXorWriter.keyBias, and hashOf defers to hashCode.
 */
package text.shorts;

import app.text.io.HexXorWriter;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {

   public static int keyValue() {
      // keyBias is read on every call, so the result changes whenever that field does.
      return 0xFFFFFFBC ^ HexXorWriter.keyBias;
   }

   public static String decode(String encoded) {
      {


         String hexDigits = "";
         String keyDigits = "";

         for (int index = 0; index < 15; index++) {
            // hexDigits ends as "0123456789abcde"; a digit's index doubles as its value when pairs
            // are decoded below.
            hexDigits = hexDigits + Integer.toHexString(index);
            keyDigits = keyDigits + (((int) (Math.random() * 10)) ^ index);
         }

         ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
         int position = 0;

         while (true) {
            if (position >= encoded.length()) {
               byte[] bytes = stream.toByteArray();
               int length = bytes.length;
               int keyLength = keyDigits.length();
               int counter = 0;

               while (counter < length) {
                  // counter % keyLength wraps around the key, so with a 15-character key, byte 15
                  // reuses key character 0.
                  bytes[counter] = (byte) (bytes[counter] ^ keyDigits.charAt(counter % keyLength));
                  counter++;
               }

               counter = 0;

               // counter is always reset to 1
               while (counter < bytes.length) {
                  counter = "".length() + 1;
               }

               // An empty input reaches this point with no bytes and returns "".
               return new String(bytes);
            }

            int high = hexDigits.indexOf(encoded.charAt(position));
            // "4a" becomes 74; an odd-length string throws StringIndexOutOfBoundsException here.
            stream.write(high << 4 | hexDigits.indexOf(encoded.charAt(position + 1)));
            position += 2;
         }
      }
   }

   public static String decodeShorts(short[] data, int start, int length, int xorKey) {
      {
         char[] chars = new char[length];
         for (int j = 0; j < length; j++) {
            // Reads a window of length shorts starting at data[start].
            chars[j] = (char) (data[start + j] ^ xorKey);
         }
         return new String(chars);
      }
   }

   public static int mask = -41;

   public static int hashOf(Object s) {
      return s.hashCode();
   }

}
