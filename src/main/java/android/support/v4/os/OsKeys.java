/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package android.support.v4.os;

public class OsKeys {
    public static int KEY;
}
