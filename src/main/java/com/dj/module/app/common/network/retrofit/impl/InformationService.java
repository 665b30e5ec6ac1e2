/*
 * Retrofit GET declarations for the backend version, a group's time frames and a class's sign
 * history, which Webservice uses through RetrofitHelper.getInformationService.
 */
package com.dj.module.app.common.network.retrofit.impl;

import com.dj.module.app.common.network.retrofit.model.BackendVersionResponse;
import com.dj.module.app.common.network.retrofit.model.SignRecordingResponse;
import com.dj.module.app.common.network.retrofit.model.TimeFrame;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface InformationService {
    @GET("api/Base/backendVersion")
    Observable<BaseCallBean<BackendVersionResponse>> getBackendVersion();

    /**
     * This is a GET even though its path is updateTimeFrame; it returns a list of TimeFrame
     * entries for the groupnum query value.
     */
    @GET("api/Home/updateTimeFrame")
    Observable<BaseCallBean<List<TimeFrame>>> getTimeFrame(@Query("groupnum")String groupnum);

    @GET("api/Home/ClassSignHistory")
    Observable<BaseCallBean<SignRecordingResponse>> getClassSignHistory(@Query("classId")String classId);
}
