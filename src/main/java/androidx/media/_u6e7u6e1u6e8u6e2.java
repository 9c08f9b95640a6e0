package androidx.media;

public class _u6e7u6e1u6e8u6e2 {
    public static int _۟ۧ۠ۥۧ;
}
