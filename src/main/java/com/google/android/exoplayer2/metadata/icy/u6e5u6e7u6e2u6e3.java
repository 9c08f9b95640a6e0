package com.google.android.exoplayer2.metadata.icy;

public class u6e5u6e7u6e2u6e3 {
    public static int _ۣ۟ۧۢۥ;
}
