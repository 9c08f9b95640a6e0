package com.umeng.common.util;

public class _u6e0u6e4u6e0u6e3 {
    public static int _ۢ۠ۡ۟;
}
