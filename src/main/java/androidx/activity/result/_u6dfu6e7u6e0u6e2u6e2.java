package androidx.activity.result;

public class _u6dfu6e7u6e0u6e2u6e2 {
    public static int ۥۥۧۢ;
}
