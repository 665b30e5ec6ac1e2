/*
 * Declares typed view handles and three bindable variables (toolbar handle, RegisterEntity and
 * LoginToPatriarchActivity) for the activity_login_to_patriarch layout, plus static factories that
 * create or attach an instance. The factories go through ViewDataBinding.inflateInternal or bind
 * with this layout's id, which builds the object and fills each final field through the
 * constructor. The getters read the protected fields directly. The setters are abstract, so a
 * subclass decides which views to refresh when a value changes.
 */
package com.dj.module.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ToolbarSingleBinding;
import com.dj.module.app.login.R;
import com.dj.module.app.login.entity.RegisterEntity;
import com.dj.module.app.login.ui.activity.LoginToPatriarchActivity;

public abstract class ActivityLoginToPatriarchBinding extends ViewDataBinding {
  /**
   * Binding of the included single-toolbar layout; it is registered as a contained binding so it
   * runs together with this one.
   */
  @NonNull
  public final ToolbarSingleBinding bar;

  @NonNull
  public final Button btLoginLogin;

  @NonNull
  public final Button btnFindPassword;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbRememberPassword;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginUser;

  @NonNull
  public final ImageView ivLoginIsAgree;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivMineBackground1;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLoginAgree2;

  @NonNull
  public final TextView tvLoginAgree3;

  @NonNull
  public final TextView tvLoginAgree4;

  /**
   * tvLoginPassword and tvLoginUser are both ImageViews despite their prefix; code that needs the
   * typed text must use the EditTexts.
   */
  @NonNull
  public final ImageView tvLoginPassword;

  @NonNull
  public final ImageView tvLoginUser;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWeChat;

  @NonNull
  public final View viewLine;

  @Bindable
  protected ToolBarHandle mToolBar;

  @Bindable
  protected RegisterEntity mEntity;

  @Bindable
  protected LoginToPatriarchActivity mActivity;

  /**
   * The views arrive already found by the caller; _localFieldCount tells the base how many
   * observable fields to track.
   */
  protected ActivityLoginToPatriarchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarSingleBinding bar, Button btLoginLogin, Button btnFindPassword, Button btnRegister,
      CheckBox cbRememberPassword, ConstraintLayout clContent, EditText etLoginPassword,
      EditText etLoginUser, ImageView ivLoginIsAgree, View ivMineBackground1, ImageView ivWeChat,
      TextView tv1, TextView tv2, TextView tvExplain, TextView tvLoginAgree2,
      TextView tvLoginAgree3, TextView tvLoginAgree4, ImageView tvLoginPassword, ImageView tvLoginUser,
      TextView tvTip, TextView tvWeChat, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Must follow the assignment of bar, because the registration needs the included binding.
    setContainedBinding(this.bar);
    this.btLoginLogin = btLoginLogin;
    this.btnFindPassword = btnFindPassword;
    this.btnRegister = btnRegister;
    this.cbRememberPassword = cbRememberPassword;
    this.clContent = clContent;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUser = etLoginUser;
    this.ivLoginIsAgree = ivLoginIsAgree;
    this.ivMineBackground1 = ivMineBackground1;
    this.ivWeChat = ivWeChat;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvExplain = tvExplain;
    this.tvLoginAgree2 = tvLoginAgree2;
    this.tvLoginAgree3 = tvLoginAgree3;
    this.tvLoginAgree4 = tvLoginAgree4;
    this.tvLoginPassword = tvLoginPassword;
    this.tvLoginUser = tvLoginUser;
    this.tvTip = tvTip;
    this.tvWeChat = tvWeChat;
    this.viewLine = viewLine;
  }

  /**
   * The setters are abstract so the concrete class can store the value and mark only the matching
   * views for rebinding; the getters here just return the field.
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

  public abstract void setActivity(@Nullable LoginToPatriarchActivity activity);

  @Nullable
  public LoginToPatriarchActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginToPatriarchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginToPatriarchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_to_patriarch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginToPatriarchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginToPatriarchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and the caller must add it.
    return ViewDataBinding.<ActivityLoginToPatriarchBinding>inflateInternal(inflater, R.layout.activity_login_to_patriarch, null, false, component);
  }

  public static ActivityLoginToPatriarchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginToPatriarchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login_to_patriarch layout; the result is cast to
    // this type.
    return (ActivityLoginToPatriarchBinding)bind(component, view, R.layout.activity_login_to_patriarch);
  }
}
