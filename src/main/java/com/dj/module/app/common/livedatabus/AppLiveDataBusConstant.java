/*
 * Holds fixed int codes and String keys, grouped by app area into five nested classes, with
 * nothing computed at run time. Each group's int codes sit in their own range: common 0–8, login
 * 501–520, home 1001–1100, face 10001–10002 and mine 10502–10505. Codes from different groups
 * therefore never share a value, but several pairs inside the home group do. Most String fields
 * hold their own field name as their value; three home-group keys do not, and two of those equal
 * another field's value. Every field is a static final compile-time constant, so it is read as
 * AppLiveDataBusConstant.Group.NAME with no instance.
 */
package com.dj.module.app.common.livedatabus;

/**
 * Declares no members of its own and only scopes the groups. The nested classes are inner classes,
 * not static ones, yet their fields are constant variables, so reading them needs no outer or
 * inner instance.
 */
public class AppLiveDataBusConstant {

    /**
     * 通用模块
     */
    public class ModuleAppCommon {
        /**
         * The lowest codes in the file. 0 is also Java's default for an int field that was never
         * assigned, so such a field compared against these codes matches MY_ERROR.
         */
        public static final int MY_ERROR = 0;
        public static final int MY_NULL = 1;

        //缓存学校数据
        public static final int GETSCHOOLCONFIG_SUCCESSFUL = 2;
        public static final int GETSCHOOLCONFIG_FAILED = 3;


        //创建密码
        public static final int REQUEST_CODE_OP = 4;
        /**
         * These two codes sit under the create-password comment but take the next free values, 4
         * and 5, between the school-config pair 2–3 and the create-password triple 6–8.
         */
        public static final int PREMISSION_LOCATION = 5;

        /**
         * A success, failed and error triple on consecutive values, 6, 7 and 8. The same
         * three-step pattern recurs in the home group, for example GETWEEK at 1021–1023.
         */
        public static final int CREATEPWD_SUCCESSFUL = 6;
        public static final int CREATEPWD_FAILED = 7;
        public static final int CREATEPWD_ERROR = 8;


        /**
         * Unlike the int codes above, the String keys need no numeric range: the value is the
         * field name itself, so a new key is unique as long as its name is.
         */
        public static final String SWITCH_LANGUAGE_EVENT = "SWITCH_LANGUAGE_EVENT";

        /**
         * 创建密码
         */
        public static final String MODULE_APP_COMMON_CREATEPWD_EVEN = "MODULE_APP_COMMON_CREATEPWD_EVEN";
    }


    /**
     * 登陆模块
     */
    public class ModuleAppLogin {
        /**
         * Login codes start at 501 and leave 503, 507, 508 and 511 unused. A new login code can
         * take one of these gaps and still stay inside 501–520.
         */
        public static final int CHOOSE_CHOOSE_SUCCESSFUL = 501;
        public static final int CHOOSE_CHOOSE_ERROR = 502;
        public static final int CHOOSE_UPDATE_SUCCESS = 504;
        public static final int LOGIN_GOTO_MAINACTIVITY = 505;
        public static final int LOGIN_REGISTER_FACE = 506;

        public static final int PHONE_SUCCESS = 509;
        public static final int SMS_SUCCESSFUL = 510;
        public static final int SMS_FAILED = 512;

        public static final int REGISTER_SUCCESSFUL = 513;
        public static final int REGISTER_ABNORMAL = 514;
        //注册成功，提交错误
        public static final int SET_SUCCESSFUL = 515;
        public static final int SET_FAILED = 516;
        public static final int SET_ERROR = 517;

        public static final int FORGET_SUCCESSFUL = 518;
        public static final int FORGET_FAILED = 519;


        //登陆权限
        public static final int LOGIN_PERMISSION_GRANTED = 520;


        /**
         * 选择学校
         */
        public static final String MODULE_APP_LOGIN_CHOOSESCHOOL_EVEN = "MODULE_APP_LOGIN_CHOOSESCHOOL_EVEN";


        /**
         * Paired with the choose-school key above: both are login-group keys whose value repeats
         * the field name.
         */
        public static final String MODULE_APP_LOGIN_LOGIN_EVEN = "MODULE_APP_LOGIN_LOGIN_EVEN";


    }


    public class ModuleAppMine {

