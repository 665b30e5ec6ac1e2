/*
 * Declares the view holder for the dormitory QR code layout. It exposes the QR image view and the
 * included toolbar binding as final fields. It also holds two bindable variables: a toolbar handle
 * and the owning activity. The inflate and bind factories pass R.layout.activity_dormitory_qrcode
 * to ViewDataBinding, which creates the concrete subclass. That subclass reacts when the abstract
 * setters are called.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryQRCodeActivity;

public abstract class ActivityDormitoryQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDormitoryQRCode;

  /**
   * Binding of the included toolbar layout, through which the toolbar handle is applied.
   */
  @NonNull
  public final ActivityPublicToolbarBinding navi;

  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * The activity that receives the refresh click. It is null until setActivity is called.
   */
  @Bindable
  protected DormitoryQRCodeActivity mActivity;

  protected ActivityDormitoryQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDormitoryQRCode, ActivityPublicToolbarBinding navi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDormitoryQRCode = ivDormitoryQRCode;
    this.navi = navi;
    // Links the included toolbar binding to this one, so its rebind requests go through this
    // binding. It must follow the assignment of navi.
    setContainedBinding(this.navi);
  }

  /**
   * Implementations record the change and request a rebind, so mToolBar should not be assigned
   * directly.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setActivity(@Nullable DormitoryQRCodeActivity activity);

  @Nullable
  public DormitoryQRCodeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDormitoryQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is false, the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDormitoryQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDormitoryQrcodeBinding>inflateInternal(inflater, R.layout.activity_dormitory_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDormitoryQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDormitoryQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ActivityDormitoryQrcodeBinding>inflateInternal(inflater, R.layout.activity_dormitory_qrcode, null, false, component);
  }

  public static ActivityDormitoryQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDormitoryQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy by layout id. The cast relies on the view coming from
    // activity_dormitory_qrcode.
    return (ActivityDormitoryQrcodeBinding)bind(component, view, R.layout.activity_dormitory_qrcode);
  }
}
