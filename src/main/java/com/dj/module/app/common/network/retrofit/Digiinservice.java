/*
 * Forwards server-list, SMS and update-check calls to a RetrofitHelper bound to the school-list
 * base URL from AppConstant. Two methods return Observables from the base service. getSMS instead
 * returns a Retrofit Call from getServer, which the caller must execute or enqueue itself.
 */
package com.dj.module.app.common.network.retrofit;

import com.dj.module.app.common.AppConstant;
import com.dj.module.app.common.network.retrofit.manager.RetrofitHelper;
import com.dj.module.app.common.network.retrofit.model.AppCheckUpdateResponse;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.SmsResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseHeader;

import java.util.List;

import retrofit2.Call;

import rx.Observable;

public class Digiinservice {
    private static Digiinservice instance;
    private RetrofitHelper helper;

    public Digiinservice(BaseHeader baseHeader) {
        helper = RetrofitHelper.getInstance(AppConstant.getSchoolListBaseUrl(), baseHeader);
    }

    /**
     * Returns instance if it is set; otherwise it builds a new Digiinservice for the given header.
     */
    public static Digiinservice getInstance(BaseHeader baseHeader){
        if (instance == null){
            return new Digiinservice(baseHeader);
        }
        return instance;
    }

    public Observable<BaseCallBean<List<CeServerEntity>>> getGroupServerList(String groupId) {
        return helper.getBaseService().getGroupServerList(groupId);
    }

    /**
     * Returns a Call rather than an Observable, so it can run synchronously or be enqueued; each
     * Call instance can run only once and must be cloned to retry.
     */
    public Call<BaseCallBean<SmsResponse>> getSMS(String phone) {
        return helper.getServer().getSMS(phone);
    }

    public Observable<BaseCallBean<AppCheckUpdateResponse>> getAppCheckUpdate(String version, int build){
        return helper.getBaseService().getAppCheckUpdate(version, build);
    }
}
