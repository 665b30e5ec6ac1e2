/*
 * Shared constants for the app's common module, plus two getters that choose a server base URL by
 * the `AppMgr.debug` flag. The `*_BASE_URL` fields and the dormitory sign-in fields are non-final,
 * so any code can reassign them at runtime. Each getter reads the current field value on every
 * call, so a reassignment shows up on the next call.
 */
package com.dj.module.app.common;

import com.dj.module.app.common.mgr.AppMgr;

/**
 * @mark: 常用静态数据
 */
public class AppConstant {

    public static final String PARENT_ID_PREFIX = "parent_id_";

    public static final String SHAREPREFERENCE_TIMEADNAME = "TimeAdName";

    public static final String DORMITORY_ICON = "intent:dormitory_attendance";

    public static final String CLASSSIGN_ICON = "intent:class_sign";

    public static final int LEAVE_PAGE_SIZE = 20;

    //一次提交一个收据放入vo最大个数
    public static final int SINGLE_RECEIPT_DATA_COUNT = 200;

    /* Socket连接超时时间 */
    public static final int SOCKET_CONNECT_TIMEOUT = 15000;
    /**
     * Not final, so getADBaseUrl returns whatever value this holds at call time.
     */
    public static String AD_PROD_BASE_URL = "http://ad.campus.example:8089/";

    public static String AD_DEV_BASE_URL = "http://192.168.11.120:8098/";
    public static final int AD_DORMITORY_SUCCESSFUL = 200;
    //服务器返回的对象值
    public static final int SCHOOL_SUCCESSFUL = 10000;
    public static final int SCHOOL_FAIL = 10001;

    /**
     * Picks AD_DEV_BASE_URL when AppMgr.debug is true and AD_PROD_BASE_URL otherwise, so the flag
     * must be set before the first request that uses the result.
     */
    public static String getADBaseUrl() {
        String url;
        if (AppMgr.debug) {
            url = AD_DEV_BASE_URL;
        } else {
            url = AD_PROD_BASE_URL;
        }
        return url;
    }

    public static boolean isLocalHost() {
        if (AppMgr.debug) {
            return false;
        } else {
            return false;
        }
    }

    public static final String TAG_LOG = "接口数据";
    public static final int ISRESTARTLOGIN = 10114;
    public static String PROD_BASE_URL = "http://dm.campus.example:8080";
    /**
     * 请求时间差距为1天
     */
    public static final int REQUEST_TIME_DIFFERENCE = 1 * 60 * 60 * 24;

    /**
     * A SharedPreferences key, not a version value; BackendMgr reads the stored version under this
     * key.
     */
    public static final String APP_BACKEND_VERSION = "APP_BACKEND_VERSION";

    /**
     * 二维码震动时长
     */
    public static final int QRCODE_VIBRATE = 2000;
    public static String DEV_BASE_URL = "http://192.168.0.221:8098";
    public static final String SHAREPREFERENCE_BASEURL = "BaseURL";

    /**
     * Non-final and with no initializer, so the address starts as null and both coordinates start
     * at 0.0 until other code assigns them.
     */
    public static String DORMITORY_SIGN_ADDRESS;
    public static double DORMITORY_SIGN_LONGITUDE;
    public static double DORMITORY_SIGN_LATITUDE;
    public static final int DORMITORY_SIGN_SEGORD = 6;


    /**
     * 首次启动
     */
    public static final String FIRST_BOOT_AFTER_INSTALL = "FIRST_BOOT_AFTER_INSTALL";

    /**
     * 将人脸识别结果弹窗关闭时间定义为5秒
     */
    public static final int FACERESULTDIALOG_COUNTDOWN = 5;
    public static final int PARENT_MALE = 1;
    public static final int PARENT_FEMALE = 2;
    public static final int PARENT_ADD_CHILD_TYPE = 1;
    public static final int PARENT_UPDATE_CHILD_TYPE = 2;
    public static final String FACE_ENTER_SUC_BITMAP = "face_enter_suc_bitmap";   //人脸进入认证成功的Bitmap

    /**
     * Works like getADBaseUrl, but chooses between DEV_BASE_URL and PROD_BASE_URL.
     */
    public static String getSchoolListBaseUrl() {
        String url;
        if (AppMgr.debug) {
            url = DEV_BASE_URL;
        } else {
            url = PROD_BASE_URL;
        }
        return url;
    }
}
