package net.tsz.afinal.http;

public class _u6dfu6e3u6e3u6e8u6e5 {
    public static int _ۢۢ۟;
}
