/*
 * Abstract binding for the dialog_wechat_login layout. It holds typed references to six text views
 * and a divider, plus three bindable strings that the subclass pushes into text views. The getters
 * return the protected fields directly, and a subclass implements the setters. The static inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal, using either the default
 * binding component or one supplied by the caller. The bind overloads attach to a view that has
 * already been inflated.
 */
package com.dj.module.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.login.R;

public abstract class DialogWechatLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  /**
   * In the implementation this text is written to tvMsg1, mContent2 to tvMsg2, and mContent3 to
   * tvCountdown.
   */
  @Bindable
  protected String mContent1;

  @Bindable
  protected String mContent2;

  @Bindable
  protected String mContent3;

  /**
   * The subclass passes the views in this fixed order, taken from its bindings array, and passes 0
   * as the local field count because it observes no fields.
   */
  protected DialogWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvCountdown, TextView tvMsg1,
      TextView tvMsg2, TextView tvTitle, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCountdown = tvCountdown;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind, so the text
   * view changes only on the next binding pass.
   */
  public abstract void setContent1(@Nullable String content1);

  @Nullable
  public String getContent1() {
    return mContent1;
  }

  public abstract void setContent2(@Nullable String content2);

  @Nullable
  public String getContent2() {
    return mContent2;
  }

  public abstract void setContent3(@Nullable String content3);

  @Nullable
  public String getContent3() {
    return mContent3;
  }

  /**
   * The view is added to root only when attachToRoot is true; root may still supply layout
   * parameters when it is not attached.
   */
  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWechatLoginBinding>inflateInternal(inflater, R.layout.dialog_wechat_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the returned binding's root view has no
    // parent.
    return ViewDataBinding.<DialogWechatLoginBinding>inflateInternal(inflater, R.layout.dialog_wechat_login, null, false, component);
  }

  public static DialogWechatLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWechatLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_wechat_login.
    return (DialogWechatLoginBinding)bind(component, view, R.layout.dialog_wechat_login);
  }
}
