package com.aliyun.private_service;

public class _u6dfu6e0u6e5u6e3u6e1 {
    public static int _ۤ۟ۢ۟;
}
