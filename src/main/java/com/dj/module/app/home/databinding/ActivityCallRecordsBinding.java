/*
 * Declares the views and variables of the call-records screen's layout binding: five view
 * references, including the included public toolbar's binding, plus a toolbar handle and an
 * activity variable that a subclass sets. Static inflate and bind methods fill these through the
 * data binding library's internal inflate and bind calls for R.layout.activity_call_records. They
 * use the default component when none is given.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.parent.activity.CallRecordsActivity;

public abstract class ActivityCallRecordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final ActivityPublicToolbarBinding toolBar;

  @NonNull
  public final TextView tvAllRecords;

  @NonNull
  public final TextView tvMissedRecords;

  @NonNull
  public final ViewPager2 vpChildInfo;

  /**
   * Both variables are read back by the getters below and arrive through the abstract setters.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  @Bindable
  protected CallRecordsActivity mActivity;

  protected ActivityCallRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSwitch, ActivityPublicToolbarBinding toolBar, TextView tvAllRecords,
      TextView tvMissedRecords, ViewPager2 vpChildInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSwitch = llSwitch;
    this.toolBar = toolBar;
    // Registers the included toolbar binding as contained in this one, so the toolbar's rebind
    // requests go through this binding.
    setContainedBinding(this.toolBar);
    this.tvAllRecords = tvAllRecords;
    this.tvMissedRecords = tvMissedRecords;
    this.vpChildInfo = vpChildInfo;
  }

  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setActivity(@Nullable CallRecordsActivity activity);

  @Nullable
  public CallRecordsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to build; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCallRecordsBinding>inflateInternal(inflater, R.layout.activity_call_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCallRecordsBinding>inflateInternal(inflater, R.layout.activity_call_records, null, false, component);
  }

  public static ActivityCallRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects that view to come from
    // activity_call_records.
    return (ActivityCallRecordsBinding)bind(component, view, R.layout.activity_call_records);
  }
}
