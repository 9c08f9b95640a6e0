/*
 * Carries one mutable public static int field named KEY.
 */
package com.google.gson.stream;

public class StreamKeys {
    public static int KEY;
}
