/*
 * Typed binding for the timetable layout: it exposes the TimetableView and holds a bindable
 * toolbar handle. The subclass implements setToolBar and keeps the included toolbar binding
 * privately. All inflate and bind overloads resolve R.layout.activity_home_timetable.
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

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.timetable.ui.wigdet.TimetableView;

public abstract class ActivityHomeTimetableBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 2 of the subclass bindings array.
   */
  @NonNull
  public final TimetableView idTimetableTimetableView;

  /**
   * Toolbar handle that the subclass passes to its toolbar binding when bindings run. It may be
   * null.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * Receives the view already resolved and cast by the subclass.
   */
  protected ActivityHomeTimetableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimetableView idTimetableTimetableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTimetableTimetableView = idTimetableTimetableView;
  }

  /**
   * Implemented by the subclass, which records the change and requests a rebind.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    // Returns the last value given to setToolBar, or null.
    return mToolBar;
  }

  @NonNull
  public static ActivityHomeTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and resolves its binding. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHomeTimetableBinding>inflateInternal(inflater, R.layout.activity_home_timetable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityHomeTimetableBinding>inflateInternal(inflater, R.layout.activity_home_timetable, null, false, component);
  }

  @NonNull
  public static ActivityHomeTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view comes from this layout.
    return (ActivityHomeTimetableBinding)bind(component, view, R.layout.activity_home_timetable);
  }
}
