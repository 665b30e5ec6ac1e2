/*
 * Retrofit declarations for the advertising endpoints: fetching ads for a target audience, and
 * recording a visit or a click. Every argument, even on the two POST calls, goes in the query
 * string, and replies come wrapped in BaseAdBean rather than BaseCallBean.
 */
package com.dj.module.app.common.network.retrofit.impl;

import com.dj.module.app.common.network.retrofit.model.AdResponse;
import com.dj.module.app.common.network.retrofit.model.AddResponse;
import com.dj.module.app.common.network.retrofit.model.UpdatebyuidResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseAdBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AdmanagementService {

    @GET("api/advertising/getbyobject")
    Observable<BaseAdBean<List<AdResponse>>> getByobject(@Query("Sex") int Sex, @Query("PpNum") int PpNum, @Query("AlNum") int AlNum, @Query("NwNum") int NwNum, @Query("PsNum") String PsNum);

    /**
     * This POST has no body: all six values travel as query parameters, and the Java names ppnum
     * and almun map to PpNum and AlNum.
     */
    @POST("api/uservisit/add")
    Observable<BaseAdBean<AddResponse>> getAdd(@Query("PpNum") int ppnum, @Query("Sex") int sex, @Query("AlNum") int almun, @Query("NwNum") int nwnum, @Query("Productuid") String productuid, @Query("GroupNum") String groupnum);

    /**
     * IsClick is sent as an int, not a boolean; the values the server accepts are set on the
     * server side.
     */
    @POST("api/uservisit/updatebyuid")
    Observable<BaseAdBean<UpdatebyuidResponse>> getUpdatebyuid(@Query("Uniqueid") String uniqueid, @Query("IsClick") int isclick);
}
