package com.umeng.codec.strings;

public class _u6e1u6e7u6df {
    public static int _ۣ۟ۤۡۨ;
}
