/*
 * Retrofit declarations for the signed-in user's profile: a form-encoded password update, and a
 * GET of user info returned as a LoginResponse.
 */
package com.dj.module.app.common.network.retrofit.impl;

import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface UserInfoService {
    @FormUrlEncoded
    @POST("api/AppLogin/UpdatePassWord/")
    Observable<BaseCallBean>update(@FieldMap Map<String,String> map);

    @GET("api/Userinfo/Userinfo/")
    Observable<BaseCallBean<LoginResponse>> getUserinfo();
}
