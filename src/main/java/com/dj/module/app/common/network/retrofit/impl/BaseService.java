/*
 * Retrofit GET declarations for group server lists, school settings, class sign data and app
 * update checks, each returning an Observable wrapped in BaseCallBean. Digiinservice and
 * Webservice reach these endpoints through RetrofitHelper.getBaseService.
 */
package com.dj.module.app.common.network.retrofit.impl;

import com.dj.module.app.common.network.retrofit.model.AppCheckUpdateResponse;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.ClassSignResponse;
import com.dj.module.app.common.network.retrofit.model.SchoolConfigResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface BaseService {
    @GET("api/AppLogin/GroupServerList")
    Observable<BaseCallBean<List<CeServerEntity>>> getGroupServerList(@Query("groupId") String groupId);

    @GET("api/GroupBasic/SchoolConfig")
    Observable<BaseCallBean<SchoolConfigResponse>> getSchoolConfig(@Query("groupId") String groupId);

    @GET("api/Home/ClassSign")
    Observable<BaseCallBean<ClassSignResponse>> getClassSign(@Query("time") String time);

    /**
     * version is a string and build is an int; they go out as two separate query parameters.
     */
    @GET("api/Base/AppCheckUpdate")
    Observable<BaseCallBean<AppCheckUpdateResponse>> getAppCheckUpdate(@Query("version") String version, @Query("build") int build);

}
