package androidx.core.graphics.drawable;

public class _u6e2u6e8u6dfu6e5 {
    public static int ۦۦ۟۠;
}
