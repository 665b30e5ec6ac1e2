/*
 * Holds the ARouter path strings for the app's pages, grouped by module in nested classes, plus
 * helpers that turn some of those paths into Fragment instances. Each helper builds a route from a
 * path constant and calls navigation(), which for a fragment route creates a new instance of the
 * class registered under that path. The result is then cast to an androidx Fragment. A path only
 * resolves if the target class declares the identical string in its route annotation, and ARouter
 * takes the group from the first path segment.
 */
package com.dj.module.app.common.route;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppRouteConstant {

    /**
     * Every helper below follows this pattern; the cast assumes the registered class is an
     * androidx Fragment, otherwise a ClassCastException is thrown here.
     */
    public static Fragment getHomeRecycleViewFragment() {
        Fragment fragment = (Fragment) ARouter.getInstance().build(ModuleAppHome.MODULE_APP_HOME_HOMERECYCLEVIEW_FRAGMENT).navigation();
        return fragment;
    }
    /**
     * Same pattern, but it reads its path from ModuleAppMine instead of ModuleAppHome.
     */
    public static Fragment getMineFragment() {
        Fragment fragment = (Fragment) ARouter.getInstance().build(ModuleAppMine.MODULE_APP_MINE_MINE_FRAGMENT).navigation();
        return fragment;
    }
    /**
     * The classSign paths carry a third segment, but the group is still moduleAppHome because only
     * the first segment counts.
     */
    public static Fragment getSignFragment() {
        Fragment fragment = (Fragment) ARouter.getInstance().build(ModuleAppHome.MODULE_APP_HOME_CLASSSIGN_SIGN_FRAGMENT).navigation();
        return fragment;
    }
    /**
     * Each call yields a separate fragment instance, so a caller that needs the same fragment
     * again should keep the returned reference.
     */
    public static Fragment getSignRecordingFragment() {
        Fragment fragment = (Fragment) ARouter.getInstance().build(ModuleAppHome.MODULE_APP_HOME_CLASSSIGN_SIGNRECORDING_FRAGMENT).navigation();
        return fragment;
    }
    /**
     * Resolves the dormitorySignFragment path, which, unlike the class sign paths, has no
     * sub-segment.
     */
    public static Fragment getDormRoomSignFragment() {
        Fragment fragment = (Fragment) ARouter.getInstance().build(ModuleAppHome.MODULE_APP_HOME_DORMITORY_SIGN_FRAGMENT).navigation();
        return fragment;
    }
    /**
     * Paired with getDormRoomSignFragment; the two paths differ only in their last segment.
     */
    public static Fragment getDormRoomSignRecordingFragment() {
        Fragment fragment = (Fragment) ARouter.getInstance().build(ModuleAppHome.MODULE_APP_HOME_DORMITORY_SIGNRECORDING_FRAGMENT).navigation();
        return fragment;
    }
    /**
     * The only helper for the temperature paths besides the next one; every other temperature path
     * is an activity route that callers navigate to by its string.
     */
    public static Fragment getMeasurementFragment() {
        Fragment fragment = (Fragment) ARouter.getInstance().build(ModuleAppHome.MODULE_APP_HOME_TEMPERATURE_MEASUREMENT_FRAGMENT).navigation();
        return fragment;
    }
    /**
     * Resolves measureRecordFragment, which sits directly under /moduleAppHome even though its
     * constant name includes TEMPERATURE.
     */
    public static Fragment getMeasureRecordFragment() {
        Fragment fragment = (Fragment) ARouter.getInstance().build(ModuleAppHome.MODULE_APP_HOME_TEMPERATURE_MEASURERECORD_FRAGMENT).navigation();
        return fragment;
    }

    /**
     * These nested classes are non-static, but their fields are compile-time constants, so they
     * can be read as AppRouteConstant.ModuleApp.X without any outer instance.
     */
    public class ModuleApp {
        // app服务页面
        public static final String MODULE_APP_SPLASH_ACTIVITY = "/moduleApp/splashActivity";
        /**
         * Route strings are compared exactly, so the annotation on the target class must use this
         * same capitalization.
         */
        public static final String MODULE_APP_SELECTROLE_ACTIVITY = "/moduleApp/selectRoleActivity";
        public static final String MODULE_APP_CHAT_ACTIVITY = "/moduleApp/chatActivity";
    }

    /**
     * The largest group; its constants feed the fragment helpers above and are also used as plain
     * strings by callers.
     */
    public class ModuleAppHome {
        // homeActivity
        public static final String MODULE_APP_HOME_MAIN_ACTIVITY = "/moduleAppHome/mainActivity";
        // homeRecycleViewFragment
        public static final String MODULE_APP_HOME_HOMERECYCLEVIEW_FRAGMENT = "/moduleAppHome/homeRecycleViewFragment";

        // guideFragment
        public static final String MODULE_APP_HOME_GUIDE_FRAGMENT = "/moduleAppHome/GuideFragment";
        /**
         * The guide paths capitalize the page segment, unlike most paths here, and lookups are
         * case-sensitive.
         */
        public static final String MODULE_APP_HOME_GUIDE_ACTIVITY = "/moduleAppHome/GuideActivity";
        public static final String MODULE_APP_HOME_CHILDINFOLIST_ACTIVITY = "/moduleAppHome/ChildInfoListActivity";
        // 手机充值
        public static final String MODULE_APP_HOME_PHONEPAY_ACTIVITY = "/moduleAppHome/phonePayActivity";
        public static final String MODULE_APP_HOME_INVITEBYPHONE_ACTIVITY = "/moduleAppHome/InviteByPhoneActivity";
        public static final String MODULE_APP_HOME_ADDCHILDINFO_ACTIVITY = "/moduleAppHome/AddChildInfoActivity";

        // 查询话费(打电话的时长)
        public static final String MODULE_APP_HOME_QUERYCALLDURATION_ACTIVITY = "/moduleAppHome/QueryCallDurationActivity";
        // 话费充值查询记录(拨打电话记录)
        public static final String MODULE_APP_HOME_CALLRECORDS_FRAGMENT = "/moduleAppHome/CallRecordsFragment";
        /**
         * The fragment and activity versions of call records have separate paths, so each class
         * needs its own route annotation.
         */
        public static final String MODULE_APP_HOME_CALLRECORDS_ACTIVITY = "/moduleAppHome/CallRecordsActivity";

        public static final String MODULE_APP_HOME_PAYMENTRECORDS_ACTIVITY = "/moduleAppHome/PaymentRecordsActivity";

        // 子女资料
        public static final String MODULE_APP_HOME_CHILDINFO_FRAGMENT = "/moduleAppHome/ChildInfoFragment";
        /**
         * Registered in the same moduleAppHome group as the call records paths above.
         */
        public static final String MODULE_APP_HOME_CALLRECORDSDETAILS_ACTIVITY = "/moduleAppHome/CallRecordsDetailsActivity";
        // 添加亲友亲类
        public static final String MODULE_APP_HOME_FRIENDSANDRELATIVES_ACTIVITY = "/moduleAppHome/FriendsAndRelativesActivity";
        // h5页面
        public static final String MODULE_APP_HOME_BASEWEBVIEW_ACTIVITY = "/moduleAppHome/baseWebViewActivity";
        public static final String MODULE_APP_HOME_CHOOSECONTENT_ACTIVITY = "/moduleAppHome/ChooseContentActivity";

        public static final String MODULE_APP_HOME_CLASSSIGN_ACTIVITY = "/moduleAppHome/classSignActivity";
        /**
         * getSignRecordingFragment resolves this constant and getSignFragment resolves the next
         * one.
         */
        public static final String MODULE_APP_HOME_CLASSSIGN_SIGNRECORDING_FRAGMENT = "/moduleAppHome/classSign/signRecordingFragment";
        public static final String MODULE_APP_HOME_CLASSSIGN_SIGN_FRAGMENT = "/moduleAppHome/classSign/signFragment";
        public static final String MODULE_APP_HOME_CLASSSIGN_CLASSABNORMAL_ACTIVITY = "/moduleAppHome/classSign/classAbnormalActivity";

        public static final String MODULE_APP_HOME_DORMITORY_ACTIVITY = "/moduleAppHome/dormitorySignActivity";
        /**
         * These five paths start with /modukeAppHome, a different first segment from the rest of
         * this class, so ARouter files them under their own group; the target annotations must use
         * the same spelling.
         */
        public static final String MODULE_APP_HOME_ATTENDANCE_DORMITORY_ACTIVITY = "/modukeAppHome/dormitoryAttendanceActivity";
        public static final String MODULE_APP_HOME_ATTENDANCE_CLASS_ACTIVITY = "/modukeAppHome/classAttendanceActivity";
        public static final String MODULE_APP_HOME_DORMITORYLEAVE_ACTIVITY = "/modukeAppHome/dormitoryLeaveActivity";
        public static final String MODULE_APP_HOME_DORMITORY_DORMITORY_ABNORMAL_ACTIVITY = "/modukeAppHome/dormitoryAbnormalActivity";
        public static final String MODULE_APP_HOME_DORMITORYQRCODE_ACTIVITY = "/modukeAppHome/dormitoryQRCodeActivity";

        // 签到记录
        public static final String MODULE_APP_HOME_DORMITORY_SIGN_FRAGMENT = "/moduleAppHome/dormitorySignFragment";
        /**
         * Resolved by getDormRoomSignRecordingFragment, together with the dormitory sign fragment
         * path just above.
         */
        public static final String MODULE_APP_HOME_DORMITORY_SIGNRECORDING_FRAGMENT = "/moduleAppHome/dormitorySignRecordingFragment";


        // 请假管理
        public static final String MODULE_APP_HOME_DORMITORY_LEAVEMANAGEMENT_ACTIVITY = "/moduleAppHome/leaveManagementActivity";
        // 请假管理详情
        public static final String MODULE_APP_HOME_DORMITORY_LEAVEDETAILS_ACTIVITY = "/moduleAppHome/leaveDetailsActivity";
        // 待审批
        public static final String MODULE_APP_HOME_DORMITORY_LEAVEAPPROVAL_FRAGMENT = "/moduleAppHome/leaveApprovalFragment";
        // 已审批
        public static final String MODULE_APP_HOME_DORMITORY_LEAVEAPPROVED_FRAGMENT = "/moduleAppHome/leaveApprovedFragment";
        // 已撤回
        public static final String MODULE_APP_HOME_DORMITORY_LEAVEAPPROVALREJECTED_FRAGMENT = "/moduleAppHome/leaveApprovalRejectedFragment";
        // 全部
        public static final String MODULE_APP_HOME_DORMITORY_LEAVEAll_FRAGMENT = "/moduleAppHome/leaveAllFragment";
        // 健康打卡-健康问题
        public static final String MODULE_APP_HOME_HEALTHPSQ_ACTIVITY = "/moduleAppHome/healthPsqActivity";
        //健康码显示页面
        public static final String MODULE_APP_HOME_HEALTHQRCODE_ACTIVITY = "/moduleAppHome/HealthQrCodeActivity";

        // 课程表
        public static final String MODULE_APP_HOME_TIMETABLE_ACTIVITY = "/moduleAppHome/timetableActivity";
        // 课程详情
        public static final String MODULE_APP_HOME_TIMETABLE_COURSEDETAILS_ACTIVITY = "/moduleAppHome/timetable/courseDetailsActivity";

        //    温度测量界面
        public static final String MODULE_APP_HOME_TEMPERATURE_ACTIVITY = "/moduleAppHome/temperatureActivity";
        //    温度测量地点
        public static final String MODULE_APP_HOME_TEMPERATURE_TEMPERATUREADDRESS_ACTIVITY = "/moduleAppHome/TemperatureAddressActivity";
        //    测量记录
        public static final String MODULE_APP_HOME_TEMPERATURE_MEASURERECORD_FRAGMENT = "/moduleAppHome/measureRecordFragment";
        //    录入信息提交
        public static final String MODULE_APP_HOME_TEMPERATURE_FACESUBMIT_ACTIVITY = "/moduleAppHome/FaceSubmitActivity";
        /**
         * Another capitalized page segment in this block; it must match its annotation character
         * for character.
         */
        public static final String MODULE_APP_HOME_TEMPERATURE_FACEENTERSUC_ACTIVITY = "/moduleAppHome/FaceEnterSucActivity";
        //    记录体温
        public static final String MODULE_APP_HOME_TEMPERATURE_WRITE_ACTIVITY = "/moduleAppHome/WriteTemperatureActivity";
        //    扫脸测量
        public static final String MODULE_APP_HOME_TEMPERATURE_MEASUREMENT_FRAGMENT = "/moduleAppHome/measurementFragment";
        /**
         * The helpers above cover only fragment routes; activity paths like this one are passed to
         * ARouter directly by callers.
         */
        public static final String MODULE_APP_HOME_TEMPERATURE_CAMERA2FACE_ACTIVITY = "/moduleAppHome/Camera2FaceActivity";
        /**
         * Still in the moduleAppHome group, because the group comes only from the path prefix.
         */
        public static final String MODULE_APP_HOME_UPLOADAVATAR_ACTIVITY = "/moduleAppHome/uploadAvatarActivity";
    }

    /**
     * The first path here is the one getMineFragment resolves; the rest are activity routes.
     */
    public class ModuleAppMine {
        public static final String MODULE_APP_MINE_MINE_FRAGMENT = "/moduleAppMine/mineFragment";
        public static final String MODULE_APP_MINE_MINESETTING_ACTIVITY = "/moduleAppMine/mineSettingActivity";
        public static final String MODULE_APP_MINE_MINEABOUT_ACTIVITY = "/moduleAppMine/mineAboutActivity";
        public static final String MODULE_APP_MINE_MINEHELP_ACTIVITY = "/moduleAppMine/mineHelpActivity";
        public static final String MODULE_APP_MINE_MINEGUIDE_ACTIVITY = "/moduleAppMine/mineGuideActivity";
        public static final String MODULE_APP_MINE_MINEMODIFYAVATAR_ACTIVITY = "/moduleAppMine/mineModifyAvatarActivity";

        /**
         * The mS-prefixed paths keep their mixed capitalization, and lookups compare strings
         * exactly.
         */
        public static final String MODULE_APP_MINE_MSACCOUNT_ACTIVITY = "/moduleAppMine/mSAccountActivity";
        public static final String MODULE_APP_MINE_MSGENERAL_ACTIVITY = "/moduleAppMine/mSGeneralActivity";
        public static final String MODULE_APP_MINE_MSNOTICE_ACTIVITY = "/moduleAppMine/mSNoticeActivity";
        public static final String MODULE_APP_MINE_MSINSTEADSIGN_ACTIVITY = "/moduleAppMine/mSInsteadSignActivity";
        public static final String MODULE_APP_MINE_MSPERSONAL_ACTIVITY = "/moduleAppMine/mSPersonalActivity";
        /**
         * The constant name and the path's last segment differ, so search by the string to find
         * the target class.
         */
        public static final String MODULE_APP_MINE_MSAUPDATEPASSWORD_ACTIVITY = "/moduleAppMine/updatePasswordActivity";
        /**
         * This path keeps an upper-case page segment, unlike most of the other Mine paths.
         */
        public static final String MODULE_APP_MINE_MINESC_ACTIVITY = "/moduleAppMine/SCActivity";
        public static final String MODULE_APP_MINE_LANGUAGE_ACTIVITY = "/moduleAppMine/languageActivity";
        /**
         * The constant name and the path spell the language page differently; only the path string
         * has to match the annotation.
         */
        public static final String MODULE_APP_MINE_MSGLANGUSGE_ACTIVITY = "/moduleAppMine/mSGLanguageActivity";
    }
    /**
     * The path prefix /moduleAppCommom is spelled differently from this class name, and ARouter
     * uses the prefix exactly as written for the group.
     */
    public class ModuleAppCommon {
        public static final String MODULE_APP_COMMON_CREATEPASSWORD_ACTIVITY = "/moduleAppCommom/createPasswordActivity";
    }
    /**
     * All login paths share the /moduleAppLogin group.
     */
    public class ModuleAppLogin {
        public static final String MODULE_APP_LOGIN_LOGIN_ACTIVITY = "/moduleAppLogin/loginActivity";

        // 忘记密码
        public static final String MODULE_APP_LOGIN_FORGETPASSWORD_ACTIVITY = "/moduleAppLogin/forgetPasswordActivity";

        // 注册页面
        public static final String MODULE_APP_LOGIN_REGISTER_ACTIVITY = "/moduleAppLogin/registerActivity";
        // 绑定用户手机号
        public static final String MODULE_APP_LOGIN_BINDINGMOBILE_ACTIVITY = "/moduleAppLogin/BindingMobileActivity";
        // 设置密码
        public static final String MODULE_APP_LOGIN_SETPASSWORD_ACTIVITY = "/moduleAppLogin/setPasswordActivity";
        // 选择学校(绑定手机号)
        public static final String MODULE_APP_LOGIN_CHOOSESCHOOL_ACTIVITY = "/moduleAppLogin/chooseSchoolActivity";
        /**
         * This path and the next capitalize their page segment, unlike the earlier login paths;
         * matching is still exact.
         */
        public static final String MODULE_APP_LOGIN_LOGINTOPATRIARCH_ACTIVITY = "/moduleAppLogin/LoginToPatriarchActivity";
        public static final String MODULE_APP_LOGIN_CHANGEPASSWORD_ACTIVITY = "/moduleAppLogin/ChangePasswordActivity";
    }

    /**
     * Face routes form their own /moduleAppFace group, separate from the temperature face paths
     * under /moduleAppHome.
     */
    public class ModuleAppFace {
        //发起人脸识别页面
        public static final String MODULE_APP_FACE_FACEREGISTER_ACTIVITY = "/moduleAppFace/faceRegisterActivity";

        /**
         * Shares the /moduleAppFace group with the face register page above.
         */
        public static final String MODULE_APP_FACE_TEST_ACTIVITY = "/moduleAppFace/testActivity";
    }
}
