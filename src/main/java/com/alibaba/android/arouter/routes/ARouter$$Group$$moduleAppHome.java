/*
 * Registers the home module's screens with the ARouter navigation library, so other modules can
 * open them by path string instead of referring to their classes. The router hands its route table
 * to loadInto, which adds one RouteMeta per path. Each entry records whether the target is an
 * Activity or a Fragment, its class, a lowercased copy of the path and the group name. Where the
 * target takes injected arguments, it also records a map from each argument key to the library's
 * type code for that argument. Lookups use the exact key string, so callers' path constants must
 * match these keys letter for letter, including case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dj.module.app.home.home.modules.classsign.ui.activity.ClassAbnormalActivity;
import com.dj.module.app.home.home.modules.classsign.ui.activity.ClassSignActivity;
import com.dj.module.app.home.home.modules.classsign.ui.fragment.SignFragment;
import com.dj.module.app.home.home.modules.classsign.ui.fragment.SignRecordingFragment;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitorySignActivity;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.LeaveDetailsActivity;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.LeaveManagementActivity;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignFragment;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignRecordingFragment;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveAllFragment;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveApprovalFragment;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveApprovalRejectedFragment;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveApprovedFragment;
import com.dj.module.app.home.home.modules.parent.activity.AddChildInfoActivity;
import com.dj.module.app.home.home.modules.parent.activity.CallRecordsActivity;
import com.dj.module.app.home.home.modules.parent.activity.CallRecordsDetailsActivity;
import com.dj.module.app.home.home.modules.parent.activity.ChildInfoListActivity;
import com.dj.module.app.home.home.modules.parent.activity.ChooseContentActivity;
import com.dj.module.app.home.home.modules.parent.activity.FriendsAndRelativesActivity;
import com.dj.module.app.home.home.modules.parent.activity.GuideActivity;
import com.dj.module.app.home.home.modules.parent.activity.InviteByPhoneActivity;
import com.dj.module.app.home.home.modules.parent.activity.PaymentRecordsActivity;
import com.dj.module.app.home.home.modules.parent.activity.QueryCallDurationActivity;
import com.dj.module.app.home.home.modules.parent.fragment.CallRecordsFragment;
import com.dj.module.app.home.home.modules.parent.fragment.ChildInfoFragment;
import com.dj.module.app.home.home.modules.phonepay.PhonePayActivity;
import com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity;
import com.dj.module.app.home.home.modules.qrcode.activity.HealthQrCodeActivity;
import com.dj.module.app.home.home.modules.singlereceipt.ui.acitivity.SingleReceiptActivity;
import com.dj.module.app.home.home.modules.temperature.ui.activity.Camera2FaceActivity;
import com.dj.module.app.home.home.modules.temperature.ui.activity.FaceEnterSucActivity;
import com.dj.module.app.home.home.modules.temperature.ui.activity.FaceSubmitActivity;
import com.dj.module.app.home.home.modules.temperature.ui.activity.TemperatureActivity;
import com.dj.module.app.home.home.modules.temperature.ui.activity.TemperatureAddressActivity;
import com.dj.module.app.home.home.modules.temperature.ui.activity.WriteTemperatureActivity;
import com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasureRecordFragment;
import com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasurementFragment;
import com.dj.module.app.home.home.modules.timetable.ui.activity.CourseDetailsActivity;
import com.dj.module.app.home.home.modules.timetable.ui.activity.TimetableActivity;
import com.dj.module.app.home.home.modules.uploadavatar.ui.activity.UploadAvatarActivity;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.app.home.home.ui.fragment.HomeRecycleViewFragment;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route group for the paths that begin with /moduleAppHome, including the nested classSign/ and
 * timetable/ paths; it holds no fields and keeps no state between calls.
 */
