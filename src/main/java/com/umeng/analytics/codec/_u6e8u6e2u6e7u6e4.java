package com.umeng.analytics.codec;

public class _u6e8u6e2u6e7u6e4 {
    public static int ۥۣ۠ۤ;
}
