/*
 * Turns a hex string into bytes, XORs each byte with a key-digit character in a repeating cycle,
 * and builds a String from the bytes. decodeShorts separately maps shorts to chars with a single
 * int XOR key. keyValue XORs a fixed constant with HexXorCodec.keyBias, so its result follows that
 * field's value at call time.
 */
package text.codec;

import app.text.decode2.HexXorCodec;

import java.io.ByteArrayOutputStream;

public class XorDecoder {

   public static int keyValue() {
      return 0xFFFFFFEC ^ HexXorCodec.keyBias;
   }

   public static String decode(String encoded) {
      {

         String hexDigits = "";
         String keyDigits = "";

         int index;
         for (index = 0; index < 15; index++) {
            hexDigits += Integer.toHexString(index);
            // The digits appended here are values 0 to 15 in decimal, giving a key of 15 to 30
            // characters that the later modulo cycles through.
            keyDigits = keyDigits + (((int) (Math.random() * 10)) ^ index);
         }

         ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
         int position = 0;

         while (true) {
            if (position < encoded.length()) {
               int high = hexDigits.indexOf(encoded.charAt(position));
               // Each pair becomes one byte, high digit first; "4a" yields 74, and an odd-length
               // input throws on the missing second character.
               stream.write(high << 4 | hexDigits.indexOf(encoded.charAt(position + 1)));
               position += 2;
               continue;
            }

            byte[] bytes = stream.toByteArray();
            int length = bytes.length;
            int keyLength = keyDigits.length();
            int counter = 0;

            while (counter < length) {
               // The byte is XORed with the key digit's character code, not its numeric value, so
               // byte 74 against '3' (51) becomes 121.
               bytes[counter] = (byte) (bytes[counter] ^ keyDigits.charAt(counter % keyLength));
               counter++;
            }

            counter = 0;

            // counter is always reset to 1
            while (counter < bytes.length) {
               counter = "".length() + 1;
            }

            // For an empty encoded the stream stays empty and every loop is skipped, so the result
            // is "".
            return new String(bytes);
         }
      }
   }

   public static String decodeShorts(short[] data, int start, int length, int xorKey) {
      {
         char[] chars = new char[length];
         for (int j = 0; j < length; j++) {
            chars[j] = (char) (data[start + j] ^ xorKey);
         }
         return new String(chars);
      }
   }

   public static int bias = -24;

   public static int hashOf(Object s) {
      return s.hashCode();
   }

}
