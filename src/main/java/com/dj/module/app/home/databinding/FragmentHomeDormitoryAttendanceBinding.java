/*
 * Gives typed access to the views of the fragment_home_dormitory_attendance layout, including
 * calendar widgets from com.haibin.calendarview, a WebView, paging arrows and the nested toolbar
 * binding navi. It holds two bindable values, a ToolBarHandle and a DormitoryAttendanceActivity,
 * each with a getter here and an abstract setter left to the concrete subclass. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing view; the forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.historysign.ui.activity.DormitoryAttendanceActivity;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class FragmentHomeDormitoryAttendanceBinding extends ViewDataBinding {
  /**
   * The calendar container and the CalendarView below are distinct widgets, so layout changes and
   * date changes go through different fields.
   */
  @NonNull
  public final CalendarLayout clHomeDormitoryAttendanceCalendarLayout;

  @NonNull
  public final CalendarView cvHomeDormitoryAttendanceCalendarView;

  @NonNull
  public final ImageView ivHomeDormitoryAttendanceAvatar;

  @NonNull
  public final ImageView ivHomeDormitoryAttendancePageDown;

  @NonNull
  public final ImageView ivHomeDormitoryAttendancePageUp;

  /**
   * A child binding for the included toolbar layout rather than a view, so toolbar contents are
   * reached through its own fields.
   */
  @NonNull
  public final ActivityPublicToolbarBinding navi;

  @NonNull
  public final ConstraintLayout rlHomeDormitoryAttendanceDormitoryLeave;

  @NonNull
  public final ConstraintLayout rlHomeDormitoryAttendanceTop;

  @NonNull
  public final SwipeRefreshLayout srlHomeDormitoryAttendanceSwipeRefresh;

  @NonNull
  public final TextView tvHomeDormitoryAttendanceDate;

  @NonNull
  public final TextView tvHomeDormitoryAttendanceName;

  @NonNull
  public final TextView tvHomeDormitoryAttendanceYh;

  @NonNull
  public final WebView wvHomeDormitoryAttendanceWebView;

  /**
   * Last handle given to setToolBar; null until set, and getToolBar returns it unchanged.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * Holds a direct reference to the activity, so the activity stays reachable for as long as this
   * binding is.
   */
  @Bindable
  protected DormitoryAttendanceActivity mActivity;

  protected FragmentHomeDormitoryAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout clHomeDormitoryAttendanceCalendarLayout,
      CalendarView cvHomeDormitoryAttendanceCalendarView, ImageView ivHomeDormitoryAttendanceAvatar,
      ImageView ivHomeDormitoryAttendancePageDown, ImageView ivHomeDormitoryAttendancePageUp,
      ActivityPublicToolbarBinding navi, ConstraintLayout rlHomeDormitoryAttendanceDormitoryLeave,
      ConstraintLayout rlHomeDormitoryAttendanceTop,
      SwipeRefreshLayout srlHomeDormitoryAttendanceSwipeRefresh,
      TextView tvHomeDormitoryAttendanceDate, TextView tvHomeDormitoryAttendanceName,
      TextView tvHomeDormitoryAttendanceYh, WebView wvHomeDormitoryAttendanceWebView) {
    // The subclass supplies the count of observed local fields, which sizes the base class's
    // change-tracking slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeDormitoryAttendanceCalendarLayout = clHomeDormitoryAttendanceCalendarLayout;
    this.cvHomeDormitoryAttendanceCalendarView = cvHomeDormitoryAttendanceCalendarView;
    this.ivHomeDormitoryAttendanceAvatar = ivHomeDormitoryAttendanceAvatar;
    this.ivHomeDormitoryAttendancePageDown = ivHomeDormitoryAttendancePageDown;
    this.ivHomeDormitoryAttendancePageUp = ivHomeDormitoryAttendancePageUp;
    this.navi = navi;
    // Registers navi as a contained binding, so rebinds it requests pass through this binding.
    setContainedBinding(this.navi);
    this.rlHomeDormitoryAttendanceDormitoryLeave = rlHomeDormitoryAttendanceDormitoryLeave;
    this.rlHomeDormitoryAttendanceTop = rlHomeDormitoryAttendanceTop;
    this.srlHomeDormitoryAttendanceSwipeRefresh = srlHomeDormitoryAttendanceSwipeRefresh;
    this.tvHomeDormitoryAttendanceDate = tvHomeDormitoryAttendanceDate;
    this.tvHomeDormitoryAttendanceName = tvHomeDormitoryAttendanceName;
    this.tvHomeDormitoryAttendanceYh = tvHomeDormitoryAttendanceYh;
    this.wvHomeDormitoryAttendanceWebView = wvHomeDormitoryAttendanceWebView;
  }

  /**
   * The subclass decides how the handle is stored and pushed to the views; null is accepted.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  /**
   * Abstract like setToolBar, so the subclass also handles marking this value changed and
   * rebinding; null is accepted.
   */
  public abstract void setActivity(@Nullable DormitoryAttendanceActivity activity);

  @Nullable
  public DormitoryAttendanceActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentHomeDormitoryAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDormitoryAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached; with attachToRoot true the inflated tree is added to
    // root.
    return ViewDataBinding.<FragmentHomeDormitoryAttendanceBinding>inflateInternal(inflater, R.layout.fragment_home_dormitory_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDormitoryAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDormitoryAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentHomeDormitoryAttendanceBinding>inflateInternal(inflater, R.layout.fragment_home_dormitory_attendance, null, false, component);
  }

  public static FragmentHomeDormitoryAttendanceBinding bind(@NonNull View view) {
    // Uses the default component; the view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDormitoryAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this class relies on the view having been inflated from
    // fragment_home_dormitory_attendance.
    return (FragmentHomeDormitoryAttendanceBinding)bind(component, view, R.layout.fragment_home_dormitory_attendance);
  }
}
