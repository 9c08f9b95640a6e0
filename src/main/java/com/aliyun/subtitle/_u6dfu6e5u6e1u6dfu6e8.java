package com.aliyun.subtitle;

public class _u6dfu6e5u6e1u6dfu6e8 {
    public static int _ۣۤۧۧ;
}