public class ARouter$$Group$$moduleAppHome implements IRouteGroup {
  /**
   * Only adds to the map the caller passes in and returns nothing; calling it twice with the same
   * map just replaces each entry with a freshly built RouteMeta, because put overwrites by key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each map key is the mixed-case path, while the RouteMeta stores a lowercased copy. The
    // params map is an anonymous HashMap subclass filled in its initializer block, naming the
    // arguments type and bundle with their type codes. The last two arguments are priority -1 and
    // an extra value of Integer.MIN_VALUE (-2147483648), and every entry in this method uses that
    // same pair.
    atlas.put("/moduleAppHome/AddChildInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AddChildInfoActivity.class, "/moduleapphome/addchildinfoactivity", "moduleapphome", new HashMap<String, Integer>() {{put("type", 3); put("bundle", 9); }}, -1, -2147483648));
    // A null params map means no argument keys are declared for this destination, so the router
    // has no per-key type codes to apply when it opens this screen.
    atlas.put("/moduleAppHome/CallRecordsActivity", RouteMeta.build(RouteType.ACTIVITY, CallRecordsActivity.class, "/moduleapphome/callrecordsactivity", "moduleapphome", null, -1, -2147483648));
    // Declares only the bundle argument, with the same code 9 that AddChildInfoActivity,
    // ChooseContentActivity and QueryCallDurationActivity use for their bundle key.
    atlas.put("/moduleAppHome/CallRecordsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CallRecordsDetailsActivity.class, "/moduleapphome/callrecordsdetailsactivity", "moduleapphome", new HashMap<String, Integer>() {{put("bundle", 9); }}, -1, -2147483648));
    // FRAGMENT entries are looked up the same way, but navigating to them yields a Fragment
    // instance for the caller to place instead of starting an Activity.
    atlas.put("/moduleAppHome/CallRecordsFragment", RouteMeta.build(RouteType.FRAGMENT, CallRecordsFragment.class, "/moduleapphome/callrecordsfragment", "moduleapphome", null, -1, -2147483648));
    atlas.put("/moduleAppHome/Camera2FaceActivity", RouteMeta.build(RouteType.ACTIVITY, Camera2FaceActivity.class, "/moduleapphome/camera2faceactivity", "moduleapphome", null, -1, -2147483648));
    atlas.put("/moduleAppHome/ChildInfoFragment", RouteMeta.build(RouteType.FRAGMENT, ChildInfoFragment.class, "/moduleapphome/childinfofragment", "moduleapphome", null, -1, -2147483648));
    // Declares headImgUrl, phone and openid with code 8, matching BindingMobileActivity in the
    // login group key for key and code for code, so both screens can be given the same set of
    // extras.
    atlas.put("/moduleAppHome/ChildInfoListActivity", RouteMeta.build(RouteType.ACTIVITY, ChildInfoListActivity.class, "/moduleapphome/childinfolistactivity", "moduleapphome", new HashMap<String, Integer>() {{put("headImgUrl", 8); put("phone", 8); put("openid", 8); }}, -1, -2147483648));
    atlas.put("/moduleAppHome/ChooseContentActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseContentActivity.class, "/moduleapphome/choosecontentactivity", "moduleapphome", new HashMap<String, Integer>() {{put("bundle", 9); }}, -1, -2147483648));
    atlas.put("/moduleAppHome/FaceEnterSucActivity", RouteMeta.build(RouteType.ACTIVITY, FaceEnterSucActivity.class, "/moduleapphome/faceentersucactivity", "moduleapphome", null, -1, -2147483648));
    atlas.put("/moduleAppHome/FaceSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, FaceSubmitActivity.class, "/moduleapphome/facesubmitactivity", "moduleapphome", null, -1, -2147483648));
    // The phone key carries code 8 here and on every other route in both groups that declares it.
    atlas.put("/moduleAppHome/FriendsAndRelativesActivity", RouteMeta.build(RouteType.ACTIVITY, FriendsAndRelativesActivity.class, "/moduleapphome/friendsandrelativesactivity", "moduleapphome", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, -2147483648));
    atlas.put("/moduleAppHome/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/moduleapphome/guideactivity", "moduleapphome", null, -1, -2147483648));
    atlas.put("/moduleAppHome/HealthQrCodeActivity", RouteMeta.build(RouteType.ACTIVITY, HealthQrCodeActivity.class, "/moduleapphome/healthqrcodeactivity", "moduleapphome", null, -1, -2147483648));
    atlas.put("/moduleAppHome/InviteByPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, InviteByPhoneActivity.class, "/moduleapphome/invitebyphoneactivity", "moduleapphome", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, -2147483648));
    atlas.put("/moduleAppHome/PaymentRecordsActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentRecordsActivity.class, "/moduleapphome/paymentrecordsactivity", "moduleapphome", null, -1, -2147483648));
    // Takes a single bundle argument; callers must use the key name bundle exactly, since
    // injection matches by the string key.
    atlas.put("/moduleAppHome/QueryCallDurationActivity", RouteMeta.build(RouteType.ACTIVITY, QueryCallDurationActivity.class, "/moduleapphome/querycalldurationactivity", "moduleapphome", new HashMap<String, Integer>() {{put("bundle", 9); }}, -1, -2147483648));
    atlas.put("/moduleAppHome/SingleReceiptActivity", RouteMeta.build(RouteType.ACTIVITY, SingleReceiptActivity.class, "/moduleapphome/singlereceiptactivity", "moduleapphome", null, -1, -2147483648));
    atlas.put("/moduleAppHome/TemperatureAddressActivity", RouteMeta.build(RouteType.ACTIVITY, TemperatureAddressActivity.class, "/moduleapphome/temperatureaddressactivity", "moduleapphome", null, -1, -2147483648));
    // count and frequence both use code 3, the same code given to type, flag, and isChildLogin on
    // loginActivity. The key spelling frequence must be used as written by anyone passing this
    // extra.
    atlas.put("/moduleAppHome/WriteTemperatureActivity", RouteMeta.build(RouteType.ACTIVITY, WriteTemperatureActivity.class, "/moduleapphome/writetemperatureactivity", "moduleapphome", new HashMap<String, Integer>() {{put("count", 3); put("frequence", 3); }}, -1, -2147483648));
    // The key is baseWebViewActivity with a capital V, while the class name spells Webview. A
    // lookup has to use the key string, not a name derived from the class.
    atlas.put("/moduleAppHome/baseWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, BaseWebviewActivity.class, "/moduleapphome/basewebviewactivity", "moduleapphome", null, -1, -2147483648));
    // Paths may have more than two segments; this one nests under classSign/ yet still belongs to
    // the moduleapphome group, and its lowercased path keeps the extra segment.
    atlas.put("/moduleAppHome/classSign/classAbnormalActivity", RouteMeta.build(RouteType.ACTIVITY, ClassAbnormalActivity.class, "/moduleapphome/classsign/classabnormalactivity", "moduleapphome", new HashMap<String, Integer>() {{put("TaskNum", 8); }}, -1, -2147483648));
    atlas.put("/moduleAppHome/classSign/signFragment", RouteMeta.build(RouteType.FRAGMENT, SignFragment.class, "/moduleapphome/classsign/signfragment", "moduleapphome", null, -1, -2147483648));
    atlas.put("/moduleAppHome/classSign/signRecordingFragment", RouteMeta.build(RouteType.FRAGMENT, SignRecordingFragment.class, "/moduleapphome/classsign/signrecordingfragment", "moduleapphome", null, -1, -2147483648));
    // classSignActivity is a separate key from the classSign/ paths above. Map lookup compares
    // whole strings, so the shared prefix links nothing.
    atlas.put("/moduleAppHome/classSignActivity", RouteMeta.build(RouteType.ACTIVITY, ClassSignActivity.class, "/moduleapphome/classsignactivity", "moduleapphome", new HashMap<String, Integer>() {{put("flag", 3); }}, -1, -2147483648));
    // Uses the same flag key and code 3 as classSignActivity, so a caller can pass the flag extra
    // to either sign screen the same way.
    atlas.put("/moduleAppHome/dormitorySignActivity", RouteMeta.build(RouteType.ACTIVITY, DormitorySignActivity.class, "/moduleapphome/dormitorysignactivity", "moduleapphome", new HashMap<String, Integer>() {{put("flag", 3); }}, -1, -2147483648));
    atlas.put("/moduleAppHome/dormitorySignFragment", RouteMeta.build(RouteType.FRAGMENT, DormitorySignFragment.class, "/moduleapphome/dormitorysignfragment", "moduleapphome", null, -1, -2147483648));
    atlas.put("/moduleAppHome/dormitorySignRecordingFragment", RouteMeta.build(RouteType.FRAGMENT, DormitorySignRecordingFragment.class, "/moduleapphome/dormitorysignrecordingfragment", "moduleapphome", null, -1, -2147483648));
    atlas.put("/moduleAppHome/healthPsqActivity", RouteMeta.build(RouteType.ACTIVITY, HealthPsqActivity.class, "/moduleapphome/healthpsqactivity", "moduleapphome", null, -1, -2147483648));
    // Like the other Fragment routes, it declares no arguments; any data it needs reaches it by
    // means other than this params map.
    atlas.put("/moduleAppHome/homeRecycleViewFragment", RouteMeta.build(RouteType.FRAGMENT, HomeRecycleViewFragment.class, "/moduleapphome/homerecycleviewfragment", "moduleapphome", null, -1, -2147483648));
    atlas.put("/moduleAppHome/leaveAllFragment", RouteMeta.build(RouteType.FRAGMENT, LeaveAllFragment.class, "/moduleapphome/leaveallfragment", "moduleapphome", null, -1, -2147483648));
    atlas.put("/moduleAppHome/leaveApprovalFragment", RouteMeta.build(RouteType.FRAGMENT, LeaveApprovalFragment.class, "/moduleapphome/leaveapprovalfragment", "moduleapphome", null, -1, -2147483648));
    atlas.put("/moduleAppHome/leaveApprovalRejectedFragment", RouteMeta.build(RouteType.FRAGMENT, LeaveApprovalRejectedFragment.class, "/moduleapphome/leaveapprovalrejectedfragment", "moduleapphome", null, -1, -2147483648));
    atlas.put("/moduleAppHome/leaveApprovedFragment", RouteMeta.build(RouteType.FRAGMENT, LeaveApprovedFragment.class, "/moduleapphome/leaveapprovedfragment", "moduleapphome", null, -1, -2147483648));
    // leaveId is declared with code 8. A caller opening leave details by path must supply it under
    // this exact key.
    atlas.put("/moduleAppHome/leaveDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, LeaveDetailsActivity.class, "/moduleapphome/leavedetailsactivity", "moduleapphome", new HashMap<String, Integer>() {{put("leaveId", 8); }}, -1, -2147483648));
    atlas.put("/moduleAppHome/leaveManagementActivity", RouteMeta.build(RouteType.ACTIVITY, LeaveManagementActivity.class, "/moduleapphome/leavemanagementactivity", "moduleapphome", null, -1, -2147483648));
    // isRequest and isChildLogin use code 0 here, while loginActivity in the login group declares
    // isChildLogin with code 3. The same key name can therefore carry a different type code
    // depending on the destination.
    atlas.put("/moduleAppHome/mainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/moduleapphome/mainactivity", "moduleapphome", new HashMap<String, Integer>() {{put("isRequest", 0); put("isChildLogin", 0); }}, -1, -2147483648));
    atlas.put("/moduleAppHome/measureRecordFragment", RouteMeta.build(RouteType.FRAGMENT, MeasureRecordFragment.class, "/moduleapphome/measurerecordfragment", "moduleapphome", null, -1, -2147483648));
    atlas.put("/moduleAppHome/measurementFragment", RouteMeta.build(RouteType.FRAGMENT, MeasurementFragment.class, "/moduleapphome/measurementfragment", "moduleapphome", null, -1, -2147483648));
    // payUrl and payName are both code 8, the same code used for phone, openid and leaveId
    // elsewhere in this method.
    atlas.put("/moduleAppHome/phonePayActivity", RouteMeta.build(RouteType.ACTIVITY, PhonePayActivity.class, "/moduleapphome/phonepayactivity", "moduleapphome", new HashMap<String, Integer>() {{put("payUrl", 8); put("payName", 8); }}, -1, -2147483648));
    atlas.put("/moduleAppHome/temperatureActivity", RouteMeta.build(RouteType.ACTIVITY, TemperatureActivity.class, "/moduleapphome/temperatureactivity", "moduleapphome", null, -1, -2147483648));
    // Five arguments, all with code 8. The key names mix cases (ClassNum, WeekNum, ClassRoom
    // against teacher, name), and injection is case-sensitive, so callers must match each
    // spelling.
    atlas.put("/moduleAppHome/timetable/courseDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CourseDetailsActivity.class, "/moduleapphome/timetable/coursedetailsactivity", "moduleapphome", new HashMap<String, Integer>() {{put("ClassNum", 8); put("teacher", 8); put("name", 8); put("WeekNum", 8); put("ClassRoom", 8); }}, -1, -2147483648));
    atlas.put("/moduleAppHome/timetableActivity", RouteMeta.build(RouteType.ACTIVITY, TimetableActivity.class, "/moduleapphome/timetableactivity", "moduleapphome", null, -1, -2147483648));
    // No two put calls in this method share a key, so no entry overwrites another. Insertion order
    // does not matter, since the caller's map is looked up by key.
    atlas.put("/moduleAppHome/uploadAvatarActivity", RouteMeta.build(RouteType.ACTIVITY, UploadAvatarActivity.class, "/moduleapphome/uploadavataractivity", "moduleapphome", null, -1, -2147483648));
  }
}
