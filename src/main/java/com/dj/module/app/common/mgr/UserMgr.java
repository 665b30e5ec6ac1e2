/*
 * Manages the signed-in user and, for students, the classroom server, with a two-level lookup:
 * static fields in memory first, then objects persisted through SharePreferenceUtils. initUser
 * copies the stored LoginResponse and CeServerEntity into memory, notifies a Handler and tags
 * crash reports; several getters call it when memory is empty but storage is not. saveUser and
 * deleteUser touch only storage and logout only memory, so a full sign-out needs both. The URL
 * getters format hosts from the stored entities via AppInterfaceHelper and return null when
 * nothing is stored.
 */
package com.dj.module.app.common.mgr;

import android.os.Handler;

import com.blankj.utilcode.util.ThreadUtils;
import com.common.module.database.db.entity.ParentRoleHostEntity;
import com.common.module.database.db.entity.TemperatureHostEntity;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.cache.CacheHelper;
import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.SchoolConfigResponse;
import com.dj.module.app.common.util.AppInterfaceHelper;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息管理类
 */
public class UserMgr {

    //学生端保存教室信息
    private static CeServerEntity CeServerEntity;
    //用户信息
    private static LoginResponse user;

    /**
     * Uses the in-memory classroom entity if present, else the stored one, without filling the
     * field; returns null when neither exists.
     */
    public static String getSchoolServerUrl() {
        CeServerEntity ce = CeServerEntity;
        if (ce == null) ce = SharePreferenceUtils.getObject(AppMgr.application, CeServerEntity.class);
        return ce != null ? AppInterfaceHelper.formatHost(ce) : null;
    }

    public static String getDormitoryUrl() {
        CeServerEntity ce = CeServerEntity;
        if (ce == null)
            ce = SharePreferenceUtils.getObject(AppMgr.application, CeServerEntity.class);
        return ce != null ? AppInterfaceHelper.dormitoryFormatHost(ce) : null;
    }

    /**
     * Temperature and health hosts are read only from storage; there is no in-memory copy of
     * TemperatureHostEntity.
     */
    public static String getTemperatureUrl() {
        TemperatureHostEntity temperatureHostEntity = SharePreferenceUtils.getObject(AppMgr.application, TemperatureHostEntity.class);
        return temperatureHostEntity != null ? AppInterfaceHelper.temperatureFormatHost(temperatureHostEntity) : null;
    }

    public static String getHealtheUrl() {
        TemperatureHostEntity temperatureHostEntity = SharePreferenceUtils.getObject(AppMgr.application, TemperatureHostEntity.class);
        return temperatureHostEntity != null ? AppInterfaceHelper.healthFormatHost(temperatureHostEntity) : null;
    }

    public static String getCommonUrl() {
        CeServerEntity ce = CeServerEntity;
        if (ce == null) ce = SharePreferenceUtils.getObject(AppMgr.application, CeServerEntity.class);
        return ce != null ? AppInterfaceHelper.commonFormatHost(ce) : null;
    }

    public static String getParentUrl() {
        ParentRoleHostEntity parentRoleHostEntity = SPService.getParentRoleHostEntity();
        return parentRoleHostEntity != null ? AppInterfaceHelper.parentUrlFormatHost(parentRoleHostEntity) : null;
    }

    /**
     * Clears only memory; stored objects stay until deleteUser, so a later getter can reload them
     * via initUser.
     */
    public static void logout() {
        user = null;
        CeServerEntity = null;
    }

    public static boolean isNeedFace() {
        // A null needFace_Class flag counts as false.
        SchoolConfigResponse response = CacheHelper.getSchoolConfig().getData();
        Boolean needFace = response.isNeedFace_Class();
        return needFace != null ? needFace : false;
    }

    public static boolean isLogin() {
        // A student counts as logged in only when the user is in memory and both ids resolve, and
        // getGroupId may load the classroom entity from storage. Other roles rely on SPService's
        // login flag.
        if (RoleType.Student == AppMgr.getRoleType()) {
            return user != null && getUserId() != null && getGroupId() != null;
        } else {
            return isLoginParent();
        }
    }

    public static boolean isLoginParent() {
        return SPService.isLogin();
    }

