package com.umeng.analytics.codec2;

public class _u6dfu6e6u6e7 {
    public static int _۟ۥ۟ۧۢ;
}
