package com.cicada.player.utils;

public class _u6dfu6e0u6e8u6e8u6e6 {
    public static int _ۣ۟ۦۡۢ;
}
