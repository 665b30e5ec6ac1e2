/*
 * Holds the views of the activity_change_password layout, which has phone, verification code,
 * password and confirm-password rows. It also holds an included toolbar binding and three bindable
 * variables: a toolbar handle, a RegisterEntity and a ChangePasswordActivity. The constructor
 * takes the view references that a concrete subclass has already looked up and stores them once in
 * final fields. Callers get instances through the static inflate and bind factories, which pass
 * R.layout.activity_change_password to ViewDataBinding. The setters are abstract, and the getters
 * return whatever a subclass setter last stored, or null before one has run.
 */
package com.dj.module.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.login.R;
import com.dj.module.app.login.entity.RegisterEntity;
import com.dj.module.app.login.ui.activity.ChangePasswordActivity;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btRegisterSubmit;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivConfirmPassword;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivVerificationCode;

  @NonNull
  public final ActivityPublicToolbarBinding toolBar;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * These are protected, so subclass setters write them directly before they schedule a rebind.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  @Bindable
  protected RegisterEntity mEntity;

  @Bindable
  protected ChangePasswordActivity mActivity;

  /**
   * The views arrive from the subclass in a fixed order, and _localFieldCount tells the base class
   * how many observable variables it tracks.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRegisterSubmit, EditText etConfirmPassword,
      EditText etPassword, EditText etPhone, EditText etVerificationCode,
      ImageView ivConfirmPassword, ImageView ivPassword, ImageView ivPhone,
      ImageView ivVerificationCode, ActivityPublicToolbarBinding toolBar,
      TextView tvConfirmPassword, TextView tvPassword, TextView tvPhone, TextView tvRegisterCode,
      TextView tvTips, TextView tvVerificationCode, View viewLine1, View viewLine2, View viewLine3,
      View viewLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegisterSubmit = btRegisterSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivConfirmPassword = ivConfirmPassword;
    this.ivPassword = ivPassword;
    this.ivPhone = ivPhone;
    this.ivVerificationCode = ivVerificationCode;
    this.toolBar = toolBar;
    // Makes this binding the container of the included toolbar binding, so that the toolbar's
    // rebind requests go through this binding.
    setContainedBinding(this.toolBar);
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvRegisterCode = tvRegisterCode;
    this.tvTips = tvTips;
    this.tvVerificationCode = tvVerificationCode;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * The subclass implements this and decides which views refresh when the handle changes.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setEntity(@Nullable RegisterEntity entity);

  @Nullable
  public RegisterEntity getEntity() {
    return mEntity;
  }

  public abstract void setActivity(@Nullable ChangePasswordActivity activity);

  @Nullable
  public ChangePasswordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the returned root view detached, so the caller has to
    // place it in a hierarchy.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Builds a binding for an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to the activity_change_password layout, so that
    // the binding found for that id has this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
