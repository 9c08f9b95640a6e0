package me.jessyan.autosize.utils;

public class u6e6u6e7 {
    public static int _۟ۥۡۨ۠;
}
