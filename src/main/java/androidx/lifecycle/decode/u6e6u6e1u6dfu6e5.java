package androidx.lifecycle.decode;

public class u6e6u6e1u6dfu6e5 {
    public static int _ۣۨ۠ۤ;
}
