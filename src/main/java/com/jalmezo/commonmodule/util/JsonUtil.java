package com.jalmezo.commonmodule.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /** A JSON object's top-level members as texts: strings and numbers as written, objects and arrays as JSON. */
    public static HashMap<String, String> getMap(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            HashMap<String, String> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                map.put(entry.getKey(), value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            return map;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
