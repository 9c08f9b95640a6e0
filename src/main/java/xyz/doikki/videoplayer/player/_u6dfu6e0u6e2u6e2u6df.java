package xyz.doikki.videoplayer.player;

public class _u6dfu6e0u6e2u6e2u6df {
    public static int _۟ۥۢۧۤ;
}
