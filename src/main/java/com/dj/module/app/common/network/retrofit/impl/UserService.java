/*
 * Retrofit declarations for account actions: login, registration, setting and resetting passwords,
 * SMS codes, and raw file download. Form posts carry their values as fields, the SMS request uses
 * a query parameter, and the download takes a full URL. Only getSMS and
 * downloadFileWithDynamicUrlSync return a Call instead of an Observable.
 */
package com.dj.module.app.common.network.retrofit.impl;

import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.RegisterResponse;
import com.dj.module.app.common.network.retrofit.model.SmsResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface UserService {

    /**
     * Each map entry becomes one form field, so the keys must match the names the server expects.
     */
    @FormUrlEncoded
    @POST("api/AppLogin/SimpleLogin/")
    Observable<BaseCallBean<LoginResponse>> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/AppLogin/Register")
    Observable<BaseCallBean<RegisterResponse>> register(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/AppLogin/SetPassWord/")
    Observable<BaseCallBean<LoginResponse>> setPdw(@FieldMap Map<String, String> map);

    @GET("api/AppLogin/SendSMS/")
    Call<BaseCallBean<SmsResponse>> getSMS(@Query("phone") String phone);

    /**
     * msgId is sent under the lowercase field name msgid; all four field names must match the
     * server exactly.
     */
    @FormUrlEncoded
    @POST("api/AppLogin/ForgetPassWord/")
    Observable<BaseCallBean<SmsResponse>> forget(@Field("phone") String phone, @Field("code") String code, @Field("msgid") String msgId, @Field("password") String password);

    @GET
    @Streaming
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
}
