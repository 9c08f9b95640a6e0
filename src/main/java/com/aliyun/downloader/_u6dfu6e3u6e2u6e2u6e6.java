package com.aliyun.downloader;

public class _u6dfu6e3u6e2u6e2u6e6 {
    public static int ۥۦۨ;
    public static int _ۣ۟ۦۣۥ() {
        return 0;
    }
}
