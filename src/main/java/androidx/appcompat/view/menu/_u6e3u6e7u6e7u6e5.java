package androidx.appcompat.view.menu;

public class _u6e3u6e7u6e7u6e5 {
    public static int _۟ۡۢۥۢ;
}
