package com.aliyun.player;

public class _u6e0u6e6u6e4u6e8 {
    public static int _۟ۡۨۨ۟;
}
