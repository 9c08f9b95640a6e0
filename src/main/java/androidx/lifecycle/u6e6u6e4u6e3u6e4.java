package androidx.lifecycle;

public class u6e6u6e4u6e3u6e4 {
    public static int _ۣ۟ۡ۟ۢ;
}
