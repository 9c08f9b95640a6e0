package androidx.lifecycle.decode;

public class _u6dfu6e1u6e6u6dfu6e1 {
    public static int _۠ۢۤۦ() {
        return 0;
    }
}
