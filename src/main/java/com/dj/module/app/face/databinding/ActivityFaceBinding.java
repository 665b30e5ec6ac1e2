/*
 * Exposes typed references to the views of the activity_face layout, plus a bindable
 * ToolBarHandle, for an activity to use after inflation. The static inflate and bind methods all
 * route to ViewDataBinding with the default binding component. ActivityFaceBindingImpl supplies
 * setHandle and the rebinding logic.
 */
package com.dj.module.app.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.face.R;
import com.dj.module.app.face.view.AppCameraGLSurfaceView;
import com.dj.module.app.face.view.AppCameraSurfaceView;

public abstract class ActivityFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anchorImgView;

  @NonNull
  public final AppCameraGLSurfaceView appGlsurfaceView;

  @NonNull
  public final AppCameraSurfaceView appSurfaceView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvFaceBottomTip;

  /**
   * Read by getHandle. Only the concrete setHandle writes it, and that call schedules a rebind
   * that passes the handle on to the included toolbar.
   */
  @Bindable
  protected ToolBarHandle mHandle;

  /**
   * The view arguments come from the bindings array the subclass builds, already cast to their
   * types.
   */
  protected ActivityFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView anchorImgView, AppCameraGLSurfaceView appGlsurfaceView,
      AppCameraSurfaceView appSurfaceView, RelativeLayout container, TextView tvFaceBottomTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorImgView = anchorImgView;
    this.appGlsurfaceView = appGlsurfaceView;
    this.appSurfaceView = appSurfaceView;
    this.container = container;
    this.tvFaceBottomTip = tvFaceBottomTip;
  }

  public abstract void setHandle(@Nullable ToolBarHandle handle);

  @Nullable
  public ToolBarHandle getHandle() {
    return mHandle;
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which returns the binding instance created for the
    // activity_face layout.
    return ViewDataBinding.<ActivityFaceBinding>inflateInternal(inflater, R.layout.activity_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, the same as passing a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceBinding>inflateInternal(inflater, R.layout.activity_face, null, false, component);
  }

  public static ActivityFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_face instead of inflating a new one.
    return (ActivityFaceBinding)bind(component, view, R.layout.activity_face);
  }
}
