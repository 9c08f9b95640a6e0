package androidx.coordinatorlayout.widget;

public class _u6dfu6e2u6e1u6e2u6e3 {
    public static int _ۣۦۧۤ;
}
