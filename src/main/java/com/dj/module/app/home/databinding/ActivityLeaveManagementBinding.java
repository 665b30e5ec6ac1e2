/*
 * Exposes the views of the leave management layout to code as typed final fields. It also carries
 * two bindable variables, a toolbar handle and the owning activity, and leaves their setters to a
 * concrete subclass. The static inflate methods build the view tree from
 * R.layout.activity_leave_management and return its binding, and bind attaches a binding to a view
 * tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.LeaveManagementActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_leave_management: the included toolbar binding navi, the tab bar
 * and the pager of leave lists.
 */
public abstract class ActivityLeaveManagementBinding extends ViewDataBinding {
  @NonNull
  public final ActivityPublicToolbarBinding navi;

  @NonNull
  public final TabLayout tlLeaveManagementTab;

  @NonNull
  public final ViewPager vpLeaveManagementContent;

  /**
   * Backing field for the toolBar variable; it is null until setToolBar runs, and getToolBar
   * returns it as is.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * Backing field for the activity variable; it is null until setActivity runs, and getActivity
   * returns it as is.
   */
  @Bindable
  protected LeaveManagementActivity mActivity;

  protected ActivityLeaveManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityPublicToolbarBinding navi, TabLayout tlLeaveManagementTab,
      ViewPager vpLeaveManagementContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navi = navi;
    // Registers the included toolbar binding as a child of this binding. It passes the field, so
    // it has to come after the assignment above or it would pass null.
    setContainedBinding(this.navi);
    this.tlLeaveManagementTab = tlLeaveManagementTab;
    this.vpLeaveManagementContent = vpLeaveManagementContent;
  }

  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setActivity(@Nullable LeaveManagementActivity activity);

  @Nullable
  public LeaveManagementActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLeaveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityLeaveManagementBinding>inflateInternal(inflater, R.layout.activity_leave_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaveManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root view is not attached and the
    // caller must place it.
    return ViewDataBinding.<ActivityLeaveManagementBinding>inflateInternal(inflater, R.layout.activity_leave_management, null, false, component);
  }

  public static ActivityLeaveManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaveManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of activity_leave_management and casts the result to this type.
    return (ActivityLeaveManagementBinding)bind(component, view, R.layout.activity_leave_management);
  }
}
