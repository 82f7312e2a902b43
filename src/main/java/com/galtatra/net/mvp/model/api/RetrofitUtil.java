/*
 * Builds one Retrofit for the app server and makes service proxies from it, reading the base URL
 * property again on every call under the instance lock. The Gson converter and the RxJava2 call
 * adapter mean service methods can return parsed beans wrapped in RxJava 2 types. Each rebuild
 * reuses the same OkHttpClient, so its connection pool carries over.
 */
package com.galtatra.net.mvp.model.api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit for the app server. The base URL is the system property "galtatra.api"
 * (default http://localhost:8080/); the Retrofit is built again when that value changes.
 */
public class RetrofitUtil {

    private static final String BASE_URL_PROPERTY = "galtatra.api";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static final RetrofitUtil INSTANCE = new RetrofitUtil();
    /**
     * Shared by every Retrofit this class builds, so a URL change never creates a second client.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Retrofit retrofit;
    /**
     * Holds the URL the current retrofit was built with; it is read and written only inside the
     * synchronized retrofit().
     */
    private String baseUrl;

    public static RetrofitUtil getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        // A proxy keeps the Retrofit it came from, so a service made before the property changes
        // still calls the old base URL.
        return retrofit().create(service);
    }

    synchronized Retrofit retrofit() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (retrofit == null || !url.equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(CLIENT)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // Set only after build() succeeds, so if the builder throws on a bad URL, the old pair
            // stays and the next call tries again.
            baseUrl = url;
        }
        return retrofit;
    }
}
