package com.nostra13.universalimageloader.core;

public class _u6e3u6e5u6e2u6df {
    public static int _۟ۥۤۤۧ;
}
