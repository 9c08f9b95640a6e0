/*
 * Holds the same hex-to-bytes and XOR decoding steps as the sibling decoders, plus a short-array
 * decoder and a hexKey accessor. keyValue depends on HexXorDecoder.seed, which ties this class's
 * result to a mutable field of another class. hexKey returns a fixed string or null depending on
 * StringCodecH.value().
 */
package text.shorts;

import text.xor.HexXorDecoder;

import app.strings.hash.StringCodecH;

import java.io.ByteArrayOutputStream;

public class KeyLookup {

   public static int keyValue() {
      // HexXorDecoder.seed starts at -74 (0xFFFFFFB6), so while it is unchanged this returns
      // 0xFFFFFF8C ^ 0xFFFFFFB6 = 58.
      return 0xFFFFFF8C ^ HexXorDecoder.seed;
   }

   public static String decode(String encoded) {
      {

         String hexDigits = "";
         String keyDigits = "";

         int index;
         // The step expression always evaluates to 1, so the loop makes exactly fifteen passes.
         for (index = 0; index < 15; index += ("".length() == 0 ? 1 : 0)) {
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

               while (true) {
                  // index -1 throws as soon as there is any byte
                  if (length > 0) {
                     bytes[-1] = (byte) (bytes[-1] ^ keyDigits.charAt(-1 % keyLength));
                     continue;
                  }

                  int counter = 0;

                  while (counter < bytes.length) {
                     counter = "".length() + 1;
                  }

                  // Only an empty encoded gets here; it yields an empty array and returns "".
                  return new String(bytes);
               }
            }

            int high = hexDigits.indexOf(encoded.charAt(position));
            // Pairs decode high nibble first, "4a" to 74; odd lengths throw on the second charAt.
            stream.write(high << 4 | hexDigits.indexOf(encoded.charAt(position + 1)));
            position += 2;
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

   public static String hexKey() {
      // Gives null whenever value() is zero or negative, so callers must handle a null result.
      return (StringCodecH.value() > 0) ? "YOUR_KEY_HERE" : null;
   }

   public static int shift = -35;

   public static int hashOf(Object s) {
      return s.hashCode();
   }

}
