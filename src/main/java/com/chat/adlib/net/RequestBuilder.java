/*
 * Builds OkHttp request bodies. A fluent instance, made by create() and chained through
 * putRequestParams and putRequestUrl, collects parameters in a map, and build() serializes them
 * into a JSON body with a shared Gson instance. The static helpers instead make multipart form
 * bodies, either for one file or from a map of ready-made parts.
 */
package com.chat.adlib.net;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * RequestBody builder
 */

public class RequestBuilder {
    public static final String TAG = "RequestBuilder_info";
    /**
     * Keys are unique, so putting the same key twice keeps the last value; HashMap order means
     * JSON field order is not fixed.
     */
    public final Map<String, Object> map;
    public String url;

    public RequestBuilder() {
        map = new HashMap<>();
    }

    private RequestBody getRequestJson(Map<String, Object> map) {


        // The same map is printed as JSON to standard output before it is serialized again for the
        // body.
        System.out.println("request json -> " + GsonHolder.GsonInstance.instance.toJson(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonHolder.GsonInstance.instance.toJson(map));
        return body;
    }

    public RequestBuilder putRequestUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Object support put basic type
     */
    public RequestBuilder putRequestParams(String key, Object params) {
        if (map != null)
            map.put(key, params);
        return this;
    }

    /**
     * Each call makes a new body from the map's current content, so later puts affect only later
     * builds.
     */
    public RequestBody build() {
        return getRequestJson(map);
    }

    public static RequestBuilder create() {
        return new RequestBuilder();
    }


    public static MultipartBody.Builder createMutiPartBodyBuilder() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        return builder;
    }

    /**
     * Returns the builder, not a body, so callers can add more parts before build(). The file goes
     * under field "file" with its own name as filename, and its existence is not checked here.
     */
    public static MultipartBody.Builder getFileFormdata(String filePath) {
        File file = new File(filePath);

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder builder = createMutiPartBodyBuilder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("file", file.getName(), requestFile);
        return builder;
    }

    public static MultipartBody getMultipartBody(Map<String, RequestBody> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (String paramsName : params.keySet()) {
            // Each entry becomes a form field with no filename, in the map's iteration order; a
            // null map throws NullPointerException.
            builder.addFormDataPart(paramsName, null, params.get(paramsName));
        }
        return builder.build();
    }
}
