package androidx.core.graphics.drawable;

public class _u6e4u6e3u6e5u6e0 {
    public static int _۟ۤۥۨۡ;
}