        /**
         * The mine group begins at 10502 and leaves 10501 unused. Its range stays above the face
         * range 10001–10002, so codes from the two groups stay distinct.
         */
        public static final int MMAVATAR_PREMISSION = 10502;
        public static final int ABOUT_GETAPPCHECKUPDATE_SUCCESSFUL = 10503;
        public static final int ABOUT_GETAPPCHECKUPDATE_FAILED = 10504;
        public static final int ABOUT_GETAPPCHECKUPDATE_ERROR = 10505;


        /**
         * 关于
         */
        public static final String MODULE_APP_MINE_ABOUT_EVEN = "MODULE_APP_MINE_ABOUT_EVEN";

        /**
         * 我的-个人信息
         */
        public static final String MODULE_APP_MINE_MSPERSONAL_EVEN = "MODULE_APP_MINE_MSPERSONAL_EVEN";

    }

    public class ModuleAppFace {

        /**
         * The face group holds only two int codes, 10001 and 10002. Its remaining members are
         * String keys.
         */
        public static final int REQUEST_CODE_ACCESS_LOCATION = 10001;
        //人脸相机权限
        public static final int REQUEST_CAMERA = 10002;

        //人脸报备
        public static final String Face_Enter_Even = "Face_Enter_Even";
        //人脸报备照片合成
        public static final String Face_Register_Even = "Face_Register_Even";
        //人脸报备照片对比
        public static final String Face_Varify_Even = "Face_Varify_Even";
        //人脸相机是否执行MFCamera-ImageFilter的releaseViews()
        public static final String FACE_CAMERA_RELEASE_EVENT = "FACE_CAMERA_RELEASE_EVENT";
        //人脸相机是否执行Activity-MFCamera的restart()
        public static final String FACE_CAMERA_RESTART_EVENT = "FACE_CAMERA_RESTART_EVENT";


    }


    /**
     * 主页模块
     */
    public class ModuleAppHome {
        // Home eventBus 编号从1000开始

        public static final int HOME_GETMENU_SUCCESSFUL = 1001;
        /**
         * Home codes are not declared in numeric order, so scan the whole class before picking a
         * new value. For example, GETWEEK at 1021 is declared before PHONESIGN at 1005. The values
         * 1004, 1029, 1031, 1033–1039 and 1089 are unused.
         */
        public static final int HOME_GETMENU_FAILED = 1002;


        public static final int HOME_MENU_CLICK = 1003;


        //首页课程表、课程详情、课程选择
        public static final int GETWEEK_SUCCESSFUL = 1021;
        public static final int GETWEEK_FAILED = 1022;
        public static final int GETWEEK_ERROR = 1023;

        public static final int GETTIMETABLEAD_SUCCESSFUL = 1024;
        public static final int GETTIMETABLEAD_FAILED = 1025;
        public static final int GETTIMETABLEAD_ERROR = 1026;

        //首页签到
        public static final int PHONESIGN_GETAD_SUCCESSFUL = 1005;
        public static final int PHONESIGN_GETAD_FAILED = 1006;
        public static final int PHONESIGN_GETAD_ERROR = 1007;
        public static final int PHONESIGN_ENTER_SUC = 1014;
        /**
         * Follows the success code 1014 but takes 1032, so this pair is not one apart like most
         * success/failed pairs here.
         */
        public static final int PHONESIGN_ENTER_FAi = 1032;
        //停止播放动画
        public static final int PHONE_PAUSE_ANIMATION_BLUETOOTH = 1050;
        public static final int COURSEDETAIL_GETAD_SUCCESSFUL = 1015;
        public static final int COURSEDETAIL_GETAD_FAILED = 1016;
        public static final int COURSEDETAIL_GETAD_ERROR = 1017;
        /**
         * This success code, 1040, has no failed or error partner, unlike the course-detail triple
         * 1015–1017 just above.
         */
        public static final int COURSEDETAIL_GETUPDATEBYUID_SUCCESSFUL = 1040;
        public static final int TIMETABLE_SUCCESSFUL = 1018;
        public static final int TIMETABLE_FAILED = 1019;
        public static final int TIMETABLE_ERROR = 1020;

        //主页/主页签到
        public static final int MAIN_GETPERMISSION_SUCCESSFUL = 1041;
        //签到无终端——被拒绝
        public static final int SIGN_SCAN_NO_TERMINAL = 1042;
        //socket 超时——无数据
        public static final int SOCKET_TIMEOUT_DATA_NO_COMMITED = 1043;

