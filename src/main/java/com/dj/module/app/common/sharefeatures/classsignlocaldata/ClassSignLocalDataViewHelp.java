/*
 * Uploads locally stored sign records at most once in the morning and once in the afternoon of
 * each day. isOneAmPm decides whether this is the first call in the current half-day by writing an
 * AM- or PM-prefixed date key to shared preferences. getSignData turns all SignEntity rows from
 * Room into JSON, and ClassSignLocalDataViewModel posts that JSON. removeSignData deletes the rows
 * on a disk executor; LocalData does not call it.
 */
package com.dj.module.app.common.sharefeatures.classsignlocaldata;

import com.common.module.database.room.entity.SignEntity;
import com.common.module.database.room.service.RoomService;
import com.common.module.util.AppExecutors;
import com.common.module.util.util.SharePreferenceUtils;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.google.gson.Gson;

import java.util.List;

public class ClassSignLocalDataViewHelp {

    public static void LocalData() {
        // isOneAmPm writes its marker before any sign data is read, so this half-day's slot is
        // used up even when nothing is uploaded.
        int oneAmPm = isOneAmPm();
        if (0 == oneAmPm || 1 == oneAmPm) {
            String signData = getSignData();
            // A null list means no upload; an empty list still becomes "[]" and is sent.
            if (null != signData) {
                // The callback does nothing, and the model never calls it anyway.
                ClassSignLocalDataViewModel.LocalDataCallBack localDataCallBack = new ClassSignLocalDataViewModel.LocalDataCallBack() {
                    @Override
                    public void handleResponse(BaseDormitoryBean dormitoryResponse) {

                    }
                };
                ClassSignLocalDataViewModel.getLocalData(signData, localDataCallBack);
            }
        }
    }

    /**
     * 判断是否上午或下午第一次提交
     */
    public static int isOneAmPm() {
        // 0 is treated as morning and 1 as afternoon; any other value falls through to -1.
        int amPM = TimeUtils.judgeAmPm();
        String nowDateShort = TimeUtils.getNowDateShort();
        // The AM or PM prefix gives each half of each day its own key, so the morning marker does
        // not block the afternoon upload.
        String AM = "AM" + nowDateShort;
        String PM = "PM" + nowDateShort;

        if (0 == amPM) {//上午第一次提交
            if (SharePreferenceUtils.contains(AppMgr.application, AM)) {

            } else {
                SharePreferenceUtils.put(AppMgr.application, AM, AM);
                return 0;
            }
        } else if (1 == amPM) {//下午第一次提交
            if (SharePreferenceUtils.contains(AppMgr.application, PM)) {

            } else {
                SharePreferenceUtils.put(AppMgr.application, PM, PM);
                return 1;
            }
        }
        // -1 means a repeat call in the same half-day, or a judgeAmPm value other than 0 or 1.
        return -1;
    }

    public static String getSignData() {
        List<SignEntity> signEntityList = RoomService.getInstance(AppMgr.application).queryListSigns();
        if (null != signEntityList) {
            String signdate = new Gson().toJson(signEntityList);
            return signdate;
        }
        return null;
    }

    public static void removeSignData(){
        AppExecutors appExecutors = new AppExecutors();
        // The delete runs on the diskIO executor, so this method returns before the rows are gone.
        appExecutors.diskIO().execute(()->{
                RoomService.getInstance(AppMgr.application).deleteSign();
        });
    }


}
