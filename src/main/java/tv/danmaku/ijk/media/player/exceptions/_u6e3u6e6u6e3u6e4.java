package tv.danmaku.ijk.media.player.exceptions;

public class _u6e3u6e6u6e3u6e4 {
    public static int _ۡۤ۠۟;
}