        public static final int HOME_GETCLASSSIGNHISTORY_SUCCESSFUL = 1008;
        public static final int HOME_GETCLASSSIGNHISTORY_FAILED = 1009;
        public static final int HOME_GETCLASSSIGNHISTORY_ERROR = 1010;
        /**
         * The recording variants continue at 1044–1046, after 1043, rather than next to their base
         * triple 1008–1010.
         */
        public static final int HOME_GETCLASSSIGNHISTORY_RECORDING_SUCCESSFUL = 1044;
        public static final int HOME_GETCLASSSIGNHISTORY_RECORDING_FAILED = 1045;
        public static final int HOME_GETCLASSSIGNHISTORY_RECORDING_ERROR = 1046;
        //签到成功动画回调
        public static final int HOME_CLASSSIGN_SIGN_SUC = 1051;


        public static final int PHONESIGN_GETCLASSSIGN_SUCCESSFUL = 1011;
        public static final int PHONESIGN_GETCLASSSIGN_FAILED = 1012;
        public static final int PHONESIGN_GETCLASSSIGN_ERROR = 1013;
        /**
         * Recording variants take 1047–1049, right after the class-sign-history recording block
         * 1044–1046, not after their base triple 1011–1013.
         */
        public static final int PHONESIGN_GETCLASSSIGN_RECORDING_SUCCESSFUL = 1047;
        public static final int PHONESIGN_GETCLASSSIGN_RECORDING_FAILED = 1048;
        public static final int PHONESIGN_GETCLASSSIGN_RECORDING_ERROR = 1049;

        /**
         * Declared before 1027 although its value is higher. Do not assume a failed code is always
         * its success code plus one.
         */
        public static final int SIGNIN_FAILED=1028;
        public static final int SOCKET_SIGNIN_SUCCESSFUL = 1027;
        public static final int SOCKET_TIMEOUT_DATA_COMMITED = 1030;


        //首页签到
        public static final int HOME_GETDORMITORYSIGN_STATE_SUCCESSFUL = 1052;
        public static final int HOME_GETDORMITORYSIGN_STATE_FAILED = 1053;

        public static final int HOME_GETDORMITORYSIGNRECORDING_SUCCESSFUL = 1054;

        public static final int HOME_GETDORMITORYSIGNRECORDING_FAILED = 1055;
        public static final int HOME_DORMITORYSIGN_MAP_INTENFILTER = 1056;
        /**
         * Shares 1056 with HOME_DORMITORYSIGN_MAP_INTENFILTER. A Java switch rejects duplicate
         * case constants, so one switch cannot list both. A receiver that sees 1056 cannot tell
         * which was meant from the code alone.
         */
        public static final int HOME_DORMITORY_QRCODE_SUCCESSFUL = 1056;
        public static final int HOME_DORMITORY_QRCODE_PSHN = 1058;

        public static final int HOME_DORMITORY_QRCODE_FAILED = 1057;
        /**
         * Shares 1057 with HOME_DORMITORY_QRCODE_FAILED, so the same switch limit applies to this
         * pair.
         */
        public static final int MAIN_GETPERMISSION_DORMITORYSIGN_SUCCESSFUL = 1057;
        /**
         * Shares 1058 with HOME_DORMITORY_QRCODE_PSHN.
         */
        public static final int HOME_DORMITORYSIGN_GETAD_SUCCESSFUL = 1058;
        //晨午检统计页面刷新
        public static final int HOME_CLASSSIGN_RECORDING_REFRESH_PUNCH = 1100;
        public static final int HOME_DORMITORYSIGN_GETAD_FAILED = 1059;
        /**
         * Shares 1059 with HOME_DORMITORYSIGN_GETAD_FAILED on the line above.
         */
        public static final int HOME_DORMITORY_LEAVE_SUCCESSFUL = 1059;
        public static final int HOME_DORMITORY_LEAVE_FAILED = 1060;
        public static final int HOME_REFRESH_DORMITORYSIGN = 1061;
        public static final int HOME_DORMITORY_LEAVEALL_FAILED = 1062;

