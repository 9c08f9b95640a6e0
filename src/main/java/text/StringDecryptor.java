/*
 * Holds one public static int, stringKey, defaulting to 0 until assigned.
 */
package text;

public class StringDecryptor {
    public static int stringKey;
}
