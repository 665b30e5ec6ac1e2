/*
 * Declares the view holder for the dormitory leave layout. It exposes the submit button, the
 * reason field, the type, start time and end time text views, and the included toolbar binding as
 * final fields. It also holds two bindable variables: a toolbar handle and the owning activity.
 * The static inflate and bind factories pass R.layout.activity_dormitory_leave to ViewDataBinding,
 * which builds the concrete subclass. Callers then set the variables through the abstract setters,
 * whose implementations record the change and schedule a rebind.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryLeaveActivity;

public abstract class ActivityDormitoryLeaveBinding extends ViewDataBinding {
  @NonNull
  public final Button btDormitoryLeaveSubmit;

  @NonNull
  public final EditText edDormitoryLeaveReason;

  /**
   * This holds the binding of the included toolbar layout, not a plain view, so its own variables
   * can be driven from here.
   */
  @NonNull
  public final ActivityPublicToolbarBinding navi;

  @NonNull
  public final TextView tvDormitoryLeaveEndTime;

  @NonNull
  public final TextView tvDormitoryLeaveStartTime;

  @NonNull
  public final TextView tvDormitoryLeaveType;

  /**
   * Read through getToolBar. It is written only by the abstract setter, so the subclass can mark
   * it dirty and request a rebind.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * The activity whose click methods the subclass wires to the views. It is null until setActivity
   * is called.
   */
  @Bindable
  protected DormitoryLeaveActivity mActivity;

  protected ActivityDormitoryLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDormitoryLeaveSubmit, EditText edDormitoryLeaveReason,
      ActivityPublicToolbarBinding navi, TextView tvDormitoryLeaveEndTime,
      TextView tvDormitoryLeaveStartTime, TextView tvDormitoryLeaveType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDormitoryLeaveSubmit = btDormitoryLeaveSubmit;
    this.edDormitoryLeaveReason = edDormitoryLeaveReason;
    this.navi = navi;
    // Links the included toolbar binding to this one, so rebind requests from it go through this
    // binding. It must run after navi is assigned.
    setContainedBinding(this.navi);
    this.tvDormitoryLeaveEndTime = tvDormitoryLeaveEndTime;
    this.tvDormitoryLeaveStartTime = tvDormitoryLeaveStartTime;
    this.tvDormitoryLeaveType = tvDormitoryLeaveType;
  }

  /**
   * Implementations store the handle and trigger a rebind. Assigning mToolBar directly would skip
   * that.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setActivity(@Nullable DormitoryLeaveActivity activity);

  @Nullable
  public DormitoryLeaveActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDormitoryLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is false, the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDormitoryLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the library create the matching binding for it.
    return ViewDataBinding.<ActivityDormitoryLeaveBinding>inflateInternal(inflater, R.layout.activity_dormitory_leave, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDormitoryLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDormitoryLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityDormitoryLeaveBinding>inflateInternal(inflater, R.layout.activity_dormitory_leave, null, false, component);
  }

  public static ActivityDormitoryLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDormitoryLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy, choosing the binding by layout id. The cast relies on the
    // view coming from activity_dormitory_leave.
    return (ActivityDormitoryLeaveBinding)bind(component, view, R.layout.activity_dormitory_leave);
  }
}
