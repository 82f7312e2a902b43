package com.galtatra.net.mvp.model.api;

import retrofit2.Retrofit;

/**
 * Hands out the same Retrofit as {@link RetrofitUtil}, with the same base URL setting.
 */
public class netUtilA {

    public static Retrofit getNormalRetrofit() {
        return RetrofitUtil.getInstance().retrofit();
    }
}
