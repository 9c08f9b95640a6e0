package androidx.coordinatorlayout.widget;

public class _u6e0u6e6u6e7u6e0 {
    public static int _۟۟ۨۧۨ;
}
