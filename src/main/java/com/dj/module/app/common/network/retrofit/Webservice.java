/*
 * Client for the main school backend. The constructor builds a RetrofitHelper for a base URL and
 * header given by the caller, and each method forwards to one of that helper's service interfaces.
 * Login, registration, password and download calls go through getServer, profile calls through
 * getUserInfoService, and home-screen data through getHomeService. Sign and version data go
 * through the base and information services. Every method except downloadFileWithDynamicUrlSync
 * returns an Observable, which starts its request only on subscribe.
 */
package com.dj.module.app.common.network.retrofit;

import com.dj.module.app.common.network.retrofit.manager.RetrofitHelper;
import com.dj.module.app.common.network.retrofit.model.BackendVersionResponse;
import com.dj.module.app.common.network.retrofit.model.ClassSignResponse;
import com.dj.module.app.common.network.retrofit.model.GetHomeADInfoResponse;
import com.dj.module.app.common.network.retrofit.model.GetMenuResponse;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.RegisterResponse;
import com.dj.module.app.common.network.retrofit.model.SchoolConfigResponse;
import com.dj.module.app.common.network.retrofit.model.SignRecordingResponse;
import com.dj.module.app.common.network.retrofit.model.SmsResponse;
import com.dj.module.app.common.network.retrofit.model.TimeFrame;
import com.dj.module.app.common.network.retrofit.model.TimetableResponse1;
import com.dj.module.app.common.network.retrofit.model.WeekResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseHeader;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

import rx.Observable;

public class Webservice {
    private RetrofitHelper helper;

    /**
     * Unlike AdService and Digiinservice, this keeps no instance field: every call builds a new
     * Webservice with the given URL and header.
     */
    public static Webservice getInstance(String baseUrl, BaseHeader baseHeader) {
        return new Webservice(baseUrl, baseHeader);
    }

    public Webservice(String baseUrl, BaseHeader baseHeader) {
        helper = RetrofitHelper.getInstance(baseUrl, baseHeader);
    }

    public Observable<BaseCallBean<BackendVersionResponse>> getBackendVersion() {
        return helper.getInformationService().getBackendVersion();
    }

    /**
     * The entries in params are sent unchanged as form fields to api/AppLogin/SimpleLogin/.
     */
    public Observable<BaseCallBean<LoginResponse>> login(Map<String, String> params) {
        return helper.getServer().login(params);
    }

    public Observable<BaseCallBean<RegisterResponse>> register(Map<String, String> params) {
        return helper.getServer().register(params);
    }

    /**
     * The reply is decoded as a LoginResponse, the same type that login returns.
     */
    public Observable<BaseCallBean<LoginResponse>> setPdw(Map<String, String> params) {
        return helper.getServer().setPdw(params);
    }

    public Observable<BaseCallBean<SchoolConfigResponse>> getSchoolConfig(String groupId) {
        return helper.getBaseService().getSchoolConfig(groupId);
    }

    public Observable<BaseCallBean<SmsResponse>> forget(String phone, String code, String msgId, String password) {
        return helper.getServer().forget(phone, code, msgId, password);
    }

    /**
     * Uses a raw BaseCallBean with no type argument, so callers get no typed data back, only the
     * wrapper.
     */
    public Observable<BaseCallBean>update(Map<String,String> params){
        return helper.getUserInfoService().update(params);
    }

    public Observable<BaseCallBean<LoginResponse>> getUserinfo () {
        return helper.getUserInfoService().getUserinfo();
    }
    public Observable<BaseCallBean<List<GetMenuResponse>>> getMenu(){
        return helper.getHomeService().getMenu();
    }

    public Observable<BaseCallBean<List<GetHomeADInfoResponse>>> getHomeADInfo(){
        return helper.getHomeService().getHomeADInfo();
    }

    public Observable<BaseCallBean<WeekResponse>>getWeek(){
        return helper.getHomeService().getWeek();
    }

    /**
     * All three ints go out as query parameters under the names TermId, SchoolYearId and week.
     */
    public Observable<BaseCallBean<List<TimetableResponse1>>> getTimetable(int TermId, int SchoolYearId, int week){
        return helper.getHomeService().getTimetable(TermId, SchoolYearId, week);
    }

    /**
     * time is sent as the query parameter exactly as given; nothing here checks its format.
     */
    public Observable<BaseCallBean<ClassSignResponse>> getClassSign(String time) {
        return helper.getBaseService().getClassSign(time);
    }

    public Observable<BaseCallBean<List<TimeFrame>>> getTimeFrame(String groupnum) {
        return helper.getInformationService().getTimeFrame(groupnum);
    }

    public Observable<BaseCallBean<SignRecordingResponse>> getClassSignHistory(String classId) {
        return helper.getInformationService().getClassSignHistory(classId);
    }

    public Call<ResponseBody> downloadFileWithDynamicUrlSync(String fileUrl) {
        return helper.getServer().downloadFileWithDynamicUrlSync(fileUrl);
    }
}
