package com.nostra13.universalimageloader;

public class _u6dfu6e0u6e8u6e6u6e7 {
    public static int _۟ۢۨۡ۠;
}
