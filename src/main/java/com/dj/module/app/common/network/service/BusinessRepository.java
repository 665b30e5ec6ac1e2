/*
 * Maps each screen's server call to a relative endpoint path, a backend selector (RepositoryType),
 * an HTTP method and a typed callback. Each method then hands the call to one of three helpers.
 * Repository.request takes a string map and an explicit HttpMethod. Repository.postBody takes a
 * Map<String,Object> body. NetWorkService.postFile sends file uploads, using
 * Repository.getAbsoulateUrl and Repository.getCommonHeaders. The class keeps no mutable state,
 * only path constants, so calls can be made in any order. The role check in requestMenu, the
 * content-type switch in GetContentList and the callback wrapper in AddChildren are the only
 * places with logic beyond choosing a path.
 */
package com.dj.module.app.common.network.service;

import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;
import com.common.module.database.db.entity.MeasurerListEntity;
import com.common.module.database.db.entity.QuestionNaireEntity;
import com.common.module.database.db.entity.UserTempsByUserEntity;
import com.common.module.database.db.entity.UserTempsetEntity;
import com.common.module.network.HttpMethod;
import com.common.module.network.NetWorkService;
import com.common.module.network.NetWorkServiceCallBack;
import com.common.module.util.util.L;
import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.em.SelectContentType;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.AdResponse;
import com.dj.module.app.common.network.retrofit.model.AddResponse;
import com.dj.module.app.common.network.retrofit.model.AppCheckUpdateResponse;
import com.dj.module.app.common.network.retrofit.model.BackendVersionResponse;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.common.network.retrofit.model.ClassSignListResponse;
import com.dj.module.app.common.network.retrofit.model.ClassSignNumResponse;
import com.dj.module.app.common.network.retrofit.model.ClassSignResponse;
import com.dj.module.app.common.network.retrofit.model.DormitoryConfigResponse;
import com.dj.module.app.common.network.retrofit.model.DormitoryHistoryResponse;
import com.dj.module.app.common.network.retrofit.model.DormitoryQrCodeModel;
import com.dj.module.app.common.network.retrofit.model.DormitorySignListResponse;
import com.dj.module.app.common.network.retrofit.model.DormitoryStateResponse;
import com.dj.module.app.common.network.retrofit.model.GetMenuResponse;
import com.dj.module.app.common.network.retrofit.model.H5ModuleResponse;
import com.dj.module.app.common.network.retrofit.model.LeaveChainResponse;
import com.dj.module.app.common.network.retrofit.model.LeaveListResponse;
import com.dj.module.app.common.network.retrofit.model.LeaveResponse;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.PhotoResponse;
import com.dj.module.app.common.network.retrofit.model.SchoolConfigResponse;
import com.dj.module.app.common.network.retrofit.model.SignRecordingResponse;
import com.dj.module.app.common.network.retrofit.model.TimeFrame;
import com.dj.module.app.common.network.retrofit.model.TimetableResponse1;
import com.dj.module.app.common.network.retrofit.model.WeekResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseAdBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.dj.module.app.common.network.retrofit.model.parent.AddChildResponseEntity;
import com.dj.module.app.common.network.retrofit.model.parent.CallHistoryEntity;
import com.dj.module.app.common.network.retrofit.model.parent.PaymentRecordsEntity;
import com.dj.module.app.common.network.retrofit.model.parent.SelectContentEntity;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 业务类，每个页面对应的接口请求业务
 */
public class BusinessRepository {

    /**
     * Ends in "?groupId=" so a value can be concatenated straight on; requestGroupServer does
     * that, while requestGroupServerList sends the constant unchanged.
     */
    private static final String LoginGroupServerList = "api/AppLogin/GroupServerList?groupId=";
    private static final String LoginLogin = "api/AppLogin/NewSimpleLogin";
    private static final String LoginChildLogin ="api/AppLogin/SubAccountLogin";
    private static final String LoginBindUUID = "api/AppLogin/BindUUID";

