package com.squareup.picasso;

public class _u6e4u6e1u6e7u6e3 {
    public static int _۟ۦ۟ۡۨ;
}
