/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package androidx.lifecycle;

public class LifecycleKeys {
    public static int KEY;
}
