package net.tsz.afinal.annotation.view;

public class _u6dfu6e0u6e8u6e5u6e4 {
    public static int _۟ۤۨۥۣ;
}
