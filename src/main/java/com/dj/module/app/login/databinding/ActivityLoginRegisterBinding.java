/*
 * Holds typed references to the widgets of the registration layout and to its included toolbar
 * binding. It also holds three bindable variables: a toolbar handle, a form entity and the host
 * activity. A concrete subclass turns these variables into view updates through the abstract
 * setters. Every static inflate and bind overload ends in the library's inflateInternal or bind
 * with the activity_login_register layout id, and the shorter forms fill in DataBindingUtil's
 * default component. Views are assigned once in the constructor and never replaced, so callers can
 * keep them for the binding's lifetime.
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
import com.dj.module.app.login.ui.activity.RegisterActivity;

public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {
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

  /**
   * A nested binding for the included toolbar layout, not a plain View. Its own variables are set
   * through it, and the constructor registers it as contained in this binding.
   */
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
   * Protected backing fields for the bindable variables. Only the subclass setters write them, and
   * the getters below return them without any rebind, so a getter returns null until the matching
   * setter has run.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  @Bindable
  protected RegisterEntity mEntity;

  @Bindable
  protected RegisterActivity mActivity;

  /**
   * Each widget arrives already resolved from the layout. _localFieldCount is handed to the base
   * class unchanged.
   */
  protected ActivityLoginRegisterBinding(Object _bindingComponent, View _root,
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
    // Makes this binding the container of the toolbar binding, so the base class routes the
    // toolbar's rebind requests through this one.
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
   * Setters are abstract because storing a value must also mark it dirty and schedule a rebind,
   * which the concrete subclass does. Null is accepted.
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

  public abstract void setActivity(@Nullable RegisterActivity activity);

  @Nullable
  public RegisterActivity getActivity() {
    return mActivity;
  }

  /**
   * Convenience form that uses the default binding component. attachToRoot follows LayoutInflater
   * rules, so with true the inflated view is added to root.
   */
  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_login_register, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root itself.
   */
  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.activity_login_register, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of activity_login_register. The library
   * result is cast to this type, so a view from another layout is not a valid argument.
   */
  public static ActivityLoginRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginRegisterBinding)bind(component, view, R.layout.activity_login_register);
  }
}
