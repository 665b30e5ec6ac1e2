/*
 * Gives code typed access to the phone pay layout: the included toolbar binding bar, a ProgressBar
 * and a WebView. It also holds bindable variables for the toolbar handle and the PhonePayActivity.
 * The setters are abstract and left to a concrete subclass, while the getters return the stored
 * fields. The static inflate methods build the tree from R.layout.activity_phone_pay and bind
 * wraps an existing one, using the default component unless one is given.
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

import com.dj.module.app.home.R;

/**
 * Binding for activity_phone_pay: the top-up page in a web view with its load progress.
 */
public abstract class ActivityPhonePayBinding extends ViewDataBinding {
  @NonNull
  public final com.dj.module.app.common.databinding.ActivityPublicToolbarBinding bar;

  @NonNull
  public final android.widget.ProgressBar pbPhonePay;

  /**
   * The web view is exposed as is; this type sets no client, settings or URL on it.
   */
  @NonNull
  public final android.webkit.WebView wvPhonePay;

  /**
   * Null until setToolBar runs; getToolBar returns it unchanged.
   */
  @Bindable
  protected com.dj.module.app.common.base.ToolBarHandle mToolBar;

  /**
   * Restricted to PhonePayActivity; getActivity returns it, or null if it was never set.
   */
  @Bindable
  protected com.dj.module.app.home.home.modules.phonepay.PhonePayActivity mActivity;

  protected ActivityPhonePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dj.module.app.common.databinding.ActivityPublicToolbarBinding bar,
      android.widget.ProgressBar pbPhonePay,
      android.webkit.WebView wvPhonePay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Registers bar as a contained binding; it comes after the assignment because it passes the
    // field.
    setContainedBinding(this.bar);
    this.pbPhonePay = pbPhonePay;
    this.wvPhonePay = wvPhonePay;
  }

  public abstract void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle toolBar);

  @Nullable
  public com.dj.module.app.common.base.ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setActivity(@Nullable com.dj.module.app.home.home.modules.phonepay.PhonePayActivity activity);

  @Nullable
  public com.dj.module.app.home.home.modules.phonepay.PhonePayActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPhonePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhonePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_phone_pay into root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ActivityPhonePayBinding>inflateInternal(inflater, R.layout.activity_phone_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhonePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhonePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityPhonePayBinding>inflateInternal(inflater, R.layout.activity_phone_pay, null, false, component);
  }

  public static ActivityPhonePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhonePayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of activity_phone_pay and casts the result to this type.
    return (ActivityPhonePayBinding)bind(component, view, R.layout.activity_phone_pay);
  }
}
