package com.aliyun.player.bean;

public class _u6e8u6e5u6e0u6e5 {
    public static int ۦۡۦ۠;
}
