/*
 * Declares the view fields and the bindable toolbar-handle and activity variables for the
 * dormitory-abnormal layout. Its inflate and bind factories load or attach to that layout and
 * return the matching binding, using the default component unless one is given. The concrete class
 * implements the two setters and the rebind logic. The toolbar is held as an included binding, and
 * the other fields are plain views.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.R;

/**
 * Subclasses must call the protected constructor with views already found in the inflated tree.
 * Every field is final, so the views are fixed for the life of the binding.
 */
public abstract class ActivityDormitoryAbnormalBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.header.ClassicsHeader chDormitoryAbnormal;
    @NonNull
    public final android.widget.ImageView ivMap;
    @NonNull
    public final android.view.View layoutDormitoryAbnormalNoAbnormalView;
    @NonNull
    public final android.widget.RelativeLayout rlDormitoryAbnormalDormitory;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDormitoryAbnormal;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlDormitoryAbnormal;
    @Nullable
    public final com.dj.module.app.common.databinding.ActivityPublicToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvDormitoryAbnormalDormitory;
    @NonNull
    public final android.widget.TextView tvDormitoryAbnormalDormitoryDetail;
    @NonNull
    public final android.widget.TextView tvDormitoryAbnormalName;
  @Bindable
  protected com.dj.module.app.common.base.ToolBarHandle mToolBar;
  /**
   * Declared here but assigned only by the subclass setter. getActivity reads it back.
   */
  @Bindable
  protected com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryAbnormalActivity mActivity;

  /**
   * _localFieldCount goes straight to the base class. The concrete class passes 1, which covers
   * the included toolbar.
   */
  protected ActivityDormitoryAbnormalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.scwang.smartrefresh.layout.header.ClassicsHeader chDormitoryAbnormal
      , android.widget.ImageView ivMap
      , android.view.View layoutDormitoryAbnormalNoAbnormalView
      , android.widget.RelativeLayout rlDormitoryAbnormalDormitory
      , androidx.recyclerview.widget.RecyclerView rvDormitoryAbnormal
      , com.scwang.smartrefresh.layout.SmartRefreshLayout srlDormitoryAbnormal
      , com.dj.module.app.common.databinding.ActivityPublicToolbarBinding toolbar
      , android.widget.TextView tvDormitoryAbnormalDormitory
      , android.widget.TextView tvDormitoryAbnormalDormitoryDetail
      , android.widget.TextView tvDormitoryAbnormalName
      ) {
    // The base constructor must run before the fields are set, because Java requires super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.chDormitoryAbnormal = chDormitoryAbnormal;
    this.ivMap = ivMap;
    this.layoutDormitoryAbnormalNoAbnormalView = layoutDormitoryAbnormalNoAbnormalView;
    this.rlDormitoryAbnormalDormitory = rlDormitoryAbnormalDormitory;
    this.rvDormitoryAbnormal = rvDormitoryAbnormal;
    this.srlDormitoryAbnormal = srlDormitoryAbnormal;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child of this one with the base class. It is called right
    // after the field is assigned, so the same object is registered.
    setContainedBinding(this.toolbar);
    this.tvDormitoryAbnormalDormitory = tvDormitoryAbnormalDormitory;
    this.tvDormitoryAbnormalDormitoryDetail = tvDormitoryAbnormalDormitoryDetail;
    this.tvDormitoryAbnormalName = tvDormitoryAbnormalName;
  }
  /**
   * Left abstract because the concrete class decides whether storing a value also marks flags and
   * requests a rebind.
   */
  public abstract void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar);
  @Nullable
  public com.dj.module.app.common.base.ToolBarHandle getToolBar() {
    return mToolBar;
  }
  public abstract void setActivity(@Nullable com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryAbnormalActivity Activity);
  @Nullable
  public com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryAbnormalActivity getActivity() {
    return mActivity;
  }
  @NonNull
  public static ActivityDormitoryAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads supply DataBindingUtil's default component on the
    // caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityDormitoryAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_dormitory_abnormal under root, attaching it only when
    // attachToRoot is true, and returns the binding for that layout.
    return (ActivityDormitoryAbnormalBinding)ViewDataBinding.<ActivityDormitoryAbnormalBinding>inflateInternal(inflater, R.layout.activity_dormitory_abnormal, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityDormitoryAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityDormitoryAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a detached tree, which the caller must later place in a
    // parent.
    return (ActivityDormitoryAbnormalBinding)ViewDataBinding.<ActivityDormitoryAbnormalBinding>inflateInternal(inflater, R.layout.activity_dormitory_abnormal, null, false, component);
  }
  public static ActivityDormitoryAbnormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityDormitoryAbnormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_dormitory_abnormal, without inflating again.
    return (ActivityDormitoryAbnormalBinding)bind(component, view, R.layout.activity_dormitory_abnormal);
  }
}
