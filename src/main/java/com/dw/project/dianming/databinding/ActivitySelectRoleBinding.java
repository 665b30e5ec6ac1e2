/*
 * Exposes the views of the activity_select_role layout together with two bindable variables, the
 * SelectRoleActivity and a ToolBarHandle. The views are student and parent images with check
 * marks, a role label and the included toolbar. The inflate and bind factories pass
 * R.layout.activity_select_role to the data binding library. The concrete subclass implements both
 * setters, and the activity value supplies the click handlers it wires during rebind.
 */
package com.dw.project.dianming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dw.project.dianming.R;
import com.dw.project.dianming.activity.SelectRoleActivity;

public abstract class ActivitySelectRoleBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; setContainedBinding in the constructor links it, so
   * its rebinds run through this binding.
   */
  @NonNull
  public final ActivityPublicToolbarBinding bar;

  @NonNull
  public final ImageView ivCheckParent;

  @NonNull
  public final ImageView ivCheckStudent;

  @NonNull
  public final ImageView ivParent;

  @NonNull
  public final ImageView ivStudent;

  @NonNull
  public final TextView tvSelectRole;

  /**
   * Target of the click listeners the subclass attaches to the student image, the parent image and
   * the next button; null leaves those views without listeners.
   */
  @Bindable
  protected SelectRoleActivity mActivity;

  /**
   * Forwarded by the subclass's rebind into the bar binding's handle.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * Fields arrive already cast from the subclass's slot array; _localFieldCount is how many values
   * it observes for changes.
   */
  protected ActivitySelectRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityPublicToolbarBinding bar, ImageView ivCheckParent, ImageView ivCheckStudent,
      ImageView ivParent, ImageView ivStudent, TextView tvSelectRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    setContainedBinding(this.bar);
    this.ivCheckParent = ivCheckParent;
    this.ivCheckStudent = ivCheckStudent;
    this.ivParent = ivParent;
    this.ivStudent = ivStudent;
    this.tvSelectRole = tvSelectRole;
  }

  public abstract void setActivity(@Nullable SelectRoleActivity activity);

  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  @Nullable
  public SelectRoleActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectRoleBinding>inflateInternal(inflater, R.layout.activity_select_role, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a detached root.
    return ViewDataBinding.<ActivitySelectRoleBinding>inflateInternal(inflater, R.layout.activity_select_role, null, false, component);
  }

  public static ActivitySelectRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from activity_select_role; the layout id tells the library which
    // binding class to create.
    return (ActivitySelectRoleBinding)bind(component, view, R.layout.activity_select_role);
  }
}
