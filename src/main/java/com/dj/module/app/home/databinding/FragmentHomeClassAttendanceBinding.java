/*
 * Wraps the class-attendance layout R.layout.fragment_home_class_attendance, holding its calendar,
 * header, swipe-refresh and web views as final fields together with a nested binding for the
 * included toolbar. The bindable toolbar handler and ClassAttendanceActivity variables have
 * abstract setters and plain getters, so updating views on change is left to the concrete
 * subclass. The static inflate methods inflate the layout and the bind methods attach to an
 * existing view, and both return an instance built through ViewDataBinding. The constructor only
 * stores the views it is given and registers the toolbar binding as a child of this one.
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
import com.dj.module.app.home.home.modules.historysign.ui.activity.ClassAttendanceActivity;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * 出勤页的数据绑定包装类
 *
 ***/
public abstract class FragmentHomeClassAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout clHomeClassAttendanceCalendarLayout;

  @NonNull
  public final CalendarView cvHomeClassAttendanceCalendarView;

  @NonNull
  public final ImageView ivHomeClassAttendanceAvatar;

  @NonNull
  public final ImageView ivHomeClassAttendancePageDown;

  @NonNull
  public final ImageView ivHomeClassAttendancePageUp;

  /**
   * A binding of its own for the included toolbar layout, not a plain view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final ActivityPublicToolbarBinding navi;

  @NonNull
  public final ConstraintLayout rlHomeClassAttendanceDormitoryLeave;

  @NonNull
  public final ConstraintLayout rlHomeClassAttendanceTop;

  @NonNull
  public final SwipeRefreshLayout srlHomeClassAttendanceSwipeRefresh;

  @NonNull
  public final TextView tvHomeClassAttendanceDate;

  @NonNull
  public final TextView tvHomeClassAttendanceName;

  @NonNull
  public final TextView tvHomeClassAttendanceYh;

  @NonNull
  public final WebView wvHomeClassAttendanceWebView;

  /**
   * Handler for the included toolbar; the concrete setter stores it, so reading it through the
   * getter before any setter call gives null.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * The hosting activity, made available to the layout's expressions through the concrete setter.
   */
  @Bindable
  protected ClassAttendanceActivity mActivity;

  /**
   * The arguments arrive already located in the layout, and their order must match the concrete
   * subclass's call, because several share a type and a swap would still compile.
   */
  protected FragmentHomeClassAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout clHomeClassAttendanceCalendarLayout,
      CalendarView cvHomeClassAttendanceCalendarView, ImageView ivHomeClassAttendanceAvatar,
      ImageView ivHomeClassAttendancePageDown, ImageView ivHomeClassAttendancePageUp,
      ActivityPublicToolbarBinding navi, ConstraintLayout rlHomeClassAttendanceDormitoryLeave,
      ConstraintLayout rlHomeClassAttendanceTop, SwipeRefreshLayout srlHomeClassAttendanceSwipeRefresh,
      TextView tvHomeClassAttendanceDate, TextView tvHomeClassAttendanceName,
      TextView tvHomeClassAttendanceYh, WebView wvHomeClassAttendanceWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeClassAttendanceCalendarLayout = clHomeClassAttendanceCalendarLayout;
    this.cvHomeClassAttendanceCalendarView = cvHomeClassAttendanceCalendarView;
    this.ivHomeClassAttendanceAvatar = ivHomeClassAttendanceAvatar;
    this.ivHomeClassAttendancePageDown = ivHomeClassAttendancePageDown;
    this.ivHomeClassAttendancePageUp = ivHomeClassAttendancePageUp;
    this.navi = navi;
    // Registers navi as contained in this binding, so rebinds and settings applied to this binding
    // can reach the included toolbar.
    setContainedBinding(this.navi);
    this.rlHomeClassAttendanceDormitoryLeave = rlHomeClassAttendanceDormitoryLeave;
    this.rlHomeClassAttendanceTop = rlHomeClassAttendanceTop;
    this.srlHomeClassAttendanceSwipeRefresh = srlHomeClassAttendanceSwipeRefresh;
    this.tvHomeClassAttendanceDate = tvHomeClassAttendanceDate;
    this.tvHomeClassAttendanceName = tvHomeClassAttendanceName;
    this.tvHomeClassAttendanceYh = tvHomeClassAttendanceYh;
    this.wvHomeClassAttendanceWebView = wvHomeClassAttendanceWebView;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind; the getter below only
   * returns the field.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  /**
   * Same arrangement as setToolBar, for the activity variable.
   */
  public abstract void setActivity(@Nullable ClassAttendanceActivity activity);

  @Nullable
  public ClassAttendanceActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentHomeClassAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this form and the deprecated overload below
    // produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeClassAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomeClassAttendanceBinding>inflateInternal(inflater, R.layout.fragment_home_class_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeClassAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeClassAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means nothing is attached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<FragmentHomeClassAttendanceBinding>inflateInternal(inflater, R.layout.fragment_home_class_attendance, null, false, component);
  }

  public static FragmentHomeClassAttendanceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeClassAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding having matched the layout id, so a view from another
    // layout fails here.
    return (FragmentHomeClassAttendanceBinding)bind(component, view, R.layout.fragment_home_class_attendance);
  }
}
