package tv.danmaku.ijk.media.player.pragma;

public class _u6dfu6e0u6dfu6e3u6e1 {
    public static int _ۧ۟ۤۧ;
}