        public static final int HOME_DORMITORY_LEAVEAPPROVAL_SUCCESSFUL = 1063;
        public static final int HOME_DORMITORY_LEAVEAPPROVAL_FAILED = 1064;
        public static final int HOME_DORMITORY_LEAVEAPPROVED_SUCCESSFUL = 1065;
        public static final int HOME_DORMITORY_LEAVEAPPROVED_FAILED = 1066;
        public static final int HOME_DORMITORY_LEAVEAPPROVALREJECTED_SUCCESSFUL = 1067;
        public static final int HOME_DORMITORY_LEAVEAPPROVALREJECTED_FAILED = 1068;
        /**
         * Shares 1068 with HOME_DORMITORY_LEAVEAPPROVALREJECTED_FAILED. This failed/success
         * overlap means a check for 1068 matches both.
         */
        public static final int HOME_DORMITORY_LEAVECHAIN_SUCCESSFUL = 1068;
        public static final int HOME_DORMITORY_LEAVECHAIN_FAILED = 1069;
        public static final int HOME_DORMITORY_LEAVEALL_SUCCESSFUL = 1070;
        /**
         * Shares 1070 with HOME_DORMITORY_LEAVEALL_SUCCESSFUL. That success code is 8 above its
         * failed partner 1062, not one below it.
         */
        public static final int HOME_DORMITORY_REQUEST_LOCATION = 1070;
        public static final int HOME_DORMITORY_REQUEST_LOCATION_ALL = 1071;

        /**
         * The class-sign location code 1072 follows the two dormitory location codes 1070 and
         * 1071.
         */
        public static final int HOME_CLASS_REQUEST_LOCATION_ALL = 1072;

        public static final int HOME_CLASS_REQUEST_CLASS_SIGNLIST_SUCCESSFUL = 1073;
        public static final int HOME_CLASS_REQUEST_CLASS_SIGNLIST_FAILED = 1074;
        public static final int HOME_DORMITORY_REQUEST_SIGNLIST_SUCCESSFUL = 1075;
        public static final int HOME_DORMITORY_REQUEST_SIGNLIST_FAILED = 1076;

        public static final int HOME_DORMITORY_LEAVEINFO_SUCCESSFUL = 1077;
        public static final int HOME_DORMITORY_LEAVEINFO_FAILED = 1078;
        public static final int HOME_UPLOADAVATAR_SUCCESSFUL = 1079;
        public static final int HOME_UPLOADAVATAR_FAILED = 1080;

        public static final int HOME_MEASUREMENT_USERTEMPSET_SUCCESSFUL = 1081;
        public static final int HOME_MEASUREMENT_USERTEMPSET_FAILED = 1082;
        public static final int HOME_MEASURERECORD_USERTEMPSBYUSER_SUCCESSFUL = 1083;

        public static final int HOME_MEASURERECORD_USERTEMPSBYUSER_FAILED = 1084;
        public static final int HOME_MEASURERECORD_ADDPERSON_SUCCESSFUL = 1085;
        public static final int HOME_MEASURERECORD_ADDPERSON_FAILED = 1086;
        public static final int HOME_MEASURERECORD_ISPERSON_SUCCESSFUL = 1087;

        public static final int HOME_MEASURERECORD_ISPERSON_FAILED = 1088;
        /**
         * The measurer-list pair starts at 1090, skipping 1089, which no field here uses.
         */
        public static final int HOME_MEASURERECORD_MEASURERLIST_SUCCESSFUL = 1090;
        public static final int HOME_MEASURERECORD_MEASURERLIST_FAILED = 1091;
        public static final int HOME_HEALTHPSQ_GETAPPQUESTIONNAIRE_SUCCESSFUL = 1092;

        public static final int HOME_HEALTHPSQ_GETAPPQUESTIONNAIRE_FAILED = 1093;
        public static final int HOME_HEALTHPSQ_SUBQUESTIONNAIRE_SUCCESSFUL = 1094;
        public static final int HOME_HEALTHPSQ_SUBQUESTIONNAIRE_FAILED = 1095;
        /**
         * Declared before 1096 although higher. The two getter codes, 1096 and 1097, sit between
         * the questionnaire codes 1095 and 1098.
         */
        public static final int HOME_MEASURERECORD_GETUSERTEMPSET =1097;
        public static final int HOME_MEASURERECORD_GETUSERTEMPSBYUSER = 1096;

        /**
         * The success value, 1099, is one above its failed partner, 1098, which reverses the usual
         * order in this file.
         */
        public static final int HOME_HEALTHPSQ_GETAPPOLDQUESTIONNAIRE_SUCCESSFUL = 1099;
        public static final int HOME_HEALTHPSQ_GETAPPOLDQUESTIONNAIRE_FAILED = 1098;

        /**
         * 签到模块
         */
        public static final String MODULE_APP_HOME_DORMITORYSIGNRECORDING_EVEN = "MODULE_APP_HOME_DORMITORYSIGNRECORDING_EVEN";

        /**
         * The home-page key. Its value is a prefix of the class-sign key further down, so only an
         * exact string comparison separates them.
         */
        public static final String MODULE_APP_HOME_HOME_EVEN = "MODULE_APP_HOME_HOME_EVEN";

