/*
 * Exposes one static int, KEY, shared by all readers and 0 by default.
 */
package common.strings;

public class StringKeys {
    public static int KEY;
}
