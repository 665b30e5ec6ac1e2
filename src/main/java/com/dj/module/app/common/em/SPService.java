/*
 * Wraps SharePreferenceUtils in typed reads and writes for state shared across the app, using the
 * application context from AppMgr. Most entries use a key string taken from SPType. The child list
 * and the child map are instead stored by their generic Type, which is built with a Gson
 * TypeToken. Writing the role or the child list also updates AppMgr, so the in-memory copy stays
 * in step with storage.
 */
package com.dj.module.app.common.em;

import android.text.TextUtils;

import com.common.module.database.db.entity.ParentRoleHostEntity;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description : sharePreference数据存储
 */
public class SPService {

    /**
     * 获取缓存的角色
     * @return
     */
    public static RoleType getRole(){
        // The role is stored as an object; when nothing is stored it falls back to
        // RoleType.Student, so callers never get null.
        String key = SPType.Role.getKey();
        RoleType roleType = SharePreferenceUtils.getObject(AppMgr.application,key, RoleType.class);
        if(roleType == null)roleType = RoleType.Student;
        return roleType;
    }

    /**
     * 缓存角色
     * @param role
     */
    public static void putRole(RoleType role){
        String key = SPType.Role.getKey();
        // The value is stored first and then pushed to AppMgr, so the in-memory role and the
        // stored role agree after the call.
        SharePreferenceUtils.putObject(AppMgr.application,key,role);
        //如果修改了角色、需要同步更新内存
        AppMgr.setRoleType(role);
    }
    /**
     * 获取登录状态
     */
    public static boolean isLogin(){
        String key = SPType.LoginState.getKey();
        // Returns false when the flag has never been written.
        return SharePreferenceUtils.getBoolean(AppMgr.application,key,false);
    }

    /**
     * 更新登录状态
     * @param result
     */
    public static void updateLoginState(boolean result){
        String key = SPType.LoginState.getKey();
        SharePreferenceUtils.putBoolean(AppMgr.application,key,result);
    }

    /**
     * 获取ParentRoleHostEntity
     * @return
     */
    public static ParentRoleHostEntity  getParentRoleHostEntity(){
        String key = SPType.ParentRoleHost.getKey();
        // Unlike getRole, this has no default, so null comes back when nothing is stored.
        return SharePreferenceUtils.getObject(AppMgr.application,key, ParentRoleHostEntity.class);
    }

    /**
     * 更新ParentRoleHostEntity
     */
    public static void  putParentRoleHostEntity(ParentRoleHostEntity parentRoleHostEntity){
        String key = SPType.ParentRoleHost.getKey();
        SharePreferenceUtils.putObject(AppMgr.application,key, parentRoleHostEntity);
    }

    public static List<ChildInfoEntity> getChildInfoEntity(){
        // The anonymous TypeToken subclass captures the full List<ChildInfoEntity> type, which a
        // class literal cannot express. This overload takes that Type rather than an SPType key.
        Type type = new TypeToken<List<ChildInfoEntity>>(){}.getType();
        return  SharePreferenceUtils.getObject(AppMgr.application,type);
    }

    public static void updateChildInfoEntity(List<ChildInfoEntity> childInfoEntityList){
        Type type = new TypeToken<List<ChildInfoEntity>>(){}.getType();
        // After storing, the same list is handed to AppMgr to keep memory in step.
        SharePreferenceUtils.putObject(AppMgr.application, childInfoEntityList,type);
        //如果有修改，同步一下内存
        AppMgr.setChildInfoList(childInfoEntityList);
    }

    /**
     * 获取最后登录账号
     * @return
     */
    public static String getLastLoginAccount(){
        // Returns an empty string, not null, when no account has been saved.
        String lastLoginAccount = SharePreferenceUtils.getString(AppMgr.application,SPType.LastLoginAccount.getKey(),"");
        return lastLoginAccount;
    }

    /**
     * update最后登录账号
     */
    public static void updateLastLoginAccount(String account){
        // A null or empty account is ignored, so the previously saved account stays in place.
        if(TextUtils.isEmpty(account))return;
        SharePreferenceUtils.putString(AppMgr.application,SPType.LastLoginAccount.getKey(),account);
    }

    /**
     * 获取家长端第一次登录标记
     * @return
     */
    public static String getFirstLoginParent(){
        String key = SPType.FirstLoginParent.getKey();
        // The stored marker is the nick name passed to updateIsFirstLoginParent, not a boolean;
        // this returns null when it was never set.
        return SharePreferenceUtils.getString(AppMgr.application,key,null);
    }

    /**
     * 更新家长端第一次登录标记
     */
    public static void updateIsFirstLoginParent(String nickName){
        String key = SPType.FirstLoginParent.getKey();
        SharePreferenceUtils.putString(AppMgr.application,key,nickName);
    }

    /**
     * 获取 map
     * @return
     */
    public static Map<String, ChildInfoEntity> getMapUrl() {
        Type type = new TypeToken<Map<String, ChildInfoEntity>>() {}.getType();
        Map<String, ChildInfoEntity> map = SharePreferenceUtils.getObject(AppMgr.application, type);
        // A missing map is replaced by an empty one, so callers can read from and add to the
        // result without a null check.
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }

    /**
     * 更新 map
     * @param map
     */
    public static void updateMapUrl(Map<String, ChildInfoEntity> map) {
        Type type = new TypeToken<Map<String, ChildInfoEntity>>() {}.getType();
        // Unlike updateChildInfoEntity, this stores the map without pushing anything to AppMgr.
        SharePreferenceUtils.putObject(AppMgr.application, map, type);
    }

    /**
     * 是否请求过开启悬浮窗权限
     * @return
     */
    public static boolean isFirstRequestOpenFloatingWindow() {
        String key = SPType.FirstRequestOpenFloatingWindow.getKey();
        // Returns false when the flag has never been written.
        return SharePreferenceUtils.getBoolean(AppMgr.application, key, false);
    }

    /**
     * 更新是否请求过开启悬浮窗权限
     * @param isOpen
     */
    public static void updateFirstRequestOpenFloatingWindow(boolean isOpen){
        String key = SPType.FirstRequestOpenFloatingWindow.getKey();
        SharePreferenceUtils.putBoolean(AppMgr.application,key,isOpen);
    }

}
