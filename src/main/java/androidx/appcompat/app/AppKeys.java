/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package androidx.appcompat.app;

public class AppKeys {
    public static int KEY;
}
