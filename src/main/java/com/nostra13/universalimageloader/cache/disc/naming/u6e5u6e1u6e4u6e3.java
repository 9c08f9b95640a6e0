package com.nostra13.universalimageloader.cache.disc.naming;

public class u6e5u6e1u6e4u6e3 {
    public static int _۟ۦ۠۟ۥ;
}
