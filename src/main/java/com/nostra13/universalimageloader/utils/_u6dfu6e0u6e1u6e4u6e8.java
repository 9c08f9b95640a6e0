package com.nostra13.universalimageloader.utils;

public class _u6dfu6e0u6e1u6e4u6e8 {
    public static int ۥۧۧۢ;
}
