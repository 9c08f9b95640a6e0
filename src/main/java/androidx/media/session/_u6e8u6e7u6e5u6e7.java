package androidx.media.session;

public class _u6e8u6e7u6e5u6e7 {
    public static int ۥۨۦۧ;
}
