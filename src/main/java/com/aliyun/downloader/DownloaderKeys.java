/*
 * DownloaderKeys has a static int KEY, 0 by default, and a level() method that always returns 0.
 */
package com.aliyun.downloader;

public class DownloaderKeys {
    public static int KEY;
    public static int level() {
        return 0;
    }
}
