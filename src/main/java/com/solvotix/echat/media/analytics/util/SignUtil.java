package com.solvotix.echat.media.analytics.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a record: lowercase hex MD5 of its fields as key=value joined by "&", keys in order, a
 * map value as its JSON.
 */
public class SignUtil {

    public static String sign(Map<String, Object> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            Object value = entry.getValue();
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(value instanceof Map ? JsonUtil.toString((Map) value) : value);
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