        public static final String MODULE_APP_HOME_TIMETABLE_EVEN = "MODULE_APP_HOME_TIMETABLE_EVEN";

        /**
         * The value begins with the whole timetable key above, plus a course-details suffix.
         */
        public static final String MODULE_APP_HOME_TIMETABLE_COURSEDETAILS_EVEN = "MODULE_APP_HOME_TIMETABLE_COURSEDETAILS_EVEN";


        //首页体温地址管理
        public static final String MODULE_APP_HOME_TEMPERATUREADDRESS_EVEB = "MODULE_APP_HOME_TEMPERATUREADDRESS_EVEB";

        //班级列表签到
        public static final String MODULE_APP_HOME_HOME_CLASSSIGN_EVEN = "MODULE_APP_HOME_HOME_CLASSSIGN_EVEN";
        //班级列表签-列表
        public static final String MODULE_APP_HOME_CLASS_SIGN_LIST_EVEB = "MODULE_APP_HOME_CLASS_SIGN_LIST_EVEB";

        //      启动软件
        public static final String MODULE_APP_HOME_DORMITORYSIGN_EVEN = "MODULE_APP_HOME_DORMITORYSIGN_EVEN";

        //请假
        public static final String MODULE_APP_HOME_DORMITORY_LEAVE_EVEB = "MODULE_APP_HOME_DORMITORY_LEAVE_EVEB";

        //二维码
        public static final String MODULE_APP_HOME_DORMITORY_QRCODE_EVEB = "MODULE_APP_HOME_DORMITORY_QRCODE_EVEB";

        //人脸上传照片
        public static final String MODULE_APP_HOME_FACESUBMIT_EVEB ="MODULE_APP_HOME_FACESUBMIT_EVEB";

        //      审核人相关
        public static final String MODULE_APP_HOME_DORMITORY_LEAVELIST_EVEB = "MODULE_APP_HOME_DORMITORY_LEAVE_EVEB";
        //寝室签到-列表
        public static final String MODULE_APP_HOME_DORMITORY_SIGN_LIST_EVEB = "MODULE_APP_HOME_DORMITORY_SIGN_LIST_EVEB";


        //寝室签到页面刷新数据
        public static final String MODULE_APP_HOME_SIGN_REFRESH_EVEB = "MODULE_APP_HOME_SIGN_REFRESH_EVEB";
        //返回寝室签到页面刷新数据
        public static final String MODULE_APP_HOME_SIGN_SUC_EVEN = "MODULE_APP_HOME_SIGN_SUC_EVEN";


        //系统学生头像管理界面更新
        public static final String MODULE_APP_HOME_UPLOADAVATAR_EVEB = "MODULE_APP_HOME_SIGN_UPLOADAVATAR_EVEB";

        /**
         * 体温测量界面
         */
        public static final String MODULE_APP_HOME_MEASUREMENT_EVEB = "MODULE_APP_HOME_MEASUREMENT_EVEB";
        /**
         * Differs from the measurement key above only by the _WRITE suffix.
         */
        public static final String MODULE_APP_HOME_MEASUREMENT_WRITE_EVEB = "MODULE_APP_HOME_MEASUREMENT_WRITE_EVEB";

        /**
         * 体温测量界面--测温结果
         */
        public static final String MODULE_APP_HOME_MEASURERECORD_EVEB = "MODULE_APP_HOME_MEASURERECORD_EVEB";
        /**
         * 体温测量界面--填写问卷信息
         */
        public static final String MODULE_APP_HOME_HEALTHPSQ_EVEB = "MODULE_APP_HOME_HEALTHPSQ_EVEB";
        /**
         * 底部导航页面--发起重新签到
         */
        public static final String MODULE_APP_HOME_REPEAT_DORMITORYSIGN_EVEN = "MODULE_APP_HOME_REPEAT_CLASS_SIGN_EVEN";
        /**
         * Holds the same string as MODULE_APP_HOME_REPEAT_DORMITORYSIGN_EVEN above, so any lookup
         * by this value reaches both names. The same happens with the leave-list key, which equals
         * the leave key.
         */
        public static final String MODULE_APP_HOME_REPEAT_CLASS_SIGN_EVEN = "MODULE_APP_HOME_REPEAT_CLASS_SIGN_EVEN";

        /**
         * sdk寝室签到的异常包:通知地址
         */
        public static final String MODULE_APP_DORMITORYSIGN_MAPSDK_EVEN = "MODULE_APP_DORMITORYSIGN_MAPSDK_EVEN";
    }


}
