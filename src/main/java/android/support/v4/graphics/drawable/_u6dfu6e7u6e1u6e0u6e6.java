package android.support.v4.graphics.drawable;

public class _u6dfu6e7u6e1u6e0u6e6 {
    public static int _ۡ۟ۤ۟;
}
