package tv.danmaku.ijk.media.player.pragma;

public class _u6e3u6e1u6e7u6e7 {
    public static int _۟۟۟ۦ۟;
}
