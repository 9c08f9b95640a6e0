package com.umeng.analytics.codec2;

public class u6e5u6e3u6e6u6e0 {
    public static int _۟ۦۢۧ۟;
}
