/*
 * Declares the typed binding for the single-receipt layout. Its final fields are thirteen views,
 * including a CalendarLayout and CalendarView from com.haibin.calendarview, plus the included
 * toolbar binding. Two bindable variables, toolbar handle and SingleReceiptActivity, have abstract
 * setters, and their getters return the stored fields. The static inflate overloads create the
 * view tree and its binding, and bind attaches to an existing root. All of them go through
 * ViewDataBinding and return the result cast to this type.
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
 * Binding for activity_sigle_receipt: user header, month calendar with page buttons and the receipt list of the selected day.
 */
public abstract class ActivitySigleReceiptBinding extends ViewDataBinding {
  /**
   * Calendar container from com.haibin.calendarview; cvCalendarView below is the calendar it
   * holds.
   */
  @NonNull
  public final com.haibin.calendarview.CalendarLayout clCalendarLayout;

  @NonNull
  public final com.haibin.calendarview.CalendarView cvCalendarView;

  @NonNull
  public final android.widget.ImageView ivPageDown;

  @NonNull
  public final android.widget.ImageView ivPageUp;

  @NonNull
  public final android.widget.ImageView ivUserIcon;

  @NonNull
  public final android.widget.LinearLayout llReceipt;

  /**
   * The included toolbar binding is named navi in this layout, not bar as in the other layouts
   * here, so callers must use this name for setHandle or lifecycle calls.
   */
  @NonNull
  public final com.dj.module.app.common.databinding.ActivityPublicToolbarBinding navi;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlReceiptTop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlSelectedDate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReceipt;

  @NonNull
  public final android.widget.TextView tvSelectedDate;

  @NonNull
  public final android.widget.TextView tvSelectedDateYh;

  @NonNull
  public final android.widget.TextView tvSingleReceipt;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * The setters are implemented by a subclass; the getters below only read these fields.
   */
  @Bindable
  protected com.dj.module.app.common.base.ToolBarHandle mToolBar;

  @Bindable
  protected com.dj.module.app.home.home.modules.singlereceipt.ui.acitivity.SingleReceiptActivity mActivity;

  /**
   * The parameter order matches the field order above, and the concrete subclass passes views in
   * that order.
   */
  protected ActivitySigleReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.haibin.calendarview.CalendarLayout clCalendarLayout,
      com.haibin.calendarview.CalendarView cvCalendarView,
      android.widget.ImageView ivPageDown,
      android.widget.ImageView ivPageUp,
      android.widget.ImageView ivUserIcon,
      android.widget.LinearLayout llReceipt,
      com.dj.module.app.common.databinding.ActivityPublicToolbarBinding navi,
      androidx.constraintlayout.widget.ConstraintLayout rlReceiptTop,
      androidx.constraintlayout.widget.ConstraintLayout rlSelectedDate,
      androidx.recyclerview.widget.RecyclerView rvReceipt,
      android.widget.TextView tvSelectedDate,
      android.widget.TextView tvSelectedDateYh,
      android.widget.TextView tvSingleReceipt,
      android.widget.TextView tvUserName) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCalendarLayout = clCalendarLayout;
    this.cvCalendarView = cvCalendarView;
    this.ivPageDown = ivPageDown;
    this.ivPageUp = ivPageUp;
    this.ivUserIcon = ivUserIcon;
    this.llReceipt = llReceipt;
    this.navi = navi;
    // Marks the toolbar binding as contained in this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.navi);
    this.rlReceiptTop = rlReceiptTop;
    this.rlSelectedDate = rlSelectedDate;
    this.rvReceipt = rvReceipt;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedDateYh = tvSelectedDateYh;
    this.tvSingleReceipt = tvSingleReceipt;
    this.tvUserName = tvUserName;
  }

  /**
   * The concrete class sets its dirty bit here and requests a rebind.
   */
  public abstract void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle toolBar);

  @Nullable
  public com.dj.module.app.common.base.ToolBarHandle getToolBar() {
    return mToolBar;
  }

  /**
   * The concrete class sets its dirty bit here and requests a rebind.
   */
  public abstract void setActivity(@Nullable com.dj.module.app.home.home.modules.singlereceipt.ui.acitivity.SingleReceiptActivity activity);

  @Nullable
  public com.dj.module.app.home.home.modules.singlereceipt.ui.acitivity.SingleReceiptActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySigleReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySigleReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sigle_receipt into root when attachToRoot is true; otherwise it only uses
    // root for layout params, as LayoutInflater does.
    return ViewDataBinding.<ActivitySigleReceiptBinding>inflateInternal(inflater, R.layout.activity_sigle_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySigleReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySigleReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the new tree detached from any parent.
    return ViewDataBinding.<ActivitySigleReceiptBinding>inflateInternal(inflater, R.layout.activity_sigle_receipt, null, false, component);
  }

  public static ActivitySigleReceiptBinding bind(@NonNull View view) {
    // Uses the default component to attach to a view that was inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigleReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_sigle_receipt for the lookup by layout id to
    // return this binding type.
    return (ActivitySigleReceiptBinding)bind(component, view, R.layout.activity_sigle_receipt);
  }
}
