package app.text.codec2;

/**
 * Where the app finds its server. Host and port are a setting: the system properties api.host
 * and api.port (default 127.0.0.1:8765, the stub server of stubs/server).
 */
public class ApiUrls {

    public static final String HOST = "http://" + System.getProperty("api.host", "127.0.0.1") + ":"
            + System.getProperty("api.port", "8765") + "/";
    public static final String BASE_URL = HOST;
    public static final String TYPE_URL = HOST + "vod/types";
    public static final String TOPIC_URL = HOST + "vod/topics";
    public static final String RECOMMEND_URL = HOST + "vod/recommend";
    public static final String VIP_URL = HOST + "vip";
    public static final String WALLPAPER_URL = HOST + "wallpapers";
}
