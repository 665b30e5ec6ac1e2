/*
 * Keeps the shared-preference face records and the FaceServer store in step for the current user.
 * Registration is recorded as a preference keyed by the user id that holds that same id.
 * saveLocateFaceInfo upserts the user's locally held version in a stored LocateFaceInfoResponse
 * list. isDeleteFace compares that version with the one in a stored PhotoResponse list and, when
 * they differ, removes the user's preference entry and FaceServer face through clearSpecificFace.
 */
package com.dj.module.app.face.utils;

import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.LocateFaceInfoResponse;
import com.dj.module.app.common.network.retrofit.model.PhotoResponse;
import com.dj.module.app.face.alive.faceserver.FaceServer;
import com.dj.module.app.face.models.FaceModel;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 人脸识别工具类
 * 1：更新人脸数据
 * 2：版本对比
 */
public class FaceUtil {

    /**
     * 是否人脸识别登记了
     */
    public static boolean isRegisterFace(){
        // Example: for user id "42", the key "42" must hold "42"; a missing key yields the default
        // "", which compares unequal.
        return SharePreferenceUtils.get(AppMgr.application, UserMgr.getUserId(),"").equals(UserMgr.getUserId());
    }


    /**
     * 保存注册人脸数据信息版本号
     */
    public static void saveLocateFaceInfo(String version){
        // The list is stored by type, not by user key, so one list holds entries for every user.
        List<LocateFaceInfoResponse>faceList=SharePreferenceUtils.getObject(AppMgr.application,new TypeToken<List<LocateFaceInfoResponse>>(){}.getType());
        boolean isContain = false;
        if(CollectionUtils.listIsNotBlank(faceList)){
            for(int i=0;i<faceList.size();i++){
                if(faceList.get(i).getUserId().equals(UserMgr.getUserId())){
                    faceList.get(i).setVersion(version);
                    isContain = true;
                    // Only the first entry with this user id is updated.
                    break;
                }
            }
        }else{
            faceList = new ArrayList<>();
        }
        // A new entry is appended only when no existing entry matched, so repeated saves for one
        // user update that user's entry in place rather than piling up new ones.
        if(!isContain){
            LocateFaceInfoResponse locateFaceInfo = new LocateFaceInfoResponse();
            locateFaceInfo.setVersion(version);
            locateFaceInfo.setUserId(UserMgr.getUserId());
            faceList.add(locateFaceInfo);
        }
        SharePreferenceUtils.putObject(AppMgr.application,faceList,new TypeToken<List<LocateFaceInfoResponse>>(){}.getType());
    }

    /**
     * 当前用户人脸数据版本不一致时删除
     */
    public static void isDeleteFace(){
        List<PhotoResponse>faceList = SharePreferenceUtils.getObject(AppMgr.application,new TypeToken<List<PhotoResponse>>(){}.getType());
        List<LocateFaceInfoResponse>locateFaceInfo = SharePreferenceUtils.getObject(AppMgr.application,new TypeToken<List<LocateFaceInfoResponse>>(){}.getType());
        if(CollectionUtils.listIsNotBlank(faceList)&&CollectionUtils.listIsNotBlank(locateFaceInfo)){
            String version = null;
            // With no break, the last entry matching the user wins if there are several.
            for(int i=0;i<locateFaceInfo.size();i++){
                if(locateFaceInfo.get(i).getUserId().equals(UserMgr.getUserId())){
                    version = locateFaceInfo.get(i).getVersion();
                }
            }
            // If the user has no stored local version, nothing is compared or deleted.
            if(CollectionUtils.isNotBlack(version)){
                for(int j = 0;j<faceList.size();j++){
                    if(faceList.get(j).getStudentId().equals(UserMgr.getUserId())){
                        // A face is cleared only when the photo version is non-blank and differs.
                        // Example: local version "2" and photo version "3" clears the face; a
                        // blank photo version keeps it.
                        if(CollectionUtils.isNotBlack(faceList.get(j).getVersion())&&!faceList.get(j).getVersion().equals(version)){
                            clearSpecificFace(UserMgr.getUserId());
                        }
                    }
                }
            }
        }
    }

    /**
     * 清除所有人脸
     */
    public static void clearAllFaces() {
        // Removes the stored FaceModel object as well as every face held by FaceServer.
        SharePreferenceUtils.removeObject(AppMgr.application, FaceModel.class);
        FaceServer.getInstance().clearAllFaces(AppMgr.application);
    }

    /**
     * 清除单个人脸数据
     */
    public static void clearSpecificFace(String userCode){
        // Removes the same preference key that isRegisterFace reads, so this user then counts as
        // not registered.
        SharePreferenceUtils.remove(AppMgr.application,userCode);
        FaceServer.getInstance().cleanSpecificFace(AppMgr.application,userCode);
    }

    /**
     * 读取旧版本人脸数据
     */
    public static void initOldVersionFaceData(){
        FaceModel faceModel = SharePreferenceUtils.getObject(AppMgr.application,FaceModel.class);
        if(faceModel != null){
            CollectionUtils.listIsNotBlank(faceModel.mFaceList);
        }
    }

    /**
     * 用户活体检测是否仍在有效期内
     */
    public static boolean userLiveDetect(){
        // Starts as true, so a parse failure also reports the check as still valid.
        boolean isCheck = true;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse("2020-08-06");
            Date nowDate = new Date();
            // The day string is parsed to midnight in the default time zone; any moment after that
            // midnight returns false.
            if(nowDate.getTime()>date.getTime()){
                isCheck = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isCheck;
    }
}