    /**
     * From here down, paths are relative with no leading slash; which host they resolve against is
     * decided by the RepositoryType each method passes, not by the path itself.
     */
    private static final String BaseAppCheckUpdate = "api/Base/AppCheckUpdate";
    private static final String BaseBackendVersion = "api/Base/backendVersion";
    private static final String HomeSchoolConfig = "api/GroupBasic/SchoolConfig";
    private static final String HomeUserinfo = "api/Userinfo/Userinfo";
    private static final String HomeUploadPhoto = "api/student/uploadphoto";
    private static final String HOMEUPLOADAVATAR ="api/cet/uploadimage";
    private static final String HomeGetPhoto = "api/student/getphoto";
    private static final String HomeGetPhotoByUser = "api/student/getphotobyuser";
    private static final String HomeH5Module = "api/Version/h5module";
    private static final String HomeMenu="api/Home/Menus";
    private static final String HomeTimetable = "api/Home/Timetable";
    private static final String HomeTimetableWeek = "api/Home/Week";
    private static final String HomeClassSign="api/Home/ClassSign";
    private static final String HomeClassSignList="api/classinquire/signlist";
    private static final String HomeClassSignNum="api/Home/ClassSignNum";
    private static final String HomeClassSignHistory="api/Home/ClassSignHistory";
    private static final String HomeClassSignLocalData="api/Home/ClassSignLocalData";
    private static final String HomeClassSignGetTimeFrame="api/Home/getTimeFrame";
    private static final String Homegetbyobject = "api/advertising/getbyobjectadd";
    private static final String HomeDormitorySignList="api/dorminquire/signlist";
    private static final String AdUpdatebyuid = "api/uservisit/updatebyuid";
    private static final String HomeDormitoryState = "api/DormitoryHome/State";
    private static final String HomeDormitoryHistory = "api/DormitoryHome/Detail";
    private static final String HomeDormitoryLocation = "api/DormitoryHome/Location";
    private static final String HomeDormitoryLeaveList = "api/DormitoryHome/LeaveList";
    private static final String HomeDormitoryLeaveChain = "api/DormitoryHome/LeaveChain";
    private static final String HomeDormitoryLeaveInfo = "api/DormitoryHome/LeaveInfo";
    private static final String HomeDormitoryLeave = "api/DormitoryHome/Leave";
    private static final String HomeDormitoryQrCode = "api/DormitoryHome/QrCode";
    private static final String HomeDormitoryConfig = "api/DormitoryHome/Config";
    private static final String HomeTemperatureIsperson = "api/Person/isperson";
    private static final String HomeTemperatureAddperso = "api/Person/addperson";
    private static final String HomeTemperatureGetusertempset = "api/UserTemp/getusertempset";
    private static final String HomeTemperatureGetusertempsbyuser = "api/UserTemp/getusertempsbyuser";
    private static final String HomeTemperatureGetmeasurerlist = "api/Measurer/getmeasurerlist";
    private static final String HomeTemperatureAddusertemp = "api/UserTemp/addusertemp";
    private static final String HomeGetAppQuestionNaire = "api/Questionnaire/getappquestionnaire";
    private static final String HomeGetAppQuestionNaireByDate = "api/Questionnaire/getquestionnairebydate";
    private static final String HomeSubQuestionNaire = "api/Questionnaire/subquestionnaire";

    /**
     * These parent-side paths carry a leading slash, unlike the ones above. They are sent to
     * either DormitorySafety or ParentSchool depending on the method, so the same prefix does not
     * imply the same backend.
     */
    private static final String ParentRegisterAccount = "/api/Parent/RegisterAccount";
    private static final String ParentSendVerifiableCode = "/api/Parent/SendVerifiableCode";
    private static final String ParentWeChatLogin = "/api/Parent/WxLogin";
    private static final String ParentSaveAccount = "/api/Parent/SaveAccount";
    private static final String ParentLogin = "/api/Parent/Login";
    private static final String ParentChangePwd = "/api/Parent/ChangePwd";
    private static final String ParentGetChildrenList = "/api/Parent/GetChildrenList";
    private static final String ParentUpdateChildren = "/api/Parent/UpdateChildren";
    private static final String ParentAddChildren = "/api/Parent/AddChildren";
    private static final String ParentGetRelationList = "/api/Parent/GetRelationList";
    private static final String ParentGetSchoolList = "/api/Parent/GetSchoolList";
    /**
     * The School-prefixed list paths below are still requested through
     * RepositoryType.DormitorySafety by GetContentList, not through RepositoryType.School.
     */
    private static final String ParentGetGradeList = "/api/School/GetGradeList";
    private static final String ParentGetClassList = "/api/School/GetClassList";
    private static final String ParentGetDormList = "/api/School/GetDormList";
    private static final String ParentGetDormRoomList = "/api/School/GetDormRoomList";
    private static final String ParentCallChildrenInform = "/api/Parent/CallChildrenInform";
    private static final String ParentCheckChild = "/api/Parent/CheckChild";
    private static final String ParentAddRelation  = "/api/Parent/AddRelation";
    private static final String ParentGetMenuList  = "/api/Parent/GetMenuList";
    private static final String GetPayList  = "/api/Parent/GetPayList";
    private static final String GetCallHistoryList  = "/api/Parent/GetCallHistoryList";
    private static final String AnswerCalls  = "/api/Call/Answer";
    private static final String HangUpCalls  = "/api/Call/HangUp";
    private static final String DeleteChildren  = "/api/Parent/DeleteChildren";

    /**
     * 获取学校就读服务列表
     * @param repositoryCallBack
     */
    public static void requestGroupServerList(RepositoryCallBack<BaseCallBean<List<CeServerEntity>>> repositoryCallBack) {
        // Passes null params with GET, so the query string is exactly the constant as written; use
        // requestGroupServer to supply a groupId.
        Repository.request(RepositoryType.DmDigiin, LoginGroupServerList, null, HttpMethod.GET, repositoryCallBack);
    }

