package com.nostra13.universalimageloader.cache.disc.naming;

public class _u6dfu6e2u6e3u6e4u6e4 {
    public static int _۟۟ۢ۠ۦ;
}
