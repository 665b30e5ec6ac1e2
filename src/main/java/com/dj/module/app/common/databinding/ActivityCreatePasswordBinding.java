/*
 * Declares the typed view references and two bindable variables for the create-password screen,
 * plus static factories that either inflate that screen's layout or attach to a view already
 * inflated from it, returning the binding. Every factory overload without a component argument
 * forwards to its counterpart with DataBindingUtil's default component. The concrete subclass
 * supplies the abstract setters, which store a variable and schedule a rebind, while the getters
 * here only read the stored fields.
 */
package com.dj.module.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.R;
import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.sharefeatures.createpassword.ui.activity.CreatePasswordActivity;

/**
 * The view fields are final and assigned once in the constructor, so they point at the same views
 * for the binding's whole life.
 */
public abstract class ActivityCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btCreatePwdDetermine;

  @NonNull
  public final EditText etCreatePwdConfirmPwd;

  @NonNull
  public final EditText etCreatePwdNewpwd;

  @NonNull
  public final ImageView ivCreatePwdConfirmPwdHidepass;

  @NonNull
  public final ImageView ivCreatePwdConfirmPwdLock;

  @NonNull
  public final ImageView ivCreatePwdNewpwdHidepass;

  @NonNull
  public final ImageView ivCreatePwdNewpwdLock;

  @NonNull
  public final RelativeLayout rlCreatePwdConfirmPwd;

  @NonNull
  public final RelativeLayout rlCreatePwdNewPwd;

  /**
   * setActivity in the subclass writes this field and marks the binding dirty; getActivity only
   * returns it.
   */
  @Bindable
  protected CreatePasswordActivity mActivity;

  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the views arrive
   * already located and cast by the subclass and are only stored here.
   */
  protected ActivityCreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCreatePwdDetermine, EditText etCreatePwdConfirmPwd, EditText etCreatePwdNewpwd,
      ImageView ivCreatePwdConfirmPwdHidepass, ImageView ivCreatePwdConfirmPwdLock,
      ImageView ivCreatePwdNewpwdHidepass, ImageView ivCreatePwdNewpwdLock,
      RelativeLayout rlCreatePwdConfirmPwd, RelativeLayout rlCreatePwdNewPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCreatePwdDetermine = btCreatePwdDetermine;
    this.etCreatePwdConfirmPwd = etCreatePwdConfirmPwd;
    this.etCreatePwdNewpwd = etCreatePwdNewpwd;
    this.ivCreatePwdConfirmPwdHidepass = ivCreatePwdConfirmPwdHidepass;
    this.ivCreatePwdConfirmPwdLock = ivCreatePwdConfirmPwdLock;
    this.ivCreatePwdNewpwdHidepass = ivCreatePwdNewpwdHidepass;
    this.ivCreatePwdNewpwdLock = ivCreatePwdNewpwdLock;
    this.rlCreatePwdConfirmPwd = rlCreatePwdConfirmPwd;
    this.rlCreatePwdNewPwd = rlCreatePwdNewPwd;
  }

  /**
   * Abstract so the concrete binding can pair storing the activity with setting its dirty bit and
   * requesting a rebind.
   */
  public abstract void setActivity(@Nullable CreatePasswordActivity activity);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public CreatePasswordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, when
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_create_password and returns the binding the library creates for
    // that layout, typed to this class.
    return ViewDataBinding.<ActivityCreatePasswordBinding>inflateInternal(inflater, R.layout.activity_create_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view has no parent.
    return ViewDataBinding.<ActivityCreatePasswordBinding>inflateInternal(inflater, R.layout.activity_create_password, null, false, component);
  }

  public static ActivityCreatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_create_password, whose binding is this
    // type.
    return (ActivityCreatePasswordBinding)bind(component, view, R.layout.activity_create_password);
  }
}
