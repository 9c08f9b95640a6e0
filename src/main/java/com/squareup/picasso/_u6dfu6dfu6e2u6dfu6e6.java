package com.squareup.picasso;

public class _u6dfu6dfu6e2u6dfu6e6 {
    public static int _۟۠ۧۡ۠;
}
