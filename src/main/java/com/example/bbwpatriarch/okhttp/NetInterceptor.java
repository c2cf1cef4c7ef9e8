package com.example.bbwpatriarch.okhttp;

import com.example.bbwpatriarch.appConfig.App;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient all services share (one connection pool), without an HTTP cache.
 */
public class NetInterceptor {
    private static NetInterceptor instance;
    private OkHttpClient clientWithoutCache;

    private NetInterceptor() {
    }

    public static synchronized NetInterceptor getNetInterceptor() {
        if (instance == null) {
            instance = new NetInterceptor();
        }
        return instance;
    }

    public synchronized OkHttpClient getClientWithoutCache() {
        if (clientWithoutCache == null) {
            clientWithoutCache = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    // keeps the "Authorizations" answer headers (see SaveCookiesInterceptor)
                    .addInterceptor(new SaveCookiesInterceptor(App.getApp_Context()))
                    .build();
        }
        return clientWithoutCache;
    }
}
