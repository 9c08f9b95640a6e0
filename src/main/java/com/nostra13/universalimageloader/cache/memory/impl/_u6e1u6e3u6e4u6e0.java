package com.nostra13.universalimageloader.cache.memory.impl;

public class _u6e1u6e3u6e4u6e0 {
    public static int _۟ۦۣۢۤ;
}
