package com.jalmezo.commonmodule.rxhttp;

import java.util.Map;
import java.util.TreeMap;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;

import rxhttp.wrapper.param.Param;

/** Request parameters for signing: the map of a request, the signed string of a sorted map, and the H5 common parameters. */
public class SignUtil {

    public static Map<String, Object> getParamMap(Param<?> param) {
        return param.getParams();
    }

    /** "key=value" pairs in the map's order, joined by "&"; no key is left out. */
    public static String getSignUnExcludeString(TreeMap<String, Object> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }

    /**
     * The request's parameters with their "sign" (MD5 of the sorted pairs), as a success answer
     * {"result":1000,"msg":"","info":{...}} for an H5 page.
     */
    public static String addSignRequestParamsWithResult(Param<?> param) {
        TreeMap<String, Object> params = new TreeMap<>(param.getParams());
        params.put("sign", EncryptUtils.encryptMD5ToString(getSignUnExcludeString(params)).toLowerCase());
        Map<String, Object> result = new TreeMap<>();
        result.put("result", 1000);
        result.put("msg", "");
        result.put("info", params);
        return new Gson().toJson(result);
    }
}
