package com.jalmezo.commonmodule.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Gson-backed JSON helpers. Text that does not parse gives null (an empty list for parseList).
 */
public class JsonUtil {

    private static final JsonUtil INSTANCE = new JsonUtil();
    private static final Gson GSON = new Gson();

    public static JsonUtil getInstance() {
        return INSTANCE;
    }

    public <T> T parse(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) return list;
        try {
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(GSON.fromJson(element, clazz));
            }
        } catch (RuntimeException e) {
            list.clear();
        }
        return list;
    }

    /** A JSON object as a map of its top-level members. */
    public static HashMap<String, Object> getMap(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return GSON.fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
