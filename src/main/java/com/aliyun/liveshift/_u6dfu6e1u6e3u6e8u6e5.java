package com.aliyun.liveshift;

public class _u6dfu6e1u6e3u6e8u6e5 {
    public static int _ۣۣۣۢ;
}
