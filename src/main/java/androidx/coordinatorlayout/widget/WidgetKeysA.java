/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package androidx.coordinatorlayout.widget;

public class WidgetKeysA {
    public static int KEY;
}
