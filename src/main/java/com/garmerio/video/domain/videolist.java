package com.garmerio.video.domain;

import java.util.HashMap;
import java.util.Map;

/** The app's one store of video data shared between screens, values kept under a name. */
public class videolist {
    private static final videolist VIDEO = new videolist();

    private final Map<String, Object> values = new HashMap<String, Object>();

    public static videolist video() {
        return VIDEO;
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }
}
