package com.cicada.player.utils.ass;

public class _u6dfu6e4u6e0u6e7u6e4 {
    public static int _ۣۦۣۥ;
}
