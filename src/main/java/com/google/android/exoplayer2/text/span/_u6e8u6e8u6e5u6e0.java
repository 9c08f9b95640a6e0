package com.google.android.exoplayer2.text.span;

public class _u6e8u6e8u6e5u6e0 {
    public static int _ۣ۟ۡۡۢ;
}
