/*
 * Exposes a single static int, KEY, which is 0 until code sets it.
 */
package net.tsz.afinal.http;

public class HttpKeys {
    public static int KEY;
}
