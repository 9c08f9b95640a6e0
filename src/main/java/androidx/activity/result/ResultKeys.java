/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package androidx.activity.result;

public class ResultKeys {
    public static int KEY;
}
