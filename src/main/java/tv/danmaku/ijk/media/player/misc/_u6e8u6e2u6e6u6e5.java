package tv.danmaku.ijk.media.player.misc;

public class _u6e8u6e2u6e6u6e5 {
    public static int _۟۠ۥۣۨ;
}
