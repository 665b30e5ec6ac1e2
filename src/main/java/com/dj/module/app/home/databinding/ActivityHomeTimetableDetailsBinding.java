/*
 * Typed binding for the course details layout: it exposes twelve views (two ImageViews, four
 * LinearLayouts, one RelativeLayout and five TextViews) and a bindable toolbar handle. The view
 * fields are final and set once in the constructor. All inflate and bind overloads resolve
 * R.layout.activity_home_timetable_details, and a subclass supplies setToolBar and the rebinding
 * logic.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.home.R;

public abstract class ActivityHomeTimetableDetailsBinding extends ViewDataBinding {
  /**
   * Every view field below is marked NonNull and assigned exactly once, in constructor order.
   */
  @NonNull
  public final ImageView ivCourseDetailsAd;

  @NonNull
  public final ImageView ivCourseDetailsClose;

  /**
   * The four LinearLayout fields sit beside TextView fields with matching suffixes. Their pairing
   * in the layout is not fixed by this class.
   */
  @NonNull
  public final LinearLayout llCourseDetailsClassNum;

  @NonNull
  public final LinearLayout llCourseDetailsRoom;

  @NonNull
  public final LinearLayout llCourseDetailsTeacher;

  @NonNull
  public final LinearLayout llCourseDetailsWeekNum;

  /**
   * The only RelativeLayout exposed, kept under the plain name relativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvCourseDetailsClassNum;

  @NonNull
  public final TextView tvCourseDetailsName;

  @NonNull
  public final TextView tvCourseDetailsRoom;

  @NonNull
  public final TextView tvCourseDetailsTeacher;

  @NonNull
  public final TextView tvCourseDetailsWeekNum;

  /**
   * Toolbar handle read by the subclass when bindings run. It may be null.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * The argument order must match the order in which the subclass passes views from its bindings
   * array; a mismatch would assign a view to the wrong field or fail the cast.
   */
  protected ActivityHomeTimetableDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCourseDetailsAd, ImageView ivCourseDetailsClose,
      LinearLayout llCourseDetailsClassNum, LinearLayout llCourseDetailsRoom,
      LinearLayout llCourseDetailsTeacher, LinearLayout llCourseDetailsWeekNum,
      RelativeLayout relativeLayout, TextView tvCourseDetailsClassNum, TextView tvCourseDetailsName,
      TextView tvCourseDetailsRoom, TextView tvCourseDetailsTeacher,
      TextView tvCourseDetailsWeekNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseDetailsAd = ivCourseDetailsAd;
    this.ivCourseDetailsClose = ivCourseDetailsClose;
    this.llCourseDetailsClassNum = llCourseDetailsClassNum;
    this.llCourseDetailsRoom = llCourseDetailsRoom;
    this.llCourseDetailsTeacher = llCourseDetailsTeacher;
    this.llCourseDetailsWeekNum = llCourseDetailsWeekNum;
    this.relativeLayout = relativeLayout;
    this.tvCourseDetailsClassNum = tvCourseDetailsClassNum;
    this.tvCourseDetailsName = tvCourseDetailsName;
    this.tvCourseDetailsRoom = tvCourseDetailsRoom;
    this.tvCourseDetailsTeacher = tvCourseDetailsTeacher;
    this.tvCourseDetailsWeekNum = tvCourseDetailsWeekNum;
  }

  /**
   * Implemented by the subclass, which records the change and requests a rebind.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    // Returns the last value given to setToolBar, or null if none was set.
    return mToolBar;
  }

  @NonNull
  public static ActivityHomeTimetableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTimetableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and resolves its binding. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHomeTimetableDetailsBinding>inflateInternal(inflater, R.layout.activity_home_timetable_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeTimetableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTimetableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityHomeTimetableDetailsBinding>inflateInternal(inflater, R.layout.activity_home_timetable_details, null, false, component);
  }

  @NonNull
  public static ActivityHomeTimetableDetailsBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTimetableDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityHomeTimetableDetailsBinding)bind(component, view, R.layout.activity_home_timetable_details);
  }
}
