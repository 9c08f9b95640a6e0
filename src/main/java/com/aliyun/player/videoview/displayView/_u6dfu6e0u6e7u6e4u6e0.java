package com.aliyun.player.videoview.displayView;

public class _u6dfu6e0u6e7u6e4u6e0 {
    public static int _ۢ۟ۡۥ;
}
