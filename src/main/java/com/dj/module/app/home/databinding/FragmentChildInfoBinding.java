/*
 * Declares the view handles and five bindable variables for the child-information layout: a
 * toolbar handle, a ChildInfoEntity, the owning ChildInfoFragment and two nullable Boolean
 * switches. Views arrive fully resolved in the constructor and stay in final fields for the
 * binding's lifetime, while the variables live in protected fields that subclasses write through
 * the abstract setters and any caller reads through the getters. The static inflate and bind
 * overloads mirror each other: the shorter ones supply DataBindingUtil's default component and the
 * deprecated ones take it explicitly, all ending at R.layout.fragment_child_info.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.parent.fragment.ChildInfoFragment;

public abstract class FragmentChildInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btRegisterSubmit;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ConstraintLayout clDetails;

  /**
   * The et-prefixed fields are typed TextView, not EditText, so code using them cannot rely on
   * EditText methods without a cast.
   */
  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final TextView etCallExpiresDate;

  @NonNull
  public final TextView etClass;

  @NonNull
  public final TextView etGrade;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etRoomNumber;

  @NonNull
  public final TextView etSchool;

  @NonNull
  public final TextView etStudentNum;

  @NonNull
  public final ConstraintLayout flChildIcon;

  @NonNull
  public final ImageView ivChildIcon;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final NestedScrollView scvContent;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCallExpires;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTips;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPagers;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvStudentNum;

  /**
   * Plain View handles with no widget type; only position and visibility calls apply to them
   * without casting.
   */
  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine11;

  @NonNull
  public final View viewLine12;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine7;

  @NonNull
  public final View viewLine8;

  /**
   * Bindable fields are protected so a subclass setter can write them; each stays null until its
   * setter runs.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  @Bindable
  protected ChildInfoEntity mEntity;

  @Bindable
  protected ChildInfoFragment mFragment;

  /**
   * Boxed Boolean rather than boolean, so the value may be null as well as true or false; code
   * reading getIsCheck or getIsShowEdit must check for null before unboxing.
   */
  @Bindable
  protected Boolean mIsCheck;

  @Bindable
  protected Boolean mIsShowEdit;

  protected FragmentChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRegisterSubmit, Button btnAgree, Button btnDelete, Button btnReject,
      ConstraintLayout clDetails, TextView etBirthday, TextView etCallExpiresDate, TextView etClass,
      TextView etGrade, TextView etName, TextView etRoomNumber, TextView etSchool,
      TextView etStudentNum, ConstraintLayout flChildIcon, ImageView ivChildIcon,
      ImageView ivGender, ImageView ivLeft, ImageView ivRight, NestedScrollView scvContent,
      TextView tvBirthday, TextView tvCallExpires, TextView tvClass, TextView tvGender,
      TextView tvGenderTips, TextView tvGrade, TextView tvName, TextView tvPagers,
      TextView tvRoomNumber, TextView tvSchool, TextView tvStudentNum, View viewLine0,
      View viewLine1, View viewLine11, View viewLine12, View viewLine2, View viewLine3,
      View viewLine5, View viewLine7, View viewLine8) {
    // After forwarding the observable-field count, the 39 views are stored in parameter order;
    // many adjacent parameters share the TextView or View type, so a subclass that passes two in
    // the wrong order gets no cast error, only swapped fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegisterSubmit = btRegisterSubmit;
    this.btnAgree = btnAgree;
    this.btnDelete = btnDelete;
    this.btnReject = btnReject;
    this.clDetails = clDetails;
    this.etBirthday = etBirthday;
    this.etCallExpiresDate = etCallExpiresDate;
    this.etClass = etClass;
    this.etGrade = etGrade;
    this.etName = etName;
    this.etRoomNumber = etRoomNumber;
    this.etSchool = etSchool;
    this.etStudentNum = etStudentNum;
    this.flChildIcon = flChildIcon;
    this.ivChildIcon = ivChildIcon;
    this.ivGender = ivGender;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.scvContent = scvContent;
    this.tvBirthday = tvBirthday;
    this.tvCallExpires = tvCallExpires;
    this.tvClass = tvClass;
    this.tvGender = tvGender;
    this.tvGenderTips = tvGenderTips;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvPagers = tvPagers;
    this.tvRoomNumber = tvRoomNumber;
    this.tvSchool = tvSchool;
    this.tvStudentNum = tvStudentNum;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine11 = viewLine11;
    this.viewLine12 = viewLine12;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine5 = viewLine5;
    this.viewLine7 = viewLine7;
    this.viewLine8 = viewLine8;
  }

  /**
   * Abstract so the implementing class decides whether setting a value also schedules a rebind;
   * the getter below just returns the stored field.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setEntity(@Nullable ChildInfoEntity entity);

  @Nullable
  public ChildInfoEntity getEntity() {
    return mEntity;
  }

  /**
   * Exposes the owning fragment to the binding; the getter returns whatever the last setter call
   * stored, or null before any call.
   */
  public abstract void setFragment(@Nullable ChildInfoFragment fragment);

  @Nullable
  public ChildInfoFragment getFragment() {
    return mFragment;
  }

  public abstract void setIsCheck(@Nullable Boolean isCheck);

  @Nullable
  public Boolean getIsCheck() {
    return mIsCheck;
  }

  public abstract void setIsShowEdit(@Nullable Boolean isShowEdit);

  @Nullable
  public Boolean getIsShowEdit() {
    return mIsShowEdit;
  }

  @NonNull
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must
    // attach the returned root view.
    return ViewDataBinding.<FragmentChildInfoBinding>inflateInternal(inflater, R.layout.fragment_child_info, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, layout parameters for the root come from that parent, and attachToRoot
    // decides whether the view is added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentChildInfoBinding>inflateInternal(inflater, R.layout.fragment_child_info, root, attachToRoot, bindingComponent);
  }

  public static FragmentChildInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_child_info rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from fragment_child_info, since that layout id is passed to
    // bind.
    return (FragmentChildInfoBinding)bind(bindingComponent, view, R.layout.fragment_child_info);
  }
}
