/*
 * Typed binding for the health QR code screen layout: it exposes the included toolbar binding and
 * the QR image view, and holds a bindable toolbar handle. All static inflate and bind overloads
 * resolve the layout R.layout.activity_health_qrcode. The concrete subclass implements setToolBar
 * and the rebinding logic.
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

public abstract class ActivityHealthQrcodeBinding extends ViewDataBinding {
  /**
   * Binding for the included public toolbar layout. The subclass passes mToolBar into it through
   * setHandle.
   */
  @NonNull
  public final ActivityPublicToolbarBinding bar;

  @NonNull
  public final ImageView ivHealthQrcode;

  /**
   * Current toolbar handle, which the subclass reads when bindings run. It may be null.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * Receives views that the subclass has already resolved. The local field count tells the base
   * class how many observed fields it tracks.
   */
  protected ActivityHealthQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityPublicToolbarBinding bar, ImageView ivHealthQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Registers bar as contained in this binding, so its rebinding is tied to this one.
    setContainedBinding(this.bar);
    this.ivHealthQrcode = ivHealthQrcode;
  }

  /**
   * Implemented by the subclass, which also marks the value dirty and schedules a rebind.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  @NonNull
  public static ActivityHealthQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and resolves its binding. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHealthQrcodeBinding>inflateInternal(inflater, R.layout.activity_health_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityHealthQrcodeBinding>inflateInternal(inflater, R.layout.activity_health_qrcode, null, false, component);
  }

  @NonNull
  public static ActivityHealthQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view comes from this layout.
    return (ActivityHealthQrcodeBinding)bind(component, view, R.layout.activity_health_qrcode);
  }
}
