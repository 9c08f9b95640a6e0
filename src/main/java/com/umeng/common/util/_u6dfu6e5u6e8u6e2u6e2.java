package com.umeng.common.util;

public class _u6dfu6e5u6e8u6e2u6e2 {
    public static int _۟۟ۦۥۨ;
}
