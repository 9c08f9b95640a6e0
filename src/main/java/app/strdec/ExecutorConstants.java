/*
 * Holds a single public static int, KEY, which is zero until something assigns it.
 */
package app.strdec;

public class ExecutorConstants {
    public static int KEY;
}
