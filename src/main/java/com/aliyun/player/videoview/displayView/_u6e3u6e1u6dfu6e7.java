package com.aliyun.player.videoview.displayView;

public class _u6e3u6e1u6dfu6e7 {
    public static int _ۣ۟۠۠ۦ;
}
