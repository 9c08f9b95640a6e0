package tv.danmaku.ijk.media.player;

public class _u6e1u6e0u6e3u6e5 {
    public static int _۟۟ۡۥۥ;
}
