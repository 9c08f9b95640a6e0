package android.support.v4.os;

public class _u6dfu6e2u6e7u6e8u6e4 {
    public static int ۦۣۣ۠;
}
