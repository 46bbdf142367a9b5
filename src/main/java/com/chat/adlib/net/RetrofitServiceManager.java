/*
 * Supplies one shared Retrofit instance through a holder-class singleton that is built on the
 * first getInstance call. Its OkHttpClient has a 10 s connect timeout and 30 s read and write
 * timeouts, and runs CommonInterceptor on every request. Services made by create share that
 * client, the base URL AdApiContact.API_URL and the Base64GsonConverterFactory converter.
 * getRetrofitNoBaseUri instead returns a fresh, unbuilt builder with its own client and no
 * CommonInterceptor, whose converter is an a_2 over a new Gson.
 */
package com.chat.adlib.net;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import lg.f_2;

import mg.a_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitServiceManager {

    public static final int DEFAULT_CONNECT_TIME = 10;//默认连接超时时间
    public static final int DEFAULT_READ_TIME = 30;
    public static final int DEFAULT_WRITE_TIME = 30;

    public final Retrofit retrofit;
    public final OkHttpClient okHttpClient;

    public static class SingletonHolder {
        /**
         * JVM class initialization builds the instance lazily, on first access, and only once even
         * when callers race.
         */
        public static final RetrofitServiceManager INSTANCE = new RetrofitServiceManager();
    }

    /**
     * get instance
     */
    public static RetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RetrofitServiceManager() {
        // readTimeout is the literal 30, not DEFAULT_READ_TIME, so editing that constant changes
        // neither client.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_CONNECT_TIME, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIME, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new CommonInterceptor())
                .build();


        // init retrofit
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        builder.baseUrl(AdApiContact.API_URL);
        builder.addConverterFactory(Base64GsonConverterFactory.create());
        f_2 httpLoggingInterceptor = new f_2(null,true);
        // Appended directly to the builder's own list of call adapter factories.
        builder.callAdapterFactories().add(httpLoggingInterceptor);
        retrofit = builder.build();

    }

    /**
     * No base URL is set, so the caller must call baseUrl before build or Retrofit throws
     * IllegalStateException; every call also creates a new OkHttpClient.
     */
    public static Retrofit.Builder getRetrofitNoBaseUri() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_CONNECT_TIME, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIME, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofitBuilder.client(okHttpClient);
        f_2 httpLoggingInterceptor = new f_2(null,true);
        retrofitBuilder.callAdapterFactories().add(httpLoggingInterceptor);
        Gson gson = new Gson();
        retrofitBuilder.converterFactories().add(new a_2(gson));
        return retrofitBuilder;
    }

    /**
     * create you ApiService
     * Create an implementation of the API endpoints defined by the {@code service} interface.
     */
    public <T> T create(final Class<T> service) {
        // Retrofit requires service to be an interface; all services created here share the
        // singleton's client and converter.
        return retrofit.create(service);
    }
}
