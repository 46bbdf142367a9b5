/*
 * Signs request parameters before they are sent. addSignRequestParams copies the caller's JSON
 * fields into a key-sorted map and adds app_sign, the MD5 of app key, app token, current Unix time
 * in seconds and APP_API_VERSION. It then joins every sorted pair as key=value separated by & and
 * passes that string, with a constant key string, to RequestSigner.sign. The resulting sign,
 * app_key, app_token and timestamp are added last, and a new JSONObject is returned. MD5 is the
 * hex-digest helper this path relies on.
 */
package com.chat.adlib.net;

import com.chat.adlib.AdLibManager;

import signer.RequestSigner;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class NetSignUtils {
    public static final String APP_API_VERSION = "1.0";
    public static final String _TIMESTAMP = "timestamp";

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex characters, or an empty string if the
     * MD5 algorithm is unavailable; a null content throws NullPointerException.
     */
    public static String MD5(String content) {
        String md5str = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length << 1);
            for (byte b : digest) {
                // The & 15 removes sign extension. For byte 0xAB (-85), b >> 4 is -6 and -6 & 15
                // is 10, giving 'a'; b & 15 is 11, giving 'b'.
                sb.append(Character.forDigit((b >> 4) & 15, 16));
                sb.append(Character.forDigit(b & 15, 16));
            }
            md5str = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5str;
    }
//固定参数：timestamp(int 当前时间戳) app_key(string)  app_sign(string md5(appKey+appToken+timestamp+version))   sign 然后将请求的数据按照参数字母顺序排列参加签名


    public static JSONObject addSignRequestParams(JSONObject params, boolean useRsa) {
        // A null input is returned as null with no signing.
        if (null == params) {
            return null;
        }
        try {
            Iterator iterator = params.keys();
            TreeMap<String, String> treeMap = new TreeMap<>();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // optString turns numbers and nested objects into their string form, so the signed
                // text uses those strings.
                String value = params.optString(key);
                treeMap.put(key, value);
            }
            long timestamp = System.currentTimeMillis() / 1000L;
            String app_sign = MD5(AdLibManager.getInstance().getAppKey() + AdLibManager.getInstance().getAppToken() + timestamp + APP_API_VERSION);

            // app_sign is sorted in among the caller's keys and is part of the signed string; a
            // caller key with the same name is replaced.
            treeMap.put("app_sign", app_sign);
            if (treeMap.size() > 0) {
                // For example {b:"2", a:"1"} gives a=1&app_sign=<md5>&b=2, because "a" sorts
                // before "app_sign". The trailing & is cut off before signing. The size check
                // always passes because app_sign was just added.
                StringBuilder beforeSign = new StringBuilder();
                for (Map.Entry<String, String> entry : treeMap.entrySet()) {
                    beforeSign.append(entry.getKey());
                    beforeSign.append("=");
                    beforeSign.append(entry.getValue());
                    beforeSign.append("&");
                }
                //参数签名在app_key之前
                String sign = RequestSigner.sign("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCBNSjEH4Mct217awEqqaQkQ1W7gjMdYnvIiAxew2GfJlJhWqEf4YlqpxbPTAkJZWxHLko0z0VC2qEvKm1d1S5xxfxV3tKG+7Ox3XgFZS4K2Ys14hTs8QP531bmi/wSex5PeciquOu0TLN15m7suRAl9vuLyrkzkatOW6GqjtoLpwIDAQAB",
                        beforeSign.toString().substring(0, beforeSign.length() - 1));

                // These four entries are added after signing, so they are not in the signed
                // string. A caller key with one of these names was signed with its own value but
                // is overwritten in the output.
                treeMap.put("sign", sign);
                treeMap.put("app_key", AdLibManager.getInstance().getAppKey());
                treeMap.put("app_token", AdLibManager.getInstance().getAppToken());
                treeMap.put("timestamp", String.valueOf(timestamp));
            }
            JSONObject newJo = new JSONObject(treeMap);
            return newJo;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return params;
    }

}
