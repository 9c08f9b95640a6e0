package com.google.gson;

public class _u6e1u6e2u6e3u6e7 {
    public static int _۟ۢۧۡۤ;
    public static int _۟ۧۥۡۧ() {
        return 0;
    }
}
