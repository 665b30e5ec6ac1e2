/*
 * Declares the views and variables of the call-records details screen's layout binding: a reject
 * button, child icon views, labelled time and type text views, divider views and the included
 * public toolbar binding. It also holds activity, entity and toolbar handle variables that a
 * subclass sets. Static inflate and bind methods build it for
 * R.layout.activity_call_records_details, using the default binding component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.common.network.retrofit.model.parent.CallHistoryEntity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.parent.activity.CallRecordsDetailsActivity;

/**
 * Every view field is final and non-null and is set once in the constructor; the three bindable
 * fields are protected so a subclass can assign them.
 */
public abstract class ActivityCallRecordsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReject;

  @NonNull
  public final ConstraintLayout flChildIcon;

  @NonNull
  public final ImageView ivChildIcon;

  @NonNull
  public final ActivityPublicToolbarBinding toolBar;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCallTimeValue;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCallTypeValue;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine7;

  /**
   * Activity, entity and toolbar handle are read back by the getters below and arrive through the
   * abstract setters.
   */
  @Bindable
  protected CallRecordsDetailsActivity mActivity;

  @Bindable
  protected CallHistoryEntity.DataBean mEntity;

  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * Views arrive already mapped and cast by the subclass; each one is stored in its final field in
   * the order given.
   */
  protected ActivityCallRecordsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReject, ConstraintLayout flChildIcon, ImageView ivChildIcon,
      ActivityPublicToolbarBinding toolBar, TextView tvCallTime, TextView tvCallTimeValue,
      TextView tvCallType, TextView tvCallTypeValue, TextView tvEndTime, TextView tvEndTimeValue,
      TextView tvName1, TextView tvStartTime, TextView tvStartTimeValue, View viewLine0,
      View viewLine1, View viewLine2, View viewLine3, View viewLine5, View viewLine7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReject = btnReject;
    this.flChildIcon = flChildIcon;
    this.ivChildIcon = ivChildIcon;
    this.toolBar = toolBar;
    // Links the included toolbar binding to this one, so the toolbar's rebind requests go through
    // this binding.
    setContainedBinding(this.toolBar);
    this.tvCallTime = tvCallTime;
    this.tvCallTimeValue = tvCallTimeValue;
    this.tvCallType = tvCallType;
    this.tvCallTypeValue = tvCallTypeValue;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvName1 = tvName1;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeValue = tvStartTimeValue;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine5 = viewLine5;
    this.viewLine7 = viewLine7;
  }

  /**
   * Setters are abstract so the subclass can mark its own dirty flags and request a rebind; the
   * getters here just return the stored fields.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setEntity(@Nullable CallHistoryEntity.DataBean entity);

  @Nullable
  public CallHistoryEntity.DataBean getEntity() {
    return mEntity;
  }

  public abstract void setActivity(@Nullable CallRecordsDetailsActivity activity);

  @Nullable
  public CallRecordsDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCallRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<ActivityCallRecordsDetailsBinding>inflateInternal(inflater, R.layout.activity_call_records_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityCallRecordsDetailsBinding>inflateInternal(inflater, R.layout.activity_call_records_details, null, false, component);
  }

  public static ActivityCallRecordsDetailsBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallRecordsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result, so the view must come from activity_call_records_details.
    return (ActivityCallRecordsDetailsBinding)bind(component, view, R.layout.activity_call_records_details);
  }
}
