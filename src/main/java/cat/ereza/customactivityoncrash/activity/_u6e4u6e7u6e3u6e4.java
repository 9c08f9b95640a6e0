package cat.ereza.customactivityoncrash.activity;

public class _u6e4u6e7u6e3u6e4 {
    public static int ۥۥۥۦ() {
        return 0;
    }
}
