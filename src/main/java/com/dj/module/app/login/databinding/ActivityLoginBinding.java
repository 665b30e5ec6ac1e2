/*
 * Describes the login screen layout as typed view fields plus two bindable variables, a
 * ToolBarHandle and the LoginActivity. The static inflate overloads build the views from
 * R.layout.activity_login, and the bind overloads wrap a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * The constructor receives every view already located by the concrete subclass and keeps it in a
 * final field. The getters only read mToolBar and mActivity, which stay null until the matching
 * setter has run.
 */
package com.dj.module.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.login.R;
import com.dj.module.app.login.ui.activity.LoginActivity;

/**
 * Binding for activity_login: the account input with its clean button, the agreement row and the
 * login button, plus the included public toolbar. The setters are implemented by the subclass.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLoginLogin;

  @NonNull
  public final EditText edLoginAccount;

  @NonNull
  public final ImageView edLoginClean;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivLoginAccount;

  @NonNull
  public final ImageView ivLoginIsAgree;

  @NonNull
  public final ActivityPublicToolbarBinding navi;

  @NonNull
  public final RelativeLayout rlLoginAccount;

  @NonNull
  public final RelativeLayout rlLoginAgree;

  @NonNull
  public final TextView tvLoginAgree1;

  @NonNull
  public final TextView tvLoginAgree2;

  @NonNull
  public final TextView tvLoginAgree3;

  @NonNull
  public final TextView tvLoginAgree4;

  @NonNull
  public final View viewLoginAccount;

  /**
   * Backing field for the toolBar variable; the subclass's setToolBar writes it and getToolBar
   * reads it.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  @Bindable
  protected LoginActivity mActivity;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLoginLogin, EditText edLoginAccount, ImageView edLoginClean, ImageView imageView2,
      ImageView ivLoginAccount, ImageView ivLoginIsAgree, ActivityPublicToolbarBinding navi,
      RelativeLayout rlLoginAccount, RelativeLayout rlLoginAgree, TextView tvLoginAgree1,
      TextView tvLoginAgree2, TextView tvLoginAgree3, TextView tvLoginAgree4,
      View viewLoginAccount) {
    // _localFieldCount tells the base class how many observable fields this binding watches for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoginLogin = btLoginLogin;
    this.edLoginAccount = edLoginAccount;
    this.edLoginClean = edLoginClean;
    this.imageView2 = imageView2;
    this.ivLoginAccount = ivLoginAccount;
    this.ivLoginIsAgree = ivLoginIsAgree;
    this.navi = navi;
    // Registers the included toolbar binding as a child of this one.
    setContainedBinding(this.navi);
    this.rlLoginAccount = rlLoginAccount;
    this.rlLoginAgree = rlLoginAgree;
    this.tvLoginAgree1 = tvLoginAgree1;
    this.tvLoginAgree2 = tvLoginAgree2;
    this.tvLoginAgree3 = tvLoginAgree3;
    this.tvLoginAgree4 = tvLoginAgree4;
    this.viewLoginAccount = viewLoginAccount;
  }

  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root has no parent and no parent
    // layout parameters until the caller places it, for example with setContentView.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, so the view is
    // expected to be the root of an activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
