/*
 * Retrofit converter factory that supplies a request converter and a response converter for every
 * type. Both are built on one shared Gson and the TypeAdapter Gson finds for the requested type.
 * The request side writes plain JSON; the response side processes the body first and then checks
 * the result code.
 */
package com.chat.adlib.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class Base64GsonConverterFactory extends Converter.Factory {

    public final Gson gson;

    public static Base64GsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Rejects a null Gson at once with a NullPointerException, so the failure does not wait for
     * the first conversion.
     */
    public static Base64GsonConverterFactory create(Gson gson) {
        Objects.requireNonNull(gson, "gson == null");
        return new Base64GsonConverterFactory(gson);
    }

    public Base64GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // This method never returns null. Retrofit uses the first factory that answers, so no
        // factory added later is asked about request bodies.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Base64GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Base64GsonResponseBodyConverter<>(gson, adapter);
    }
}