    /**
     * 登陆接口
     * @param params
     * @param repositoryCallBack
     */
    public static void Login(Map<String,String>params,RepositoryCallBack<BaseCallBean<LoginResponse>> repositoryCallBack) {
        // Credentials travel in the params map as a POST to the School backend; the reply is
        // parsed into LoginResponse inside BaseCallBean.
        Repository.request(RepositoryType.School, LoginLogin, params, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 登陆子帐号
     * @param params
     * @param repositoryCallBack
     */
    public static void ChildLogin(Map<String,String>params,RepositoryCallBack<BaseCallBean<LoginResponse>> repositoryCallBack) {
        // Same request shape and response type as Login, only the endpoint differs.
        Repository.request(RepositoryType.School, LoginChildLogin, params, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 绑定uuid
     * @param params
     * @param repositoryCallBack
     */
    public static void BindUUID(Map<String,String>params,RepositoryCallBack<BaseCallBean> repositoryCallBack) {
        // The callback uses raw BaseCallBean, so no typed payload is expected back, only the
        // envelope.
        Repository.request(RepositoryType.School, LoginBindUUID, params, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 检验app版本信息
     * @param params
     * @param repositoryCallBack
     */
    public static void requestAppCheckUpdate(Map<String, String> params, RepositoryCallBack<BaseCallBean<AppCheckUpdateResponse>> repositoryCallBack) {
        // Uses GET with params against DmDigiin, unlike most home calls that go to School.
        Repository.request(RepositoryType.DmDigiin, BaseAppCheckUpdate, params, HttpMethod.GET, repositoryCallBack);
    }

    /**
     * 获取后台版本信息
     * @param repositoryCallBack
     */
    public static void requestBackendVersion(RepositoryCallBack<BaseCallBean<BackendVersionResponse>> repositoryCallBack) {
        // No parameters; the School backend is queried with GET.
        Repository.request(RepositoryType.School, BaseBackendVersion, null, HttpMethod.GET, repositoryCallBack);
    }

    /**
     * 获取学校配置信息
     * @param params
     * @param repositoryCallBack
     */
    public static void requestSchoolConfig(Map<String, String> params, RepositoryCallBack<BaseCallBean<SchoolConfigResponse>> repositoryCallBack) {
        Repository.request(RepositoryType.School, HomeSchoolConfig, params, HttpMethod.GET, repositoryCallBack);
    }
    /**
     * 获取app功能菜单
     * @param repositoryCallBack
     */
    public static void requestMenu(RepositoryCallBack<BaseCallBean<List<GetMenuResponse>>> repositoryCallBack) {
        // The role is read on every call, so a role change takes effect on the next menu request
        // without any other reset.
        RoleType  roleType = AppMgr.getRoleType();
        RepositoryType repositoryType;
        String urlPath;
        // Example: a Student gets RepositoryType.School with api/Home/Menus. Any other role goes
        // to DormitorySafety with /api/Parent/GetMenuList. A null role also fails this == test and
        // falls to the else branch.
        if(RoleType.Student == roleType){
            repositoryType = RepositoryType.School;
            urlPath = HomeMenu;
        }else{
            repositoryType = RepositoryType.DormitorySafety;
            urlPath = ParentGetMenuList;
        }
        // Both branches share one callback type, so the two menu endpoints must return the same
        // List<GetMenuResponse> shape.
        Repository.request(repositoryType, urlPath, null, HttpMethod.GET, repositoryCallBack);
    }

    /**
     * 获取用户信息
     * @param repositoryCallBack
     */
    public static void requestUserinfo(RepositoryCallBack<BaseCallBean<LoginResponse>> repositoryCallBack) {
        // Reuses LoginResponse as the payload type for user info.
        Repository.request(RepositoryType.School, HomeUserinfo, null, HttpMethod.GET, repositoryCallBack);
    }

    /**
     * 获取校本部服务器信息
     * @param params
     * @param request
     */
    public static void requestGroupServer(Map<String, String> params, RepositoryCallBack<BaseCallBean<List<CeServerEntity>>> request) {
        // The groupId travels only in the URL, because params is not forwarded. Example: groupId
        // "12" gives "api/AppLogin/GroupServerList?groupId=12". A missing key concatenates as the
        // text "null", and a null map throws NullPointerException here.
        String urlpath = LoginGroupServerList + params.get("groupId");
        // Null params keep Repository.request from adding groupId a second time.
        Repository.request(RepositoryType.DmDigiin, urlpath, null, HttpMethod.GET, request);
    }

    /**
     * 获取班级考勤信息
     * @param params
     * @param repositoryCallBack
     */
    public static void requestClassSign(Map<String, String> params, RepositoryCallBack<BaseCallBean<ClassSignResponse>> repositoryCallBack) {
        // GET on School with caller-supplied filters; the result is a single ClassSignResponse.
        Repository.request(RepositoryType.School, HomeClassSign, params, HttpMethod.GET, repositoryCallBack);
    }
    /**
     * 获取考勤的时间节点
     * @param params
     * @param repositoryCallBack
     */
    public static void requestTimeFrame(Map<String, String> params, RepositoryCallBack<BaseCallBean<List<TimeFrame>>> repositoryCallBack) {
        // Returns a list of TimeFrame entries for the given params.
        Repository.request(RepositoryType.School, HomeClassSignGetTimeFrame, params, HttpMethod.GET, repositoryCallBack);
    }

    /**
     * 获取班级考勤历史记录
     * @param params
     * @param repositoryCallBack
     */
    public static void requestClassSignHistory(Map<String, String> params, RepositoryCallBack<BaseCallBean<SignRecordingResponse>> repositoryCallBack) {
        // Result is wrapped as SignRecordingResponse, not as a list.
        Repository.request(RepositoryType.School, HomeClassSignHistory, params, HttpMethod.GET, repositoryCallBack);
    }

    /**
     * 获取考勤数量(总结)信息
     * @param params
     * @param repositoryCallBack
     */
    public static void requestClassSignNum(Map<String, String> params, RepositoryCallBack<BaseCallBean<ClassSignNumResponse>> repositoryCallBack) {
        // Summary counts come back as one ClassSignNumResponse.
        Repository.request(RepositoryType.School, HomeClassSignNum, params, HttpMethod.GET, repositoryCallBack);
    }

    /**
     * 获取班级签到列表信息
     * @param params
     * @param repositoryCallBack
     */
    public static void requestClassSignList(Map<String, String> params, RepositoryCallBack<BaseCallBean<List<ClassSignListResponse>>> repositoryCallBack) {
        // This list query is sent with POST rather than GET, so params go with the POST request.
        Repository.request(RepositoryType.School, HomeClassSignList, params, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 获取宿舍签到列表
     * @param params
     * @param repositoryCallBack
     */
    public static void requestDormitorySignList(Map<String, String> params, RepositoryCallBack<BaseDormitoryBean<DormitorySignListResponse>> repositoryCallBack) {
        // Dormitory endpoints answer with the BaseDormitoryBean envelope instead of BaseCallBean,
        // so callers must expect that wrapper.
        Repository.request(RepositoryType.Dormitory, HomeDormitorySignList, params, HttpMethod.POST, repositoryCallBack);
    }



    /**
     * 上传图片
     * @param params
     * @param file
     * @param mimeType
     * @param fileName
     * @param callBack
     */
    public static void requestUploadAvatar(Map<String, String> params, File file, String mimeType, String fileName, NetWorkServiceCallBack callBack) {
        // Bypasses Repository.request: builds the absolute School URL itself and adds the common
        // headers before the multipart post. The caller gets a raw NetWorkServiceCallBack with the
        // unparsed response.
        NetWorkService.postFile(Repository.getAbsoulateUrl(RepositoryType.School, HOMEUPLOADAVATAR),params,Repository.getCommonHeaders(),file,mimeType,fileName,callBack);
    }

    /**
     * 获取广告信息
     * @param params
     * @param repositoryCallBack
     */
    public static void requestByObject(Map<String, String> params, RepositoryCallBack<BaseAdBean<List<AdResponse>>> repositoryCallBack) {
        // Ads use the AdDigiin backend and the BaseAdBean envelope.
        Repository.request(RepositoryType.AdDigiin, Homegetbyobject, params, HttpMethod.GET, repositoryCallBack);
    }

    /**
     * 获取周信息
     * @param repositoryCallBack
     */
    public static void requestTimetableWeek(RepositoryCallBack<BaseCallBean<WeekResponse>> repositoryCallBack) {
        // No parameters; returns the week information used with the timetable.
        Repository.request(RepositoryType.School, HomeTimetableWeek, null, HttpMethod.GET, repositoryCallBack);
    }

    /**
     * 获取学生课程表
     * @param params
     * @param repositoryCallBack
     */
    public static void requestTimetable(Map<String, String> params, RepositoryCallBack<BaseCallBean<List<TimetableResponse1>>> repositoryCallBack) {
        // Returns one TimetableResponse1 per entry in a list.
        Repository.request(RepositoryType.School, HomeTimetable, params, HttpMethod.GET, repositoryCallBack);
    }

    /**
     * 上传本地存储的考勤结果
     * @param params
     * @param repositoryCallBack
     */
    public static void requestClassSignLocalData(Map<String,Object> params, RepositoryCallBack<BaseCallBean<String>> repositoryCallBack) {
        // postBody takes Map<String,Object>, so locally stored sign records can be sent as
        // structured values rather than flat strings.
        Repository.postBody(RepositoryType.School, HomeClassSignLocalData, params, repositoryCallBack);
    }

    /**
     * 获取H5模块信息
     * @param params
     * @param repositoryCallBack
     */
    public static void requestLocalH5(Map<String,Object> params, RepositoryCallBack<BaseCallBean<List<H5ModuleResponse>>> repositoryCallBack) {
        // Only call here routed to RepositoryType.Common.
        Repository.postBody(RepositoryType.Common, HomeH5Module, params, repositoryCallBack);
    }

    /**
     * 获取照片信息
     * @param params
     * @param repositoryCallBack
     */
    public static void requestGetPhoto(Map<String, String> params, RepositoryCallBack<BaseCallBean<List<PhotoResponse>>> repositoryCallBack) {
        // POST to School; the reply is a list of PhotoResponse.
        Repository.request(RepositoryType.School, HomeGetPhoto, params, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 根据用户 获取用户头像
     * @param params
     * @param repositoryCallBack
     */
    public static void requestGetPhotoByUser(Map<String, String> params, RepositoryCallBack<BaseCallBean<String>> repositoryCallBack) {
        // The payload is a single String inside BaseCallBean.
        Repository.request(RepositoryType.School, HomeGetPhotoByUser, params, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 头像上传
     * @param file
     * @param mimeType
     * @param fileName
     * @param callBack
     */
    public static void requestUploadPhoto(File file, String mimeType, String fileName, NetWorkServiceCallBack callBack) {
        // Unlike requestUploadAvatar, no form fields are sent with the file; params is null.
        NetWorkService.postFile(
                Repository.getAbsoulateUrl(RepositoryType.School, HomeUploadPhoto),
                null,
                Repository.getCommonHeaders(),
                file,
                mimeType,
                fileName,
                callBack);
    }

    /**
     * 更新广告访问记录
     * @param params
     * @param repositoryCallBack
     */
    public static void requestUpdatebyuid(Map<String, String> params, RepositoryCallBack<BaseAdBean<AddResponse>> repositoryCallBack) {
        // Posts the visit record to AdDigiin; the reply is AddResponse in the ad envelope.
        Repository.request(RepositoryType.AdDigiin, AdUpdatebyuid, params, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 留校请假申请情况
     * @param repositoryCallBack
     */
    public static void requestDormitoryState( RepositoryCallBack<BaseDormitoryBean<DormitoryStateResponse>> repositoryCallBack) {
        // POST with no params; the server answers for the current session's user.
        Repository.request(RepositoryType.Dormitory, HomeDormitoryState, null, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 查询宿舍指定日期楼栋的学生状态
     * @param params
     * @param repositoryCallBack
     */
    public static void requestDormitoryHistory(Map<String, String> params, RepositoryCallBack<BaseDormitoryBean<List<DormitoryHistoryResponse>>> repositoryCallBack) {
        // Returns a list of DormitoryHistoryResponse for the filters in params.
        Repository.request(RepositoryType.Dormitory, HomeDormitoryHistory, params, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 学生考勤位置
     * @param params
     * @param repositoryCallBack
     */
    public static void requestDormitoryLocation(Map<String, String> params, RepositoryCallBack<BaseDormitoryBean<DormitoryHistoryResponse>> repositoryCallBack) {
        // Reuses DormitoryHistoryResponse as a single object rather than a list.
        Repository.request(RepositoryType.Dormitory, HomeDormitoryLocation, params, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 获取请假列表
     * @param params
     * @param repositoryCallBack
     */
    public static void requestLeaveList(Map<String, String> params, RepositoryCallBack<BaseDormitoryBean<LeaveListResponse>> repositoryCallBack) {
        // Returns one LeaveListResponse wrapper, not a raw list.
        Repository.request(RepositoryType.Dormitory, HomeDormitoryLeaveList, params, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 获取请假申请的审核流程
     * @param params
     * @param repositoryCallBack
     */
    public static void requestLeaveChain(Map<String, String> params, RepositoryCallBack<BaseDormitoryBean<List<LeaveChainResponse>>> repositoryCallBack) {
        // Each LeaveChainResponse in the list is one step of the approval chain.
        Repository.request(RepositoryType.Dormitory, HomeDormitoryLeaveChain, params, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 获取请假信息
     * @param params
     * @param repositoryCallBack
     */
    public static void requestLeaveInfo(Map<String, String> params, RepositoryCallBack<BaseDormitoryBean<LeaveResponse>> repositoryCallBack) {
        // Returns the details of one leave request as LeaveResponse.
        Repository.request(RepositoryType.Dormitory, HomeDormitoryLeaveInfo, params, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 留校请假
     * @param params
     * @param repositoryCallBack
     */
    public static void requestDormitoryLeave(Map<String, String> params, RepositoryCallBack<BaseDormitoryBean<String>> repositoryCallBack) {
        // Submission result comes back as a plain String payload.
        Repository.request(RepositoryType.Dormitory, HomeDormitoryLeave, params, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 获取QrCode
     * @param repositoryCallBack
     */
    public static void requestDormitoryQRCode(RepositoryCallBack<BaseDormitoryBean<DormitoryQrCodeModel>> repositoryCallBack) {
        // POST with no parameters; the QR data arrives as DormitoryQrCodeModel.
        Repository.request(RepositoryType.Dormitory, HomeDormitoryQrCode, null, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 获取配置信息
     * @param params
     * @param repositoryCallBack
     */
    public static void requestDormitoryConfig(Map<String, String> params, RepositoryCallBack<BaseDormitoryBean<DormitoryConfigResponse>> repositoryCallBack) {
        // Config is fetched with POST and caller-supplied params.
        Repository.request(RepositoryType.Dormitory, HomeDormitoryConfig, params, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 判断一个人是否已经存在人脸
     * @param repositoryCallBack
     */
    public static void requestIsperson(RepositoryCallBack<BaseCallBean> repositoryCallBack) {
        // Temperature backend; raw BaseCallBean, so only the envelope is inspected.
        Repository.request(RepositoryType.Temperature, HomeTemperatureIsperson, null, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 添加人脸
     * @param file
     * @param mimeType
     * @param fileName
     * @param callBack
     */
    public static void requestAddperson(File file, String mimeType, String fileName, NetWorkServiceCallBack callBack) {
        // Multipart upload to the Temperature backend with no extra form fields, following the
        // same pattern as requestUploadPhoto.
        NetWorkService.postFile(
                Repository.getAbsoulateUrl(RepositoryType.Temperature, HomeTemperatureAddperso),
                null,
                Repository.getCommonHeaders(),
                file,
                mimeType,
                fileName,
                callBack);
    }

    /**
     * 查询体温相关设置
     * @param repositoryCallBack
     */
    public static void Getusertempset(RepositoryCallBack<BaseCallBean<UserTempsetEntity>> repositoryCallBack) {
        // No params; the reply is a UserTempsetEntity, a database entity type.
        Repository.request(RepositoryType.Temperature, HomeTemperatureGetusertempset, null, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 查询体温数据
     * @param params
     * @param repositoryCallBack
     */
    public static void Getusertempsbyuser(Map<String, Object> params, RepositoryCallBack<BaseCallBean<UserTempsByUserEntity>> repositoryCallBack) {
        // Body-style post, so params may hold non-string values.
        Repository.postBody(RepositoryType.Temperature, HomeTemperatureGetusertempsbyuser, params, repositoryCallBack);
    }

    /**
     * 获取测温点列表
     * @param params
     * @param repositoryCallBack
     */
    public static void Getmeasurerlist(Map<String, Object> params, RepositoryCallBack<BaseCallBean<List<MeasurerListEntity>>> repositoryCallBack) {
        // Returns a list of MeasurerListEntity from the Temperature backend.
        Repository.postBody(RepositoryType.Temperature, HomeTemperatureGetmeasurerlist, params, repositoryCallBack);
    }

    /**
     * Posts a temperature entry as a body to the Temperature backend; only the BaseCallBean
     * envelope comes back.
     */
    public static void addUserTemp(Map<String, Object> params, RepositoryCallBack<BaseCallBean> repositoryCallBack) {
        Repository.postBody(RepositoryType.Temperature, HomeTemperatureAddusertemp, params, repositoryCallBack);
    }

    /**
     * 获取问卷调查信息
     * @param repositoryCallBack
     */
    public static void GetAppQuestionNaire(RepositoryCallBack<BaseCallBean<QuestionNaireEntity>> repositoryCallBack) {
        // Uses RepositoryType.Healthe with POST and no params.
        Repository.request(RepositoryType.Healthe, HomeGetAppQuestionNaire, null, HttpMethod.POST, repositoryCallBack);
    }

    /**
     * 提交问卷调查信息
     * @param params
     * @param repositoryCallBack
     */
    public static void SubQuestionNaire(Map<String, Object> params, RepositoryCallBack<BaseCallBean> repositoryCallBack) {
        // Submits answers as a body; only the envelope is returned.
        Repository.postBody(RepositoryType.Healthe, HomeSubQuestionNaire, params, repositoryCallBack);
    }


    /**
     * 根据完整路径发起GET请求
     * @param urlPath
     * @param restCallBack
     */
    public static void requestPath(String urlPath, NetWorkServiceCallBack restCallBack) {
        // urlPath goes to NetWorkService unchanged, not through getAbsoulateUrl, so it must
        // already be a full URL. The reply is raw, with no typed conversion.
        NetWorkService.request(urlPath, null, Repository.getCommonHeaders(), HttpMethod.GET, restCallBack);
    }

    /**
     * 根据日期获取问卷调查信息
     * @param params
     * @param repositoryCallBack
     */
    public static void GetAppOldQuestionNaire(Map<String, Object> params, RepositoryCallBack<BaseCallBean<QuestionNaireEntity>> repositoryCallBack) {
        // Same response type as GetAppQuestionNaire, but dates travel in a posted body.
        Repository.postBody(RepositoryType.Healthe, HomeGetAppQuestionNaireByDate, params, repositoryCallBack);
    }

    /**
     * 注册帐号
     * @param params
     * @param repositoryCallBack
     */
    public static void RegisterAccount(Map<String, Object> params, RepositoryCallBack<BaseCallBean> repositoryCallBack) {
        // Registration body is posted to DormitorySafety; the result is envelope-only.
        Repository.postBody(RepositoryType.DormitorySafety, ParentRegisterAccount, params, repositoryCallBack);
    }

    /**
     * 发送验证码
     * @param params
     * @param repositoryCallBack
     */
    public static void SendVerifiableCode(Map<String, String> params, RepositoryCallBack<BaseCallBean> repositoryCallBack) {
        // One of the few parent calls sent with GET and string params.
        Repository.request(RepositoryType.DormitorySafety, ParentSendVerifiableCode, params, HttpMethod.GET, repositoryCallBack);
    }

    /**
     * 微信登陆
     * @param params
     * @param repositoryCallBack
     */
    public static void WeChatLogin(Map<String, Object> params, RepositoryCallBack<BaseCallBean<LoginResponse>> repositoryCallBack) {
        // Login body is posted; the result is parsed as LoginResponse like the School logins.
        Repository.postBody(RepositoryType.DormitorySafety, ParentWeChatLogin, params, repositoryCallBack);
    }

    /**
     * 保存帐号
     * @param params
     * @param repositoryCallBack
     */
    public static void SaveAccount(Map<String, Object> params, RepositoryCallBack<BaseCallBean> repositoryCallBack) {
        // Posts the account body; only the envelope is returned.
        Repository.postBody(RepositoryType.DormitorySafety, ParentSaveAccount, params, repositoryCallBack);
    }

    /**
     * 用户名登陆
     * @param params
     * @param repositoryCallBack
     */
    public static void ParentLogin(Map<String, Object> params, RepositoryCallBack<BaseCallBean<LoginResponse>> repositoryCallBack) {
        // Username login; same LoginResponse payload as the other login calls.
        Repository.postBody(RepositoryType.DormitorySafety, ParentLogin, params, repositoryCallBack);
    }

    /**
     * 修改密码
     * @param params
     * @param repositoryCallBack
     */
    public static void ChangePwd(Map<String, Object> params, RepositoryCallBack<BaseCallBean> repositoryCallBack) {
        // Password change body goes to DormitorySafety.
        Repository.postBody(RepositoryType.DormitorySafety, ParentChangePwd, params, repositoryCallBack);
    }

    /**
     * 获取孩子列表
     * @param params
     * @param repositoryCallBack
     */
    public static void GetChildrenList(Map<String, String> params, RepositoryCallBack<BaseCallBean<List<ChildInfoEntity>>> repositoryCallBack) {
        // GET on DormitorySafety; returns ChildInfoEntity items.
        Repository.request(RepositoryType.DormitorySafety, ParentGetChildrenList, params, HttpMethod.GET, repositoryCallBack);
    }

    /**
     * 更新孩子信息
     * @param file
     * @param fileType
     * @param filaName
     * @param params
     * @param callBack
     */
    public static void UpdateChildren(File file, String fileType, String filaName, Map<String, String> params, NetWorkServiceCallBack callBack) {
        // The upload goes to ParentSchool, while the child list comes from DormitorySafety. Form
        // fields in params are sent alongside the file.
        NetWorkService.postFile(
                Repository.getAbsoulateUrl(RepositoryType.ParentSchool, ParentUpdateChildren),
                params,
                Repository.getCommonHeaders(),
                file,
                fileType,
                filaName,
                callBack);
    }

    /**
     * Multipart add-child upload that, unlike the other uploads, still delivers a typed
     * RepositoryCallBack. It wraps the raw callback, records failures, moves both outcomes onto
     * the UI thread and parses JSON through converJson.
     */
    public static void AddChildren(File file, String fileType, String filaName, Map<String, String> params, RepositoryCallBack<BaseCallBean<AddChildResponseEntity>>callBack) {
        //用于做错误日志
        String url = Repository.getAbsoulateUrl(RepositoryType.ParentSchool, ParentAddChildren);
        // Kept in a local so the same header map can go to the error statistics and to converJson
        // later.
        Map header = Repository.getCommonHeaders();
        NetWorkService.postFile(
                url,
                params,
                header,
                file,
                fileType,
                filaName,
                new NetWorkServiceCallBack() {
                    @Override
                    public void onFailure(Exception e) {
                        // URL and exception are logged before the callback check, so failures are
                        // recorded even when callBack is null.
                        L.e("接口 url",url);
                        L.e("接口 exception",e.toString());
                        // Only url, header and the exception are reported; the other two arguments
                        // are passed as null.
                        RepositoryCallBack.setInterfaceErrorStatics(url,null,header,null,e);
                        if(callBack != null){
                            // The network callback may arrive off the main thread, so the caller's
                            // handlers are posted to the UI thread.
                            ThreadUtils.runOnUiThread(() -> {
                                Log.e("接口数据","--------------------e = " + e.toString());
                                // onCompleted runs before onFailure, so completion handling
                                // happens first on both the error path and the success path.
                                callBack.onCompleted();
                                callBack.onFailure(e);
                            });
                        }

                    }

                    @Override
                    public void onResponse(String response) {
                        // The raw response is logged in full before any parsing.
                        L.e("接口 url",url);
                        L.e("接口 response",response);
                        if(callBack != null){
                            ThreadUtils.runOnUiThread(() -> {
                                // As on the failure path, completion is signalled before the
                                // result is delivered.
                                callBack.onCompleted();
                                Log.e("接口数据","response = " + response);
                                // Hands the raw string plus url and header to converJson, which
                                // turns it into the typed BaseCallBean for the callback.
                                callBack.converJson(response,url,null,header);
                                Log.e("接口数据","converJson = " );
                            });
                        }
                    }
                });
    }

    /**
     * 获取关系、学校、年级、班级、宿舍楼、宿舍房间
     * @param params
     * @param selectContentType
     * @param repositoryCallBack
     */
    public static void GetContentList(Map<String, String> params, SelectContentType selectContentType, RepositoryCallBack<BaseCallBean<List<SelectContentEntity>>> repositoryCallBack) {
        // Stays null unless the switch below matches; the matched path is then used for a GET.
        String path = null;
        // Example: Grade maps to /api/School/GetGradeList, and DormitoryRoom maps to
        // /api/School/GetDormRoomList. Every listed case uses the same DormitorySafety backend and
        // the same response type.
        switch (selectContentType){
            case Relationship:
                path = ParentGetRelationList;
                break;
            case School:
                path = ParentGetSchoolList;
                break;
            case Grade:
                path = ParentGetGradeList;
                break;
            case Class:
                path = ParentGetClassList;
                break;
            case DormitoryBuilding:
                path = ParentGetDormList;
                break;
            case DormitoryRoom:
                path = ParentGetDormRoomList;
                break;
        }
        // The same params map serves all six lookups, so the caller must supply whatever parent id
        // that list needs, such as a school for grades.
        Repository.request(RepositoryType.DormitorySafety, path, params, HttpMethod.GET, repositoryCallBack);
    }

    /**
     * 呼叫孩子通知
     * @param params
     * @param repositoryCallBack
     */
    public static void CallChildrenInform(Map<String, String> params, RepositoryCallBack<BaseCallBean> repositoryCallBack) {
        // GET on ParentSchool, not DormitorySafety like most parent calls.
        Repository.request(RepositoryType.ParentSchool, ParentCallChildrenInform, params, HttpMethod.GET, repositoryCallBack);
    }

    /**
     * 校验孩子
     * @param params
     * @param repositoryCallBack
     */
    public static void CheckChild(Map<String, Object> params, RepositoryCallBack<BaseCallBean> repositoryCallBack) {
        // Posts the child check body; the result is envelope-only.
        Repository.postBody(RepositoryType.DormitorySafety, ParentCheckChild, params, repositoryCallBack);
    }

    /**
     * 添加与孩子的关系
     * @param params
     * @param repositoryCallBack
     */
    public static void AddRelation(Map<String, Object> params, RepositoryCallBack<BaseCallBean> repositoryCallBack) {
        // Relation body goes to DormitorySafety.
        Repository.postBody(RepositoryType.DormitorySafety, ParentAddRelation, params, repositoryCallBack);
    }

    /**
     * Inside this method the name GetPayList resolves to the path field, because Java keeps field
     * and method names in separate namespaces.
     */
    public static void GetPayList(Map<String, String> params, RepositoryCallBack<BaseCallBean<PaymentRecordsEntity>> repositoryCallBack) {
        Repository.request(RepositoryType.DormitorySafety, GetPayList,params,HttpMethod.GET,repositoryCallBack);
    }

    /**
     * The same naming overlap as GetPayList; the identifier here is the String path constant.
     */
    public static void GetCallHistoryList(Map<String, String> params, RepositoryCallBack<BaseCallBean<CallHistoryEntity>> repositoryCallBack) {
        Repository.request(RepositoryType.DormitorySafety, GetCallHistoryList,params,HttpMethod.GET,repositoryCallBack);
    }

    /**
     * Call control goes to ParentSchool as a body post.
     */
    public static void AnswerCalls(Map<String, Object> params, RepositoryCallBack<BaseCallBean> repositoryCallBack) {
        Repository.postBody(RepositoryType.ParentSchool, AnswerCalls, params, repositoryCallBack);
    }

    /**
     * Same backend and shape as AnswerCalls, only the path differs.
     */
    public static void HangUpCalls(Map<String, Object> params, RepositoryCallBack<BaseCallBean> repositoryCallBack) {
        Repository.postBody(RepositoryType.ParentSchool, HangUpCalls, params, repositoryCallBack);
    }

    /**
     * Deletion is posted to ParentSchool, the same backend as the add and update uploads, not
     * DormitorySafety.
     */
    public static void DeleteChildren(Map<String, Object> params, RepositoryCallBack<BaseCallBean> repositoryCallBack) {
        Repository.postBody(RepositoryType.ParentSchool, DeleteChildren, params, repositoryCallBack);
    }
}
