package com.google.gson;

public class _u6e2u6e0u6e8 {
    public static int ۦۨۧ۟;
}
