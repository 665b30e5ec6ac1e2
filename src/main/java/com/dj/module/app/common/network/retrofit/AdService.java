/*
 * Wrapper that sends advertising requests through a RetrofitHelper bound to the AD base URL from
 * AppConstant. Each method passes its arguments unchanged to AdmanagementService and returns the
 * Observable without subscribing, so no request runs until the caller subscribes.
 */
package com.dj.module.app.common.network.retrofit;

import com.dj.module.app.common.AppConstant;
import com.dj.module.app.common.network.retrofit.manager.RetrofitHelper;
import com.dj.module.app.common.network.retrofit.model.AdResponse;
import com.dj.module.app.common.network.retrofit.model.AddResponse;
import com.dj.module.app.common.network.retrofit.model.UpdatebyuidResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseAdBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseHeader;

import java.util.List;

import rx.Observable;

public class AdService {
    private static AdService instance;
    private RetrofitHelper helper;

    /**
     * The header given here goes into the helper along with the AD base URL, and AdService never
     * changes either one afterwards.
     */
    public AdService(BaseHeader baseHeader) {
        helper = RetrofitHelper.getInstance(AppConstant.getADBaseUrl(), baseHeader);
    }

    /**
     * Returns instance if it is set; otherwise it builds a new AdService from baseHeader.
     */
    public static AdService getInstance(BaseHeader baseHeader){
        if (instance == null){
            return new AdService(baseHeader);
        }
        return instance;
    }

    public Observable<BaseAdBean<List<AdResponse>>> getByobject(int Sex, int PpNum, int AlNum, int NwNum, String PsNum){
        return helper.getAdmanagementService().getByobject(Sex, PpNum, AlNum, NwNum, PsNum);
    }

    /**
     * The parameter order differs from getByobject: ppnum comes before sex here, to match the
     * AdmanagementService signature.
     */
    public Observable<BaseAdBean<AddResponse>> getAdd(int ppnum, int sex, int almun, int nwnum, String productuid, String groupnum){
        return helper.getAdmanagementService().getAdd(ppnum, sex, almun, nwnum, productuid, groupnum);
    }

    public Observable<BaseAdBean<UpdatebyuidResponse>> getUpdatebyuid(String uniqueid, int isclick){
        return helper.getAdmanagementService().getUpdatebyuid(uniqueid, isclick);
    }
}
