/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package androidx.legacy.content;

public class LegacyContentKeys {
    public static int KEY;
}
