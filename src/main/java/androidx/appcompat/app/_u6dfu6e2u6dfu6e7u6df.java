package androidx.appcompat.app;

public class _u6dfu6e2u6dfu6e7u6df {
    public static int _ۨۤ۟۠;
}
