package tv.danmaku.ijk.media.player.exceptions;

public class _u6dfu6e8u6e6u6e6 {
    public static int _ۡۦۥۢ;
}
