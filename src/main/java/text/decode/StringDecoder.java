/*
 * Decodes a hex string into bytes that are XORed with a repeating key-digit string before becoming
 * a String. A single while loop first builds the digit and key strings and then, once its counter
 * reaches 15, runs the decoding. decodeShorts XORs a span of shorts with one int key, and keyValue
 * XORs a constant with ReflectKeys.KEY.
 */
package text.decode;

import com.google.gson.internal.reflect.ReflectKeys;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

   public static int keyValue() {
      return 0x63 ^ ReflectKeys.KEY;
   }

   public static String decode(String encoded) {
      {
         String hexDigits = "";
         String keyDigits = "";
         int index = 0;

         // The index test runs before the append, so exactly indices 0 to 14 are appended; the
         // decoding branch then reuses index as its own loop variable.
         while (true) {
            if (index >= 15) {
               ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);

               for (index = 0; index < encoded.length(); index += 2) {
                  // Two characters form one byte, high nibble first, so encoded must have even
                  // length or charAt(index + 1) throws.
                  stream.write(hexDigits.indexOf(encoded.charAt(index)) << 4 | hexDigits.indexOf(encoded.charAt(index + 1)));
               }

               byte[] bytes = stream.toByteArray();
               String filler = "a";

               // filler is set back to "a" on every pass, so this loop does not end
               while (filler.length() > 0) {
                  filler = "";
                  if ("".length() == 0) {
                     filler = "a";
                  }
               }

               int length = filler.length();
               int keyLength = keyDigits.length();

               for (index = 0; index < length; index++) {
                  bytes[index] = (byte) (bytes[index] ^ keyDigits.charAt(index % keyLength));
               }

               int position = 0;

               // position is always reset to 1
               while (true) {
                  if (position < bytes.length) {
                     position = "".length() + 1;
                     continue;
                  }

                  return new String(bytes);
               }
            }

            hexDigits = hexDigits + Integer.toHexString(index);
            // Each pass appends a value from 0 to 15 in decimal, so the key text is 15 to 30
            // characters long and never empty.
            keyDigits = keyDigits + ((int) (Math.random() * 10) ^ index);
            index++;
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

   public static int seed = -21;

   /**
    * Delegates to the argument's hashCode and throws NullPointerException on null.
    */
   public static int hashOf(Object s) {
      return s.hashCode();
   }

}
