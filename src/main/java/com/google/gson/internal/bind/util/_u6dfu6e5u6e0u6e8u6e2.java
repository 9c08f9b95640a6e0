package com.google.gson.internal.bind.util;

public class _u6dfu6e5u6e0u6e8u6e2 {
    public static int _۟ۡۧۧۡ;
}
