package com.solvotix.echat.media.analytics.util;

import com.google.gson.Gson;

import java.util.Map;

public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String toString(Map map) {
        return GSON.toJson(map);
    }
}
