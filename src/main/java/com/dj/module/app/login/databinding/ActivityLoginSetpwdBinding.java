/*
 * Holds typed references to the set-password layout's confirm button, its two password EditTexts
 * and their icons. It also holds two bindable variables, a toolbar handle and the
 * SetPasswordActivity, whose abstract setters a concrete subclass implements to update the views.
 * Every static inflate and bind overload ends in the library's inflateInternal or bind with the
 * activity_login_setpwd layout id. The overloads that take no component fill in DataBindingUtil's
 * default one. It declares no entity variable and no nested binding field.
 */
package com.dj.module.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.login.R;
import com.dj.module.app.login.ui.activity.SetPasswordActivity;

public abstract class ActivityLoginSetpwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btSetPasswordComplete;

  @NonNull
  public final EditText edSetPasswordConfirmpwd;

  @NonNull
  public final EditText edSetPasswordPassword;

  @NonNull
  public final ImageView ivSetPasswordConfirmpwd;

  @NonNull
  public final ImageView ivSetPasswordPassword;

  /**
   * Backing fields written only by the subclass setters. The getters return them as they are,
   * which is null until the matching setter has run.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  @Bindable
  protected SetPasswordActivity mActivity;

  /**
   * Views arrive already resolved from the layout and stay fixed for the binding's lifetime.
   * _localFieldCount is handed to the base class unchanged.
   */
  protected ActivityLoginSetpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSetPasswordComplete, EditText edSetPasswordConfirmpwd, EditText edSetPasswordPassword,
      ImageView ivSetPasswordConfirmpwd, ImageView ivSetPasswordPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetPasswordComplete = btSetPasswordComplete;
    this.edSetPasswordConfirmpwd = edSetPasswordConfirmpwd;
    this.edSetPasswordPassword = edSetPasswordPassword;
    this.ivSetPasswordConfirmpwd = ivSetPasswordConfirmpwd;
    this.ivSetPasswordPassword = ivSetPasswordPassword;
  }

  /**
   * Abstract because storing the handle must also mark it dirty and schedule a rebind, which the
   * subclass does. Null is accepted.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  /**
   * Same contract for the activity: the subclass stores it, marks it dirty and requests a rebind.
   */
  public abstract void setActivity(@Nullable SetPasswordActivity activity);

  @Nullable
  public SetPasswordActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityLoginSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_login_setpwd, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginSetpwdBinding>inflateInternal(inflater, R.layout.activity_login_setpwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root itself.
   */
  @NonNull
  public static ActivityLoginSetpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_login_setpwd, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginSetpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginSetpwdBinding>inflateInternal(inflater, R.layout.activity_login_setpwd, null, false, component);
  }

  /**
   * The view must be the root of activity_login_setpwd, and the library result is cast to this
   * type.
   */
  public static ActivityLoginSetpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginSetpwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginSetpwdBinding)bind(component, view, R.layout.activity_login_setpwd);
  }
}
