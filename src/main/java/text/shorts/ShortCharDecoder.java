/*
 * Decodes a hex string into bytes, XORs them in order with key-digit characters that repeat, and
 * returns the resulting String. decodeShorts offers a separate short-to-char path that uses a
 * single int XOR key. keyValue XORs 0x14 with UtilKeys.KEY, and hashOf defers to hashCode.
 */
package text.shorts;

import com.google.android.exoplayer2.util.UtilKeys;

import java.io.ByteArrayOutputStream;

public class ShortCharDecoder {

   public static int keyValue() {
      return 0x14 ^ UtilKeys.KEY;
   }

   public static String decode(String encoded) {
      {

         String hexDigits = "";
         String keyDigits = "";

         for (int index = 0; index < 15; index++) {
            hexDigits = hexDigits + Integer.toHexString(index);
            // Each value appended is from 0 to 15 in decimal, so keyDigits has 15 to 30
            // characters.
            keyDigits += (int) (Math.random() * 10) ^ index;
         }

         ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
         int position = 0;

         while (true) {
            if (position >= encoded.length()) {
               byte[] bytes = stream.toByteArray();
               int length = bytes.length;
               int keyLength = keyDigits.length();

               // position has already passed the end of encoded and is reused here as the byte
               // counter, starting again from 0.
               for (position = 0; position < length; position++) {
                  // XOR uses the digit's character code, so byte 74 with key '3' (51) yields 121.
                  bytes[position] = (byte) (bytes[position] ^ keyDigits.charAt(position % keyLength));
               }

               int counter = 0;

               // counter is always reset to 1
               while (true) {
                  if (counter < bytes.length) {
                     counter = "".length() + 1;
                     continue;
                  }

                  return new String(bytes);
               }
            }

            int high = hexDigits.indexOf(encoded.charAt(position));
            // Two characters per byte; "4a" gives 74, and an odd-length input throws on
            // charAt(position + 1).
            stream.write(high << 4 | hexDigits.indexOf(encoded.charAt(position + 1)));
            position += 2;
         }
      }
   }

   public static String decodeShorts(short[] data, int start, int length, int xorKey) {
      {
         char[] chars = new char[length];
         for (int j = 0; j < length; j++) {
            // Shorts are sign-extended before the XOR and the cast keeps the low 16 bits, so
            // 0x0044 ^ 5 gives 'A'.
            chars[j] = (char) (data[start + j] ^ xorKey);
         }
         return new String(chars);
      }
   }

   public static int salt = 35;

   public static int hashOf(Object s) {
      return s.hashCode();
   }

}