    public static boolean isIsSetPwd() {
        if (user != null) {
            return user.isSetPwd();
        } else {
            LoginResponse loginResponse = SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class);
            if (loginResponse != null) {
                return loginResponse.isSetPwd();
            } else {
                return false;
            }
        }
    }

    /**
     * 获取用户id
     */
    public static String getUserId() {
        if (user != null) {
            return user.getUserId();
        } else {
            LoginResponse reference = SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class);
            if (reference != null) {
                // Returns the stored id at once while also loading the user into memory; new
                // Handler() uses the calling thread's Looper, so this path needs a thread that has
                // one.
                initUser(new Handler());
                return reference.getUserId();
            }
        }
        return null;
    }

    /**
     * 获取用户名
     */
    public static String getRealName() {
        if (user != null) {
            // Students get their real name; any other role gets the phone number instead.
            return AppMgr.getRoleType() == RoleType.Student ? user.getRealName() : user.getPhone();
        } else {
            LoginResponse reference = SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class);
            if (reference != null) {
                return AppMgr.getRoleType() == RoleType.Student ? reference.getRealName() : reference.getPhone();
            }
        }
        return null;
    }

    /**
     * 获取学号或者工号
     */
    public static String getUserNum() {
        if (user != null) {
            return user.getUserNum();
        } else {
            LoginResponse reference = SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class);
            if (reference != null) {
                return reference.getUserNum();
            }
        }
        return null;
    }

    /**
     * 是否主账号
     */
    public static boolean isMainAccount() {
        if (user != null) {
            return user.isMainAccount();
        } else {
            LoginResponse reference = SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class);
            if (reference != null) {
                return reference.isMainAccount();
            }
        }
        return false;
    }

    /**
     * 获取token
     */
    public static String getToken() {
        if (user != null) {
            return user.getToken();
        } else {
            LoginResponse reference = SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class);
            if (reference != null) {
                // As in getUserId, the token comes from storage and initUser fills memory for
                // later calls.
                initUser(new Handler());
                return reference.getToken();
            }
        }
        return null;
    }

    /**
     * Unlike getUserEntity, falls back to storage without calling initUser, so memory stays empty.
     */
    public static LoginResponse getUser() {
        if (user != null) {
            return user;
        } else {
            LoginResponse reference = SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class);
            if (reference != null) {
                return reference;
            }
        }
        return null;
    }

    /**
     * 获取IM登录账号
     */
    public static String getTimUserId() {
        // Reads memory only: with no in-memory user, or a blank IM id, this returns null even if a
        // user is stored.
        if (user != null && CollectionUtils.isNotBlack(user.getTimUserId())) {
            return user.getTimUserId();
        }
        return null;
    }

    /**
     * 获取教室id
     */
    public static String getGroupId() {
        // The field shares its type's name: here CeServerEntity refers to the static field, while
        // CeServerEntity.class elsewhere names the type.
        if (CeServerEntity != null) {
            return CeServerEntity.getGroupId();
        }
        LoginResponse reference = SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class);
        if (reference != null) {
            // initUser is posted to the UI thread, where a Handler can be created. It may run
            // after this method continues, so the entity is read again from the field or straight
            // from storage.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initUser(new Handler());
                }
            });
            CeServerEntity ce = CeServerEntity != null ? CeServerEntity : SharePreferenceUtils.getObject(AppMgr.application, CeServerEntity.class);
            if (ce != null) {
                return ce.getGroupId();
            }
        }

        return null;
    }

    public static String getApiDomain() {
        if (CeServerEntity != null) {
            return CeServerEntity.getApiDomain();
        }
        if (SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class) != null) {
            // initUser runs synchronously here, so the field is checked again right after it.
            initUser(new Handler());
            if (CeServerEntity != null) {
                return CeServerEntity.getApiDomain();
            }
        }
        return null;
    }

    /**
     * 获取教室name
     */
    public static String getGroupName() {
        if (CeServerEntity != null) {
            return CeServerEntity.getServerName();
        }
        if (SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class) != null) {
            initUser(new Handler());
            if (CeServerEntity != null) {
                return CeServerEntity.getServerName();
            }
        }
        return null;
    }

    /**
     * 获取用户实体
     */
    public static LoginResponse getUserEntity() {
        if (user != null) {
            return user;
        }
        if (SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class) != null) {
            initUser(new Handler());
            // Can still be null: for a student whose stored record has no userId, initUser leaves
            // user null.
            return user;
        }
        return null;
    }

    public static CeServerEntity getServerEntity() {
        if (CeServerEntity != null) {
            return CeServerEntity;
        }
        if (SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class) != null) {
            initUser(new Handler());
            if (CeServerEntity != null) {
                return CeServerEntity;
            }
        }
        return null;
    }

    /**
     * 初始化用户实体信息CeServerEntity与user
     *
     * @param handler 初始化后发送空消息通知
     */
    public static void initUser(Handler handler) {
        LoginResponse reference = SharePreferenceUtils.getObject(AppMgr.application, LoginResponse.class);
        RoleType type = AppMgr.getRoleType();
        // A parent record is accepted as it is, while a student record also needs a userId;
        // otherwise both in-memory values are cleared.
        if (reference != null && (RoleType.Parent == type || (RoleType.Student == type && reference.getUserId() != null))) {
            CeServerEntity = SharePreferenceUtils.getObject(AppMgr.application, CeServerEntity.class);
            user = reference;
        } else {
            CeServerEntity = null;
            user = null;
        }
        // The Handler gets message 0 whether or not a user was loaded, and before crash-report
        // tagging.
        handler.sendEmptyMessage(0);
        // Crash reports are tagged by userId for students and by phone for other roles, which also
        // fills the groupId key with the phone.
        if (RoleType.Student == type) {
            if (user != null && user.getUserId() != null) {
                Bugly.setUserId(AppMgr.application, getUserId());
                CrashReport.putUserData(AppMgr.application, "userId", user.getUserId());
            }
        } else {
            if (reference != null && CollectionUtils.isNotBlack(reference.getPhone())) {
                Bugly.setUserId(AppMgr.application, reference.getPhone());
                CrashReport.putUserData(AppMgr.application, "userId", reference.getPhone());
            }
        }

        if (RoleType.Student == type) {
            if (user != null && CeServerEntity != null) {
                CrashReport.putUserData(AppMgr.application, "groupId", CeServerEntity.getGroupId());
            }
        } else {
            if (reference != null && CollectionUtils.isNotBlack(reference.getPhone())) {
                CrashReport.putUserData(AppMgr.application, "groupId", reference.getPhone());
            }
        }
    }

    /**
     * 保存用户
     */
    public static void saveUser(LoginResponse user) {
        // Writes only storage; memory is updated by the next initUser.
        SharePreferenceUtils.putObject(AppMgr.application, user);
    }

    /**
     * 保存用户到账号列表
     */
    public static void saveListUser(LoginResponse user) {
        RoleType type = AppMgr.getRoleType();
        // The account list is read and written with the same generic List type token.
        List<LoginResponse> userList = (List<LoginResponse>) SharePreferenceUtils.getObject(AppMgr.application, new TypeToken<List<LoginResponse>>() {
        }.getType());
        boolean isAdd = true;
        // Null or empty storage starts a new list.
        if (!CollectionUtils.listIsNotBlank(userList)) {
            userList = new ArrayList<>();
        } else {
            // The duplicate check keys on userId for students and on phone for parents. For
            // example, a stored userId "42" and a new student login with "42" leave the list
            // unwritten, and the existing entry is kept as it was.
            for (int i = 0; i < userList.size(); i++) {
                //判断是否已经存过此账号
                if (RoleType.Student == type && CollectionUtils.isNotBlack(userList.get(i).getUserId()) && userList.get(i).getUserId().equals(user.getUserId())) {
                    isAdd = false;
                }
                if (RoleType.Parent == type && CollectionUtils.isNotBlack(userList.get(i).getPhone()) && userList.get(i).getPhone().equals(user.getPhone())) {
                    isAdd = false;
                }
            }
        }
        if (isAdd) {
            userList.add(user);
            SharePreferenceUtils.putObject(AppMgr.application, userList, new TypeToken<List<LoginResponse>>() {
            }.getType());
        }

    }

    /**
     * 删除用户
     */
    public static void deleteUser() {
        // Removes only storage; pair it with logout to clear memory.
        SharePreferenceUtils.removeObject(AppMgr.application, LoginResponse.class);
        SharePreferenceUtils.removeObject(AppMgr.application, CeServerEntity.class);
    }

}
