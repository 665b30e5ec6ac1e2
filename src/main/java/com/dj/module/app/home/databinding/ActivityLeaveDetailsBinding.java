/*
 * Declares the typed binding for the activity_leave_details layout. Public final fields expose the
 * clLeaveDetailsItem and clLeaveDetailsMe containers, the type, reason, start-time and end-time
 * rows with their TextViews, the rvLeaveDetailsSpeed list, the divider views and the included
 * public toolbar binding under the name navi. Two bindable variables hold a ToolBarHandle and the
 * LeaveDetailsActivity, and subclasses implement their setters. The static inflate and bind
 * methods create instances for this layout or attach one to an existing view.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.LeaveDetailsActivity;

public abstract class ActivityLeaveDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeaveDetailsItem;

  @NonNull
  public final ConstraintLayout clLeaveDetailsMe;

  @NonNull
  public final ImageView ivLeaveDetailsMeIncircle;

  /**
   * A child binding for the included public toolbar rather than a view. The constructor registers
   * it with setContainedBinding, so its bindings are driven through this binding.
   */
  @NonNull
  public final ActivityPublicToolbarBinding navi;

  @NonNull
  public final RelativeLayout rlLeaveDetailsEndTime;

  @NonNull
  public final RelativeLayout rlLeaveDetailsMeStates;

  @NonNull
  public final RelativeLayout rlLeaveDetailsReason;

  @NonNull
  public final RelativeLayout rlLeaveDetailsStartTime;

  @NonNull
  public final RelativeLayout rlLeaveDetailsType;

  @NonNull
  public final RecyclerView rvLeaveDetailsSpeed;

  /**
   * The TextViews are exposed directly, and nothing in this class writes text to them, so their
   * content is set by whoever holds the binding.
   */
  @NonNull
  public final TextView tvLeaveDetailsEndTime;

  @NonNull
  public final TextView tvLeaveDetailsEndTimeHine;

  @NonNull
  public final TextView tvLeaveDetailsMeRole;

  @NonNull
  public final TextView tvLeaveDetailsMeStatus;

  @NonNull
  public final TextView tvLeaveDetailsMeTime;

  @NonNull
  public final TextView tvLeaveDetailsReason;

  @NonNull
  public final TextView tvLeaveDetailsReasonHine;

  @NonNull
  public final TextView tvLeaveDetailsStartTime;

  @NonNull
  public final TextView tvLeaveDetailsStartTimeHine;

  @NonNull
  public final TextView tvLeaveDetailsType;

  @NonNull
  public final TextView tvLeaveDetailsTypeHine;

  @NonNull
  public final View viewLeaveDetailsMeBottomline;

  @NonNull
  public final View viewLeaveDetailsMeLine;

  /**
   * Protected so the implementing subclass can store the handle in setToolBar; getToolBar only
   * returns this field.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * Protected so the implementing subclass can store the activity in setActivity; getActivity only
   * returns this field.
   */
  @Bindable
  protected LeaveDetailsActivity mActivity;

  /**
   * The view parameters are in alphabetical field order and are stored one to one. A subclass must
   * pass its slots in exactly this order, or views end up in the wrong fields or fail their casts.
   */
  protected ActivityLeaveDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLeaveDetailsItem, ConstraintLayout clLeaveDetailsMe,
      ImageView ivLeaveDetailsMeIncircle, ActivityPublicToolbarBinding navi,
      RelativeLayout rlLeaveDetailsEndTime, RelativeLayout rlLeaveDetailsMeStates,
      RelativeLayout rlLeaveDetailsReason, RelativeLayout rlLeaveDetailsStartTime,
      RelativeLayout rlLeaveDetailsType, RecyclerView rvLeaveDetailsSpeed,
      TextView tvLeaveDetailsEndTime, TextView tvLeaveDetailsEndTimeHine,
      TextView tvLeaveDetailsMeRole, TextView tvLeaveDetailsMeStatus,
      TextView tvLeaveDetailsMeTime, TextView tvLeaveDetailsReason,
      TextView tvLeaveDetailsReasonHine, TextView tvLeaveDetailsStartTime,
      TextView tvLeaveDetailsStartTimeHine, TextView tvLeaveDetailsType,
      TextView tvLeaveDetailsTypeHine, View viewLeaveDetailsMeBottomline,
      View viewLeaveDetailsMeLine) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeaveDetailsItem = clLeaveDetailsItem;
    this.clLeaveDetailsMe = clLeaveDetailsMe;
    this.ivLeaveDetailsMeIncircle = ivLeaveDetailsMeIncircle;
    this.navi = navi;
    // Registers navi as a child binding right after assigning it, so the included toolbar's
    // pending work is treated as part of this binding's.
    setContainedBinding(this.navi);
    this.rlLeaveDetailsEndTime = rlLeaveDetailsEndTime;
    this.rlLeaveDetailsMeStates = rlLeaveDetailsMeStates;
    this.rlLeaveDetailsReason = rlLeaveDetailsReason;
    this.rlLeaveDetailsStartTime = rlLeaveDetailsStartTime;
    this.rlLeaveDetailsType = rlLeaveDetailsType;
    this.rvLeaveDetailsSpeed = rvLeaveDetailsSpeed;
    this.tvLeaveDetailsEndTime = tvLeaveDetailsEndTime;
    this.tvLeaveDetailsEndTimeHine = tvLeaveDetailsEndTimeHine;
    this.tvLeaveDetailsMeRole = tvLeaveDetailsMeRole;
    this.tvLeaveDetailsMeStatus = tvLeaveDetailsMeStatus;
    this.tvLeaveDetailsMeTime = tvLeaveDetailsMeTime;
    this.tvLeaveDetailsReason = tvLeaveDetailsReason;
    this.tvLeaveDetailsReasonHine = tvLeaveDetailsReasonHine;
    this.tvLeaveDetailsStartTime = tvLeaveDetailsStartTime;
    this.tvLeaveDetailsStartTimeHine = tvLeaveDetailsStartTimeHine;
    this.tvLeaveDetailsType = tvLeaveDetailsType;
    this.tvLeaveDetailsTypeHine = tvLeaveDetailsTypeHine;
    this.viewLeaveDetailsMeBottomline = viewLeaveDetailsMeBottomline;
    this.viewLeaveDetailsMeLine = viewLeaveDetailsMeLine;
  }

  /**
   * Abstract so the concrete class can pair storing the handle with its own rebind logic.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setActivity(@Nullable LeaveDetailsActivity activity);

  @Nullable
  public LeaveDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_leave_details through inflateInternal with an explicit component and
    // returns the binding for that layout.
    return ViewDataBinding.<ActivityLeaveDetailsBinding>inflateInternal(inflater, R.layout.activity_leave_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root view is not attached until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLeaveDetailsBinding>inflateInternal(inflater, R.layout.activity_leave_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of activity_leave_details.
   */
  public static ActivityLeaveDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaveDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being fixed to activity_leave_details.
    return (ActivityLeaveDetailsBinding)bind(component, view, R.layout.activity_leave_details);
  }
}
