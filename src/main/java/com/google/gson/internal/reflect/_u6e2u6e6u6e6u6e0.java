package com.google.gson.internal.reflect;

public class _u6e2u6e6u6e6u6e0 {
    public static int _۟ۧۥۧ۟;
}
