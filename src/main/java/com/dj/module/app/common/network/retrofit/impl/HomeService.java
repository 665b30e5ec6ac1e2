/*
 * Retrofit GET declarations for home-screen data: menus, ads, the current week and the timetable.
 * The first three take no parameters; only getTimetable sends query values. The trailing slash in
 * each path stays part of the request URL.
 */
package com.dj.module.app.common.network.retrofit.impl;

import com.dj.module.app.common.network.retrofit.model.GetHomeADInfoResponse;
import com.dj.module.app.common.network.retrofit.model.GetMenuResponse;
import com.dj.module.app.common.network.retrofit.model.TimetableResponse1;
import com.dj.module.app.common.network.retrofit.model.WeekResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface HomeService {
    @GET("api/Home/Menus/")
    Observable<BaseCallBean<List<GetMenuResponse>>>getMenu();

    @GET("api/Home/ad/")
    Observable<BaseCallBean<List<GetHomeADInfoResponse>>>getHomeADInfo();

    @GET("api/Home/Week/")
    Observable<BaseCallBean<WeekResponse>>getWeek();

    /**
     * The query names differ in case: TermId and SchoolYearId are capitalised and week is not, and
     * the server receives them exactly as written.
     */
    @GET("api/Home/Timetable/")
    Observable<BaseCallBean<List<TimetableResponse1>>> getTimetable(@Query("TermId") int TermId, @Query("SchoolYearId") int SchoolYearId, @Query("week") int week);

}
