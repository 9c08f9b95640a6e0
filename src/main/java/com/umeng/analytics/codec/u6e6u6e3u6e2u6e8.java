package com.umeng.analytics.codec;

public class u6e6u6e3u6e2u6e8 {
    public static int _ۣ۟ۧۧۦ;
}
