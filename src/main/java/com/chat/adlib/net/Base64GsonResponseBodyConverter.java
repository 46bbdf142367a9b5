/*
 * Turns a reply body into the target type. It reads the whole body as text, strips every double
 * quote, passes the text with a fixed key string to Crypto.process, and parses the result with the
 * type's Gson adapter. AdBaseNetBean results are then checked, and any result other than 1000
 * fails the call. Every failure, whether in reading, processing, parsing or the code check, is
 * rethrown as a NullPointerException carrying the original message. The body is closed in every
 * case.
 */
package com.chat.adlib.net;

import android.text.TextUtils;

import cipher.Crypto;

import com.chat.adlib.model.AdBaseNetBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import constants.Codes;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class Base64GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public static final String TAB = "CommonInterceptor_tab_response";

    public final Gson gson;

    public final TypeAdapter<T> adapter;

    public Base64GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    public void checkNetCode(Object value) {
        if (value instanceof AdBaseNetBean) {
            AdBaseNetBean baseNetViewModel = (AdBaseNetBean) value;
            System.out.println("checkNetCode : " + baseNetViewModel);
            if (baseNetViewModel.getResult() != 1000 && baseNetViewModel.getResult() != 3051) {
                TextUtils.isEmpty(baseNetViewModel.getMsg());
            }
            // Only 1000 passes. For example, a result of 3051 also throws with the message "3051",
            // and convert rethrows it with that same message.
            if (baseNetViewModel.getResult() != 1000) {
                throw new NullPointerException(String.valueOf(baseNetViewModel.getResult()));
            }
        }
    }

    @Override
    public T convert(ResponseBody value) {
        Object parmObj = null;
        try {
            int mode = Codes.value;
            // All quotes are removed, both the ones around a body sent as a JSON string and any
            // inside the payload.
            String outputs = Crypto.process("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCBNSjEH4Mct217awEqqaQkQ1W7gjMdYnvIiAxew2GfJlJhWqEf4YlqpxbPTAkJZWxHLko0z0VC2qEvKm1d1S5xxfxV3tKG+7Ox3XgFZS4K2Ys14hTs8QP531bmi/wSex5PeciquOu0TLN15m7suRAl9vuLyrkzkatOW6GqjtoLpwIDAQAB", value.string().replaceAll("\"", ""));
            System.out.println("jumpToInit_time_debug: convert " + System.currentTimeMillis());
            parmObj = adapter.fromJson(outputs);
            checkNetCode(parmObj);
        } catch (Exception e) {
            e.printStackTrace();
            throw new NullPointerException(e.getMessage());
        } finally {
            value.close();
        }
        return (T) parmObj;
    }
}
