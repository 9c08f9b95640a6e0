package android.support.v4.media;

public class _u6e8u6e0u6dfu6e1 {
    public static int _ۣۢۦۨ;
}
