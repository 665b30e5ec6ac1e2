/*
 * Wraps the two visit calls on WebRepository in RxJava, runs them on the io scheduler and delivers
 * replies on the Android main thread. Each static entry point builds a fresh model that holds the
 * caller's UpdateCallBack. A reply reaches the callback only when its code is 200, its data is
 * non-null and a callback was given; errors and other codes are dropped without notice.
 * getUpdatebyuid depends on the AddResponse that UservisitViewHelp saved after an earlier add.
 */
package com.dj.module.app.common.sharefeatures.aduservisit;

import android.app.Application;

import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.NetWorkUtil;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.WebRepository;
import com.dj.module.app.common.network.retrofit.model.AddResponse;
import com.dj.module.app.common.network.retrofit.model.UpdatebyuidResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseAdBean;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UservisitViewModel {

    private UpdateCallBack callBack;

    private WebRepository webRepository;

    Application application;

    public UservisitViewModel(UpdateCallBack callBack) {
        this.callBack = callBack;
        this.application = AppMgr.application;

        webRepository = new WebRepository(AppMgr.application);
    }

    /**
     * A new instance per call, so each request keeps its own callback.
     */
    public static void getAdd(UpdateCallBack callBack) {
        UservisitViewModel checkUpdate = new UservisitViewModel(callBack);
        checkUpdate.getAdd();
    }

    public static void getUpdatebyuid(UpdateCallBack callBack) {
        UservisitViewModel checkUpdate = new UservisitViewModel(callBack);
        // Reads the AddResponse saved by UservisitViewHelp's constructor; if none is stored, no
        // request is made and the callback is never called.
        AddResponse addResponse = SharePreferenceUtils.getObject(AppMgr.application, AddResponse.class);
        if (null == addResponse) {
            return;
        }
        // This entry point always passes 1 as isupdate.
        checkUpdate.getUpdatebyuid(addResponse.getUniqueid(), 1);
    }

    public void getAdd() {
        // The empty string is what gets sent when UserMgr has no usable group id.
        String distributorId = "";
        if(CollectionUtils.isNotBlack(UserMgr.getGroupId())){
            distributorId = UserMgr.getGroupId();
        }
        // Network status is read at call time; subscribeOn(io) keeps the request off the main
        // thread, and observeOn(mainThread) lets the callback touch views.
        webRepository.getAdd(2, 2, 4, NetWorkUtil.getNetWorkStatus(application), "YOUR_APP_ID", distributorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseAdBean<AddResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseAdBean<AddResponse> response) {
                        // Only code 200 with non-null data and a non-null callback reaches
                        // addHandleResponse.
                        if (200 == response.getCode()) {
                            if (null != response.getData() && null!= callBack) {
                                AddResponse addResponse = response.getData();
                                callBack.addHandleResponse(addResponse);
                            }
                        }
                    }
                });
    }

    /**
     * uniqueid and isupdate are passed through unchanged, with the same thread handling as getAdd.
     */
    public void getUpdatebyuid(String uniqueid, int isupdate) {
        webRepository.getUpdatebyuid(uniqueid, isupdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseAdBean<UpdatebyuidResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseAdBean<UpdatebyuidResponse> response) {
                        // Same rule as getAdd: code 200, non-null data and a non-null callback are
                        // all required.
                        if (200 == response.getCode()) {
                            if (null != response.getData() && null!= callBack) {
                                UpdatebyuidResponse updatebyuidResponse = response.getData();

                                callBack.updatebyuidHandleResponse(updatebyuidResponse);
                            }
                        }
                    }
                });
    }

    /**
     * For each request an implementation gets at most one of these calls: getAdd only calls
     * addHandleResponse, and getUpdatebyuid only calls updatebyuidHandleResponse.
     */
    public interface UpdateCallBack {
        void addHandleResponse(AddResponse addResponse);

        void updatebyuidHandleResponse(UpdatebyuidResponse updatebyuidResponse);
    }

}
