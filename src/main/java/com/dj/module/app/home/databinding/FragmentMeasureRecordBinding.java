/*
 * Declares the typed binding for the fragment_measure_record layout. That layout combines an
 * included toolbar binding, a CalendarView inside a CalendarLayout, several image and text views,
 * and a RecyclerView in a SmartRefreshLayout with a header and a footer. The constructor stores
 * each resolved view in a non-null final field and links the toolbar's binding as a child of this
 * one. Two bindable variables, a toolbar handle and the fragment, are held in protected fields
 * that subclasses set through the abstract setters. Every inflate and bind factory ends in
 * ViewDataBinding with R.layout.fragment_measure_record, using DataBindingUtil's default component
 * when none is given.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasureRecordFragment;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class FragmentMeasureRecordBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is a binding object rather than a view, because the included
   * toolbar layout gets its own ActivityPublicToolbarBinding.
   */
  @NonNull
  public final ActivityPublicToolbarBinding bar;

  @NonNull
  public final ConstraintLayout calendar;

  @NonNull
  public final ClassicsFooter cfMeasureRecord;

  @NonNull
  public final ClassicsHeader chMeasureRecord;

  /**
   * The CalendarLayout wraps the CalendarView stored in the next field.
   */
  @NonNull
  public final CalendarLayout clHomeMeasureRecordCalendarLayout;

  @NonNull
  public final CalendarView cvHomeMeasureRecordCalendarView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivHomeMeasureRecordPageDown;

  @NonNull
  public final ImageView ivHomeMeasureRecordPageUp;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final ConstraintLayout rlHomeClassAttendanceTop;

  @NonNull
  public final ConstraintLayout rlHomeMeasureRecordDormitoryLeave;

  @NonNull
  public final RecyclerView rvMeasureRecord;

  @NonNull
  public final SmartRefreshLayout srlMeasureRecord;

  @NonNull
  public final TextView tvHomeClassAttendanceDate;

  @NonNull
  public final TextView tvHomeClassAttendanceName;

  @NonNull
  public final TextView tvHomeMeasureRecordYh;

  /**
   * Both bindable variables stay null until their setters run, and the getters simply return the
   * stored reference.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  @Bindable
  protected MeasureRecordFragment mActivity;

  protected FragmentMeasureRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityPublicToolbarBinding bar, ConstraintLayout calendar,
      ClassicsFooter cfMeasureRecord, ClassicsHeader chMeasureRecord,
      CalendarLayout clHomeMeasureRecordCalendarLayout,
      CalendarView cvHomeMeasureRecordCalendarView, ImageView ivCalendar,
      ImageView ivHomeMeasureRecordPageDown, ImageView ivHomeMeasureRecordPageUp,
      TextView ivName, ConstraintLayout rlHomeClassAttendanceTop,
      ConstraintLayout rlHomeMeasureRecordDormitoryLeave, RecyclerView rvMeasureRecord,
      SmartRefreshLayout srlMeasureRecord, TextView tvHomeClassAttendanceDate,
      TextView tvHomeClassAttendanceName, TextView tvHomeMeasureRecordYh) {
    // The base class must be set up before any field is assigned, because setContainedBinding
    // below relies on it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Registers this binding as the container of the included toolbar binding, so the data binding
    // runtime runs the child's pending bindings as part of this binding's pass instead of on their
    // own.
    setContainedBinding(this.bar);
    this.calendar = calendar;
    this.cfMeasureRecord = cfMeasureRecord;
    this.chMeasureRecord = chMeasureRecord;
    this.clHomeMeasureRecordCalendarLayout = clHomeMeasureRecordCalendarLayout;
    this.cvHomeMeasureRecordCalendarView = cvHomeMeasureRecordCalendarView;
    this.ivCalendar = ivCalendar;
    this.ivHomeMeasureRecordPageDown = ivHomeMeasureRecordPageDown;
    this.ivHomeMeasureRecordPageUp = ivHomeMeasureRecordPageUp;
    this.ivName = ivName;
    this.rlHomeClassAttendanceTop = rlHomeClassAttendanceTop;
    this.rlHomeMeasureRecordDormitoryLeave = rlHomeMeasureRecordDormitoryLeave;
    this.rvMeasureRecord = rvMeasureRecord;
    this.srlMeasureRecord = srlMeasureRecord;
    this.tvHomeClassAttendanceDate = tvHomeClassAttendanceDate;
    this.tvHomeClassAttendanceName = tvHomeClassAttendanceName;
    this.tvHomeMeasureRecordYh = tvHomeMeasureRecordYh;
  }

  /**
   * The generated subclass implements this setter and decides whether setting the handle schedules
   * a rebind.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  /**
   * Subclasses store the fragment here, and getActivity returns it.
   */
  public abstract void setActivity(@Nullable MeasureRecordFragment activity);

  @Nullable
  public MeasureRecordFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentMeasureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. Whether the new view joins root is
    // decided by attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_measure_record and returns the binding the
    // runtime creates for it, typed as this class.
    return ViewDataBinding.<FragmentMeasureRecordBinding>inflateInternal(inflater, R.layout.fragment_measure_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and the caller must add
    // it.
    return ViewDataBinding.<FragmentMeasureRecordBinding>inflateInternal(inflater, R.layout.fragment_measure_record, null, false, component);
  }

  @NonNull
  public static FragmentMeasureRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasureRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout. The cast
    // relies on the view having come from fragment_measure_record.
    return (FragmentMeasureRecordBinding)bind(component, view, R.layout.fragment_measure_record);
  }
}
