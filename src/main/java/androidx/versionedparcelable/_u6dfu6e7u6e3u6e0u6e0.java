package androidx.versionedparcelable;

public class _u6dfu6e7u6e3u6e0u6e0 {
    public static int _ۣۣ۟ۡ۠;
}
