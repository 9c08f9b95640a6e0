package com.aliyun.player;

public class u6e6u6e1u6e7u6e4 {
    public static int _۟۟ۡ۟ۨ;
}
