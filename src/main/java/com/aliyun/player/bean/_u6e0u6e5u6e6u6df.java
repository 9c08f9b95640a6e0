package com.aliyun.player.bean;

public class _u6e0u6e5u6e6u6df {
    public static int _۟ۡ۠۠ۥ;
}
