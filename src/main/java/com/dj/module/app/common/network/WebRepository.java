/*
 * Exposes the app's network calls and forwards each one to one of three Retrofit service objects.
 * Before every call, getBaseHeader builds a new header from the current language, app version,
 * network type and login state. A request made after logging in or switching language therefore
 * carries the new values. School calls go through getWebservice with the School base URL. getSMS
 * returns a plain Call, while the other methods return rx Observables.
 */
package com.dj.module.app.common.network;

import android.app.Application;

import com.common.module.util.util.MobileInfoUtils;
import com.common.module.util.util.NetWorkUtil;
import com.common.module.util.util.SystemUtils;
import com.dj.module.app.common.mgr.LanguageMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.AdService;
import com.dj.module.app.common.network.retrofit.Digiinservice;
import com.dj.module.app.common.network.retrofit.Webservice;
import com.dj.module.app.common.network.retrofit.model.AddResponse;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.SchoolConfigResponse;
import com.dj.module.app.common.network.retrofit.model.SmsResponse;
import com.dj.module.app.common.network.retrofit.model.UpdatebyuidResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseAdBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseHeader;
import com.dj.module.app.common.network.service.RepositoryType;

import java.util.Map;

import retrofit2.Call;
import rx.Observable;

/**
 * Retrofit 请求入口: 学校服务器走 Webservice, 学校列表服务器走 Digiinservice, 广告服务器走 AdService.
 * 每次请求都按当前登录状态重新生成请求头.
 */
public class WebRepository {

    private Application application;

    public WebRepository(Application application) {
        this.application = application;
    }

    /**
     * 与 Repository.getCommonHeaders() 相同的公共请求头; userId/groupId 只在登录后带上.
     */
    private BaseHeader getBaseHeader() {
        // The device id is filled with the phone model string from MobileInfoUtils.
        BaseHeader header = new BaseHeader();
        header.setPlatform("Android");
        header.setDeviceId(MobileInfoUtils.getSystemModel());
        // Only en and zh set a language; any other LanguageMgr value leaves the language field
        // unset.
        switch (LanguageMgr.languageType) {
            case en:
                header.setLanguage("en");
                break;
            case zh:
                header.setLanguage("zh-Hans");
                break;
        }
        header.setVersion(SystemUtils.getVersionName(application));
        header.setNetworkState(NetWorkUtil.getNetWorkType(application));
        if (UserMgr.isLogin()) {
            header.setUserId(UserMgr.getUserId());
            header.setGroupId(UserMgr.getGroupId());
        }
        // The token is set whether or not the user is logged in, with whatever UserMgr returns.
        header.setToken(UserMgr.getToken());
        return header;
    }

    /**
     * The base URL and the header are both fetched anew on every call.
     */
    private Webservice getWebservice() {
        return Webservice.getInstance(RepositoryType.School.getBaseUrl(), getBaseHeader());
    }

    public Observable<BaseCallBean<LoginResponse>> setPdw(Map<String, String> params) {
        return getWebservice().setPdw(params);
    }

    public Observable<BaseCallBean<SchoolConfigResponse>> getSchoolConfig(String groupId) {
        return getWebservice().getSchoolConfig(groupId);
    }

    /**
     * Returns a Retrofit Call, so nothing is sent until the caller executes or enqueues it.
     */
    public Call<BaseCallBean<SmsResponse>> getSMS(String phone) {
        return Digiinservice.getInstance(getBaseHeader()).getSMS(phone);
    }

    public Observable<BaseCallBean<SmsResponse>> forget(String phone, String code, String msgId, String password) {
        return getWebservice().forget(phone, code, msgId, password);
    }

    /**
     * The response type is a raw BaseCallBean, so its data is untyped for callers.
     */
    public Observable<BaseCallBean> update(Map<String, String> params) {
        return getWebservice().update(params);
    }

    /**
     * Ad requests get the same header as school requests.
     */
    public Observable<BaseAdBean<AddResponse>> getAdd(int ppnum, int sex, int almun, int nwnum, String productuid, String groupnum) {
        return AdService.getInstance(getBaseHeader()).getAdd(ppnum, sex, almun, nwnum, productuid, groupnum);
    }

    public Observable<BaseAdBean<UpdatebyuidResponse>> getUpdatebyuid(String uniqueid, int isclick) {
        return AdService.getInstance(getBaseHeader()).getUpdatebyuid(uniqueid, isclick);
    }
}
