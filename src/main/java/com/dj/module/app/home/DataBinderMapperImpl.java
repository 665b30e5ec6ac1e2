/*
 * Translates between this module's layout resource ids, the string tags on inflated layout root
 * views, and numeric binding-variable ids, and builds the matching binding object for an inflated
 * view. getDataBinder turns a resource id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number. Each case checks the root view's tag
 * against one exact string before it constructs the corresponding *BindingImpl. getLayoutId goes
 * the other way, from a tag string back to a resource id, and convertBrIdToString turns a variable
 * id into its name. collectDependencies hands out five further mappers for ids this table does not
 * know, and every table is filled in a static initializer.
 */
package com.dj.module.app.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.databinding.ActivityAddChildInfoBindingImpl;
import com.dj.module.app.home.databinding.ActivityBaseWebviewBindingImpl;
import com.dj.module.app.home.databinding.ActivityCallRecordsBindingImpl;
import com.dj.module.app.home.databinding.ActivityCallRecordsDetailsBindingImpl;
import com.dj.module.app.home.databinding.ActivityCamera2FaceBindingImpl;
import com.dj.module.app.home.databinding.ActivityChildInfoListBindingImpl;
import com.dj.module.app.home.databinding.ActivityClassAbnormalBindingImpl;
import com.dj.module.app.home.databinding.ActivityDormitoryAbnormalBindingImpl;
import com.dj.module.app.home.databinding.ActivityDormitoryLeaveBindingImpl;
import com.dj.module.app.home.databinding.ActivityDormitoryQrcodeBindingImpl;
import com.dj.module.app.home.databinding.ActivityDormitorySignBindingImpl;
import com.dj.module.app.home.databinding.ActivityFaceEnterSucBindingImpl;
import com.dj.module.app.home.databinding.ActivityFaceSubmitBindingImpl;
import com.dj.module.app.home.databinding.ActivityFaceSucDialogBindingImpl;
import com.dj.module.app.home.databinding.ActivityFriendsAndRelativeBindingImpl;
import com.dj.module.app.home.databinding.ActivityGuideBindingImpl;
import com.dj.module.app.home.databinding.ActivityHealthPsqBindingImpl;
import com.dj.module.app.home.databinding.ActivityHealthQrcodeBindingImpl;
import com.dj.module.app.home.databinding.ActivityHomeRecycleviewBindingImpl;
import com.dj.module.app.home.databinding.ActivityHomeTimetableBindingImpl;
import com.dj.module.app.home.databinding.ActivityHomeTimetableDetailsBindingImpl;
import com.dj.module.app.home.databinding.ActivityInviteByPhoneBindingImpl;
import com.dj.module.app.home.databinding.ActivityLeaveDetailsBindingImpl;
import com.dj.module.app.home.databinding.ActivityLeaveManagementBindingImpl;
import com.dj.module.app.home.databinding.ActivityNoticeBindingImpl;
import com.dj.module.app.home.databinding.ActivityPaymentRecordsBindingImpl;
import com.dj.module.app.home.databinding.ActivityPhonePayBindingImpl;
import com.dj.module.app.home.databinding.ActivityQueryCallDurationBindingImpl;
import com.dj.module.app.home.databinding.ActivitySigleReceiptBindingImpl;
import com.dj.module.app.home.databinding.ActivityTemperatureAddressBindingImpl;
import com.dj.module.app.home.databinding.ActivityUploadAvatarBindingImpl;
import com.dj.module.app.home.databinding.ActivityWriteTemperatureBindingImpl;
import com.dj.module.app.home.databinding.DialogRelationshipBindingImpl;
import com.dj.module.app.home.databinding.FragmentCallRecordsBindingImpl;
import com.dj.module.app.home.databinding.FragmentChildInfoBindingImpl;
import com.dj.module.app.home.databinding.FragmentGuideBindingImpl;
import com.dj.module.app.home.databinding.FragmentHomeClassAttendanceBindingImpl;
import com.dj.module.app.home.databinding.FragmentHomeClasssginSignBindingImpl;
import com.dj.module.app.home.databinding.FragmentHomeClasssginSignrecordingBindingImpl;
import com.dj.module.app.home.databinding.FragmentHomeDormitoryAttendanceBindingImpl;
import com.dj.module.app.home.databinding.FragmentHomeDormitorySignBindingImpl;
import com.dj.module.app.home.databinding.FragmentHomeDormitorySignrecordingBindingImpl;
import com.dj.module.app.home.databinding.FragmentLeaveAllBindingImpl;
import com.dj.module.app.home.databinding.FragmentLeaveApprovalBindingImpl;
import com.dj.module.app.home.databinding.FragmentLeaveApprovalrejectedBindingImpl;
import com.dj.module.app.home.databinding.FragmentLeaveApprovedBindingImpl;
import com.dj.module.app.home.databinding.FragmentMeasureRecordBindingImpl;
import com.dj.module.app.home.databinding.FragmentMeasurementBindingImpl;
import com.dj.module.app.home.databinding.ItemGuidePagerBindingImpl;
import com.dj.module.app.home.databinding.ItemSelectRelationshipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance answers for the 50 layouts listed below, and each layout appears in four places
 * that must agree: a LAYOUT_ constant, an entry in the static block, a switch case in
 * getDataBinder and a tag entry in InnerLayoutIdLookup. If a layout is added to only some of them,
 * lookups work one way but not the other. For example, getLayoutId could return a resource id that
 * getDataBinder then answers with null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 50 and must stay positive and distinct. Zero is what
   * SparseIntArray.get returns for a missing key, so a layout mapped to 0 would be treated as
   * unknown. Two equal values would give duplicate case labels, which Java rejects.
   */
  private static final int LAYOUT_ACTIVITYADDCHILDINFO = 1;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYCALLRECORDS = 3;

  private static final int LAYOUT_ACTIVITYCALLRECORDSDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCAMERA2FACE = 5;

  private static final int LAYOUT_ACTIVITYCHILDINFOLIST = 6;

  private static final int LAYOUT_ACTIVITYCLASSABNORMAL = 7;

  private static final int LAYOUT_ACTIVITYDORMITORYABNORMAL = 8;

  private static final int LAYOUT_ACTIVITYDORMITORYLEAVE = 9;

  private static final int LAYOUT_ACTIVITYDORMITORYQRCODE = 10;

  private static final int LAYOUT_ACTIVITYDORMITORYSIGN = 11;

  private static final int LAYOUT_ACTIVITYFACEENTERSUC = 12;

  private static final int LAYOUT_ACTIVITYFACESUBMIT = 13;

  private static final int LAYOUT_ACTIVITYFACESUCDIALOG = 14;

  private static final int LAYOUT_ACTIVITYFRIENDSANDRELATIVE = 15;

  private static final int LAYOUT_ACTIVITYGUIDE = 16;

  private static final int LAYOUT_ACTIVITYHEALTHPSQ = 17;

  private static final int LAYOUT_ACTIVITYHEALTHQRCODE = 18;

  private static final int LAYOUT_ACTIVITYHOMERECYCLEVIEW = 19;

  private static final int LAYOUT_ACTIVITYHOMETIMETABLE = 20;

  private static final int LAYOUT_ACTIVITYHOMETIMETABLEDETAILS = 21;

  private static final int LAYOUT_ACTIVITYINVITEBYPHONE = 22;

  private static final int LAYOUT_ACTIVITYLEAVEDETAILS = 23;

  private static final int LAYOUT_ACTIVITYLEAVEMANAGEMENT = 24;

  private static final int LAYOUT_ACTIVITYNOTICE = 25;

  private static final int LAYOUT_ACTIVITYPAYMENTRECORDS = 26;

  private static final int LAYOUT_ACTIVITYPHONEPAY = 27;

  private static final int LAYOUT_ACTIVITYQUERYCALLDURATION = 28;

  private static final int LAYOUT_ACTIVITYSIGLERECEIPT = 29;

  private static final int LAYOUT_ACTIVITYTEMPERATUREADDRESS = 30;

  private static final int LAYOUT_ACTIVITYUPLOADAVATAR = 31;

  private static final int LAYOUT_ACTIVITYWRITETEMPERATURE = 32;

  private static final int LAYOUT_DIALOGRELATIONSHIP = 33;

  private static final int LAYOUT_FRAGMENTCALLRECORDS = 34;

  private static final int LAYOUT_FRAGMENTCHILDINFO = 35;

  private static final int LAYOUT_FRAGMENTGUIDE = 36;

  private static final int LAYOUT_FRAGMENTHOMECLASSATTENDANCE = 37;

  private static final int LAYOUT_FRAGMENTHOMECLASSSGINSIGN = 38;

  private static final int LAYOUT_FRAGMENTHOMECLASSSGINSIGNRECORDING = 39;

  private static final int LAYOUT_FRAGMENTHOMEDORMITORYATTENDANCE = 40;

  private static final int LAYOUT_FRAGMENTHOMEDORMITORYSIGN = 41;

  private static final int LAYOUT_FRAGMENTHOMEDORMITORYSIGNRECORDING = 42;

  private static final int LAYOUT_FRAGMENTLEAVEALL = 43;

  private static final int LAYOUT_FRAGMENTLEAVEAPPROVAL = 44;

  private static final int LAYOUT_FRAGMENTLEAVEAPPROVALREJECTED = 45;

  private static final int LAYOUT_FRAGMENTLEAVEAPPROVED = 46;

  /**
   * The value 48 breaks declaration order because the numbers match the order of registration in
   * the static block, where fragment_measure_record is put before fragment_measurement. Only the
   * pairing of name and number matters, since the switch matches by constant and not by position.
   */
  private static final int LAYOUT_FRAGMENTMEASUREMENT = 48;

  private static final int LAYOUT_FRAGMENTMEASURERECORD = 47;

  /**
   * The item_ layouts take the last two numbers, 49 and 50, so each number from 1 to 50 is used
   * exactly once.
   */
  private static final int LAYOUT_ITEMGUIDEPAGER = 49;

  private static final int LAYOUT_ITEMSELECTRELATIONSHIP = 50;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants. The 50 is only an initial
   * capacity, and the array grows if more entries are put. Looking up an id that was never put
   * here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each R.layout id must be distinct, because putting the same key twice keeps only the later
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_child_info, LAYOUT_ACTIVITYADDCHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_webview, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_records, LAYOUT_ACTIVITYCALLRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_records_details, LAYOUT_ACTIVITYCALLRECORDSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera2_face, LAYOUT_ACTIVITYCAMERA2FACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_info_list, LAYOUT_ACTIVITYCHILDINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_abnormal, LAYOUT_ACTIVITYCLASSABNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dormitory_abnormal, LAYOUT_ACTIVITYDORMITORYABNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dormitory_leave, LAYOUT_ACTIVITYDORMITORYLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dormitory_qrcode, LAYOUT_ACTIVITYDORMITORYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dormitory_sign, LAYOUT_ACTIVITYDORMITORYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_enter_suc, LAYOUT_ACTIVITYFACEENTERSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_submit, LAYOUT_ACTIVITYFACESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_suc_dialog, LAYOUT_ACTIVITYFACESUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_and_relative, LAYOUT_ACTIVITYFRIENDSANDRELATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_psq, LAYOUT_ACTIVITYHEALTHPSQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_qrcode, LAYOUT_ACTIVITYHEALTHQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_recycleview, LAYOUT_ACTIVITYHOMERECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_timetable, LAYOUT_ACTIVITYHOMETIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_timetable_details, LAYOUT_ACTIVITYHOMETIMETABLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_by_phone, LAYOUT_ACTIVITYINVITEBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_details, LAYOUT_ACTIVITYLEAVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_management, LAYOUT_ACTIVITYLEAVEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_records, LAYOUT_ACTIVITYPAYMENTRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_pay, LAYOUT_ACTIVITYPHONEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_call_duration, LAYOUT_ACTIVITYQUERYCALLDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sigle_receipt, LAYOUT_ACTIVITYSIGLERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature_address, LAYOUT_ACTIVITYTEMPERATUREADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_avatar, LAYOUT_ACTIVITYUPLOADAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_temperature, LAYOUT_ACTIVITYWRITETEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_relationship, LAYOUT_DIALOGRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_records, LAYOUT_FRAGMENTCALLRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_info, LAYOUT_FRAGMENTCHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_class_attendance, LAYOUT_FRAGMENTHOMECLASSATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_classsgin_sign, LAYOUT_FRAGMENTHOMECLASSSGINSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_classsgin_signrecording, LAYOUT_FRAGMENTHOMECLASSSGINSIGNRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_dormitory_attendance, LAYOUT_FRAGMENTHOMEDORMITORYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_dormitory_sign, LAYOUT_FRAGMENTHOMEDORMITORYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_dormitory_signrecording, LAYOUT_FRAGMENTHOMEDORMITORYSIGNRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_all, LAYOUT_FRAGMENTLEAVEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_approval, LAYOUT_FRAGMENTLEAVEAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_approvalrejected, LAYOUT_FRAGMENTLEAVEAPPROVALREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_approved, LAYOUT_FRAGMENTLEAVEAPPROVED);
    // fragment_measure_record comes before fragment_measurement because the entries are in ASCII
    // order of resource name: underscore sorts before the letter m. That is why it receives 47.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measure_record, LAYOUT_FRAGMENTMEASURERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measurement, LAYOUT_FRAGMENTMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_pager, LAYOUT_ITEMGUIDEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_relationship, LAYOUT_ITEMSELECTRELATIONSHIP);
  }

  /**
   * Resolves one inflated root view to its binding. The resource id becomes an internal number,
   * the number selects a switch case, and a string comparison on the view's tag comes before the
   * binding is constructed with the given component and view. When the layout id is not in this
   * table, the method returns null without reading the view. When the layout is known but the tag
   * is missing or different, it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_notice yields 25 (LAYOUT_ACTIVITYNOTICE), while a layout id
    // absent from the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Requiring a positive result keeps unknown layouts out of the switch and skips the tag check
    // for them. A view from a layout not listed here therefore gets null, not an exception, even
    // if it has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. A null tag is reported as RuntimeException,
      // which is distinct from the IllegalArgumentException used below for a tag that is present
      // but does not match.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string of the form layout/<name>_0, the same
      // strings that InnerLayoutIdLookup maps back to resource ids. The literal is the receiver of
      // equals, so a tag that is not a String simply fails the match and does not throw
      // ClassCastException. Every case either returns a new binding or throws, so no case falls
      // through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCHILDINFO: {
          // For the first layout, R.layout.activity_add_child_info maps to 1 and leads here. The
          // view's tag must then be exactly layout/activity_add_child_info_0, compared
          // case-sensitively by String.equals.
          if ("layout/activity_add_child_info_0".equals(tag)) {
            return new ActivityAddChildInfoBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, so the tag object's
          // toString appears and shows which tag actually reached this case.
          throw new IllegalArgumentException("The tag for activity_add_child_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWEBVIEW: {
          if ("layout/activity_base_webview_0".equals(tag)) {
            return new ActivityBaseWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLRECORDS: {
          if ("layout/activity_call_records_0".equals(tag)) {
            return new ActivityCallRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLRECORDSDETAILS: {
          if ("layout/activity_call_records_details_0".equals(tag)) {
            return new ActivityCallRecordsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_records_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA2FACE: {
          if ("layout/activity_camera2_face_0".equals(tag)) {
            return new ActivityCamera2FaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera2_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDINFOLIST: {
          if ("layout/activity_child_info_list_0".equals(tag)) {
            return new ActivityChildInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSABNORMAL: {
          if ("layout/activity_class_abnormal_0".equals(tag)) {
            return new ActivityClassAbnormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_abnormal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDORMITORYABNORMAL: {
          if ("layout/activity_dormitory_abnormal_0".equals(tag)) {
            return new ActivityDormitoryAbnormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dormitory_abnormal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDORMITORYLEAVE: {
          if ("layout/activity_dormitory_leave_0".equals(tag)) {
            return new ActivityDormitoryLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dormitory_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDORMITORYQRCODE: {
          if ("layout/activity_dormitory_qrcode_0".equals(tag)) {
            return new ActivityDormitoryQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dormitory_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDORMITORYSIGN: {
          if ("layout/activity_dormitory_sign_0".equals(tag)) {
            return new ActivityDormitorySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dormitory_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEENTERSUC: {
          if ("layout/activity_face_enter_suc_0".equals(tag)) {
            return new ActivityFaceEnterSucBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_enter_suc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACESUBMIT: {
          if ("layout/activity_face_submit_0".equals(tag)) {
            return new ActivityFaceSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACESUCDIALOG: {
          if ("layout/activity_face_suc_dialog_0".equals(tag)) {
            return new ActivityFaceSucDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_suc_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDSANDRELATIVE: {
          if ("layout/activity_friends_and_relative_0".equals(tag)) {
            return new ActivityFriendsAndRelativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends_and_relative is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHPSQ: {
          if ("layout/activity_health_psq_0".equals(tag)) {
            return new ActivityHealthPsqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_psq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHQRCODE: {
          if ("layout/activity_health_qrcode_0".equals(tag)) {
            return new ActivityHealthQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_qrcode is invalid. Received: " + tag);
        }
        // The resource name activity_home_recycleview is used exactly as spelled. The tag literal,
        // the constant and the resource id must all carry the same spelling for this case to be
        // reached and to match.
        case  LAYOUT_ACTIVITYHOMERECYCLEVIEW: {
          if ("layout/activity_home_recycleview_0".equals(tag)) {
            return new ActivityHomeRecycleviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_recycleview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMETIMETABLE: {
          if ("layout/activity_home_timetable_0".equals(tag)) {
            return new ActivityHomeTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMETIMETABLEDETAILS: {
          if ("layout/activity_home_timetable_details_0".equals(tag)) {
            return new ActivityHomeTimetableDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_timetable_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEBYPHONE: {
          if ("layout/activity_invite_by_phone_0".equals(tag)) {
            return new ActivityInviteByPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_by_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVEDETAILS: {
          if ("layout/activity_leave_details_0".equals(tag)) {
            return new ActivityLeaveDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVEMANAGEMENT: {
          if ("layout/activity_leave_management_0".equals(tag)) {
            return new ActivityLeaveManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_management is invalid. Received: " + tag);
        }
        // For example, getDataBinder(component, view, R.layout.activity_notice) looks up 25 and
        // lands here. It returns ActivityNoticeBindingImpl only if the view carries exactly
        // layout/activity_notice_0; any other tag string throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTRECORDS: {
          if ("layout/activity_payment_records_0".equals(tag)) {
            return new ActivityPaymentRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEPAY: {
          if ("layout/activity_phone_pay_0".equals(tag)) {
            return new ActivityPhonePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUERYCALLDURATION: {
          if ("layout/activity_query_call_duration_0".equals(tag)) {
            return new ActivityQueryCallDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_query_call_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGLERECEIPT: {
          if ("layout/activity_sigle_receipt_0".equals(tag)) {
            return new ActivitySigleReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sigle_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPERATUREADDRESS: {
          if ("layout/activity_temperature_address_0".equals(tag)) {
            return new ActivityTemperatureAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temperature_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADAVATAR: {
          if ("layout/activity_upload_avatar_0".equals(tag)) {
            return new ActivityUploadAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITETEMPERATURE: {
          if ("layout/activity_write_temperature_0".equals(tag)) {
            return new ActivityWriteTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_temperature is invalid. Received: " + tag);
        }
        // Layouts whose names start with dialog_, fragment_ or item_ go through the same
        // single-tag check as the activity_ ones. The prefix makes no difference to the lookup.
        case  LAYOUT_DIALOGRELATIONSHIP: {
          if ("layout/dialog_relationship_0".equals(tag)) {
            return new DialogRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLRECORDS: {
          if ("layout/fragment_call_records_0".equals(tag)) {
            return new FragmentCallRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_records is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDINFO: {
          if ("layout/fragment_child_info_0".equals(tag)) {
            return new FragmentChildInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECLASSATTENDANCE: {
          if ("layout/fragment_home_class_attendance_0".equals(tag)) {
            return new FragmentHomeClassAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_class_attendance is invalid. Received: " + tag);
        }
        // classsgin is spelled the same way in the tag, the binding class name, the constant and
        // the resource name. Renaming it in only one of these places would break the match.
        case  LAYOUT_FRAGMENTHOMECLASSSGINSIGN: {
          if ("layout/fragment_home_classsgin_sign_0".equals(tag)) {
            return new FragmentHomeClasssginSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_classsgin_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECLASSSGINSIGNRECORDING: {
          if ("layout/fragment_home_classsgin_signrecording_0".equals(tag)) {
            return new FragmentHomeClasssginSignrecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_classsgin_signrecording is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDORMITORYATTENDANCE: {
          if ("layout/fragment_home_dormitory_attendance_0".equals(tag)) {
            return new FragmentHomeDormitoryAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_dormitory_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDORMITORYSIGN: {
          if ("layout/fragment_home_dormitory_sign_0".equals(tag)) {
            return new FragmentHomeDormitorySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_dormitory_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDORMITORYSIGNRECORDING: {
          if ("layout/fragment_home_dormitory_signrecording_0".equals(tag)) {
            return new FragmentHomeDormitorySignrecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_dormitory_signrecording is invalid. Received: " + tag);
        }
        // fragment_leave_approval and fragment_leave_approvalrejected share a prefix, but equals
        // needs the whole string. A tag for one layout therefore never satisfies the other
        // layout's case.
        case  LAYOUT_FRAGMENTLEAVEALL: {
          if ("layout/fragment_leave_all_0".equals(tag)) {
            return new FragmentLeaveAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAVEAPPROVAL: {
          if ("layout/fragment_leave_approval_0".equals(tag)) {
            return new FragmentLeaveApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAVEAPPROVALREJECTED: {
          if ("layout/fragment_leave_approvalrejected_0".equals(tag)) {
            return new FragmentLeaveApprovalrejectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave_approvalrejected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAVEAPPROVED: {
          if ("layout/fragment_leave_approved_0".equals(tag)) {
            return new FragmentLeaveApprovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave_approved is invalid. Received: " + tag);
        }
        // The static block and the switch both refer to the constants by name, so swapping the
        // values 47 and 48 would have no effect. The pairing would break only if one side used a
        // literal number.
        case  LAYOUT_FRAGMENTMEASURERECORD: {
          if ("layout/fragment_measure_record_0".equals(tag)) {
            return new FragmentMeasureRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measure_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASUREMENT: {
          if ("layout/fragment_measurement_0".equals(tag)) {
            return new FragmentMeasurementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measurement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDEPAGER: {
          if ("layout/item_guide_pager_0".equals(tag)) {
            return new ItemGuidePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_pager is invalid. Received: " + tag);
        }
        // This is the last case. A positive internal number that matched none of the cases would
        // leave the switch and return null, but the static block stores only the 50 constants
        // handled here.
        case  LAYOUT_ITEMSELECTRELATIONSHIP: {
          if ("layout/item_select_relationship_0".equals(tag)) {
            return new ItemSelectRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_relationship is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that this table does not know. The null tells the caller that
    // this mapper has no binding for the id.
    return null;
  }

  /**
   * Handles a layout given as several root views. Only views[0] is inspected for a tag, and every
   * path that does not throw ends in null, so this method never builds a binding from a view
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which guarantees that views[0] below is
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the first view must carry a tag or RuntimeException is thrown, as in the
    // single-view method. The tag is read only for this presence check and is not compared with
    // any expected string.
    if(localizedLayoutId > 0) {
      // views[0] alone supplies the tag; the tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layout ids and for known ones whose first view has a tag. A null
    // here therefore does not by itself mean the id was unrecognized.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: given a root tag such as layout/activity_guide_0, it
   * returns R.layout.activity_guide. Null and unknown tags both give 0, the same "no layout" value
   * that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here initializes that nested class on first use. The
    // HashMap is therefore built when a tag is first looked up, not when DataBinderMapperImpl
    // itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException for a tag
    // that is not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup; for example, 24 gives name
   * and 0 gives _all. Ids outside 0 to 34 are not in the SparseArray, so SparseArray.get returns
   * null for them and does not throw.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No conversion or fallback is applied; the stored string, or null, is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list of five newly created mapper instances on each call, so callers share no
   * list or mapper objects through this method. The data binding runtime can consult these mappers
   * for layout ids, tags and variable ids for which this class returns null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below, so the list never has to grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The order of the returned list follows these adds. Each class named here is instantiated
    // directly, so each one has to be present on the classpath for this method to complete.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dj.module.app.common.DataBinderMapperImpl());
    result.add(new com.dj.module.app.face.DataBinderMapperImpl());
    result.add(new com.dw.project.lib_global.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table in its own class, so the table is filled on first access from
   * convertBrIdToString and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 35 covers ids 0 through 34.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is _all, the data binding id that stands for every variable at once. Ids 1 to 34
      // follow the names in alphabetical order, which is why callDuration, callEndTime, callTime
      // and callType take consecutive ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "birthday");
      sKeys.put(3, "callDuration");
      sKeys.put(4, "callEndTime");
      sKeys.put(5, "callTime");
      sKeys.put(6, "callType");
      sKeys.put(7, "childrenName");
      sKeys.put(8, "className");
      sKeys.put(9, "content1");
      sKeys.put(10, "content2");
      sKeys.put(11, "content3");
      sKeys.put(12, "dialog");
      sKeys.put(13, "dormName");
      sKeys.put(14, "dormRoomName");
      sKeys.put(15, "entity");
      sKeys.put(16, "fragment");
      sKeys.put(17, "gradeName");
      sKeys.put(18, "handle");
      sKeys.put(19, "id");
      sKeys.put(20, "identityCard");
      sKeys.put(21, "isCheck");
      sKeys.put(22, "isFinish");
      sKeys.put(23, "isShowEdit");
      sKeys.put(24, "name");
      sKeys.put(25, "num");
      sKeys.put(26, "password");
      sKeys.put(27, "phone");
      sKeys.put(28, "relationName");
      sKeys.put(29, "schoolName");
      sKeys.put(30, "schoolNum");
      sKeys.put(31, "surePassword");
      sKeys.put(32, "time");
      sKeys.put(33, "toolBar");
      // The highest id is 34, so convertBrIdToString(35) returns null.
      sKeys.put(34, "verificationCode");
    }
  }

  /**
   * Holds the tag-to-resource table read by getLayoutId, again filled on first access. It has one
   * entry for each layout that INTERNAL_LAYOUT_ID_LOOKUP lists, so both directions cover the same
   * 50 layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 50 is an initial capacity for the HashMap, not a limit on the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key is the same literal that the matching getDataBinder case tests. A typo on either
      // side breaks the round trip: getLayoutId would return 0, or getDataBinder would throw
      // IllegalArgumentException for a view that carries the tag listed here.
      sKeys.put("layout/activity_add_child_info_0", R.layout.activity_add_child_info);
      sKeys.put("layout/activity_base_webview_0", R.layout.activity_base_webview);
      sKeys.put("layout/activity_call_records_0", R.layout.activity_call_records);
      sKeys.put("layout/activity_call_records_details_0", R.layout.activity_call_records_details);
      sKeys.put("layout/activity_camera2_face_0", R.layout.activity_camera2_face);
      sKeys.put("layout/activity_child_info_list_0", R.layout.activity_child_info_list);
      sKeys.put("layout/activity_class_abnormal_0", R.layout.activity_class_abnormal);
      sKeys.put("layout/activity_dormitory_abnormal_0", R.layout.activity_dormitory_abnormal);
      sKeys.put("layout/activity_dormitory_leave_0", R.layout.activity_dormitory_leave);
      sKeys.put("layout/activity_dormitory_qrcode_0", R.layout.activity_dormitory_qrcode);
      sKeys.put("layout/activity_dormitory_sign_0", R.layout.activity_dormitory_sign);
      sKeys.put("layout/activity_face_enter_suc_0", R.layout.activity_face_enter_suc);
      sKeys.put("layout/activity_face_submit_0", R.layout.activity_face_submit);
      sKeys.put("layout/activity_face_suc_dialog_0", R.layout.activity_face_suc_dialog);
      sKeys.put("layout/activity_friends_and_relative_0", R.layout.activity_friends_and_relative);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_health_psq_0", R.layout.activity_health_psq);
      sKeys.put("layout/activity_health_qrcode_0", R.layout.activity_health_qrcode);
      sKeys.put("layout/activity_home_recycleview_0", R.layout.activity_home_recycleview);
      sKeys.put("layout/activity_home_timetable_0", R.layout.activity_home_timetable);
      sKeys.put("layout/activity_home_timetable_details_0", R.layout.activity_home_timetable_details);
      sKeys.put("layout/activity_invite_by_phone_0", R.layout.activity_invite_by_phone);
      sKeys.put("layout/activity_leave_details_0", R.layout.activity_leave_details);
      sKeys.put("layout/activity_leave_management_0", R.layout.activity_leave_management);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_payment_records_0", R.layout.activity_payment_records);
      sKeys.put("layout/activity_phone_pay_0", R.layout.activity_phone_pay);
      sKeys.put("layout/activity_query_call_duration_0", R.layout.activity_query_call_duration);
      sKeys.put("layout/activity_sigle_receipt_0", R.layout.activity_sigle_receipt);
      sKeys.put("layout/activity_temperature_address_0", R.layout.activity_temperature_address);
      sKeys.put("layout/activity_upload_avatar_0", R.layout.activity_upload_avatar);
      sKeys.put("layout/activity_write_temperature_0", R.layout.activity_write_temperature);
      sKeys.put("layout/dialog_relationship_0", R.layout.dialog_relationship);
      sKeys.put("layout/fragment_call_records_0", R.layout.fragment_call_records);
      sKeys.put("layout/fragment_child_info_0", R.layout.fragment_child_info);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_class_attendance_0", R.layout.fragment_home_class_attendance);
      sKeys.put("layout/fragment_home_classsgin_sign_0", R.layout.fragment_home_classsgin_sign);
      sKeys.put("layout/fragment_home_classsgin_signrecording_0", R.layout.fragment_home_classsgin_signrecording);
      sKeys.put("layout/fragment_home_dormitory_attendance_0", R.layout.fragment_home_dormitory_attendance);
      sKeys.put("layout/fragment_home_dormitory_sign_0", R.layout.fragment_home_dormitory_sign);
      sKeys.put("layout/fragment_home_dormitory_signrecording_0", R.layout.fragment_home_dormitory_signrecording);
      sKeys.put("layout/fragment_leave_all_0", R.layout.fragment_leave_all);
      sKeys.put("layout/fragment_leave_approval_0", R.layout.fragment_leave_approval);
      sKeys.put("layout/fragment_leave_approvalrejected_0", R.layout.fragment_leave_approvalrejected);
      sKeys.put("layout/fragment_leave_approved_0", R.layout.fragment_leave_approved);
      sKeys.put("layout/fragment_measure_record_0", R.layout.fragment_measure_record);
      sKeys.put("layout/fragment_measurement_0", R.layout.fragment_measurement);
      sKeys.put("layout/item_guide_pager_0", R.layout.item_guide_pager);
      // This is the last of the 50 entries, matching the final switch case and
      // LAYOUT_ITEMSELECTRELATIONSHIP, whose value is 50.
      sKeys.put("layout/item_select_relationship_0", R.layout.item_select_relationship);
    }
  }
}
