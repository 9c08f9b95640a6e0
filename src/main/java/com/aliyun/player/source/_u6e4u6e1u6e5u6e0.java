package com.aliyun.player.source;

public class _u6e4u6e1u6e5u6e0 {
    public static int _ۣۤۢۥ;
}
