/*
 * Exposes typed references to the views of the activity_register_and_recognize layout, plus a
 * bindable ToolBarHandle. The views include a FaceRectView, a TextureView and the binding of the
 * included toolbar. The static inflate and bind overloads route to ViewDataBinding with the
 * default component. ActivityRegisterAndRecognizeBindingImpl implements setHandle and the rebind
 * logic.
 */
package com.dj.module.app.face.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.face.view.FaceRectView;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.face.R;

public abstract class ActivityRegisterAndRecognizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anchorImgView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FaceRectView faceRectView;

  /**
   * This is the binding of the included toolbar layout rather than a view. The handle set here is
   * passed to it on rebind.
   */
  @NonNull
  public final com.dj.module.app.common.databinding.ActivityPublicToolbarBinding include;

  @NonNull
  public final ConstraintLayout llRegisterBottomTip;

  @NonNull
  public final LinearLayout llRegisterTopTip;

  @NonNull
  public final TextureView texturePreview;

  @NonNull
  public final TextView tvIntoTheFace;

  @NonNull
  public final TextView tvRegisterBottomTip;

  /**
   * Written only by the concrete setHandle, which marks it dirty and requests a rebind.
   */
  @Bindable
  protected ToolBarHandle mHandle;

  protected ActivityRegisterAndRecognizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView anchorImgView, ConstraintLayout constraintLayout,
      FaceRectView faceRectView,
      com.dj.module.app.common.databinding.ActivityPublicToolbarBinding include,
      ConstraintLayout llRegisterBottomTip, LinearLayout llRegisterTopTip,
      TextureView texturePreview, TextView tvIntoTheFace, TextView tvRegisterBottomTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorImgView = anchorImgView;
    this.constraintLayout = constraintLayout;
    this.faceRectView = faceRectView;
    this.include = include;
    // Registering the toolbar as a contained binding routes the toolbar's own rebind requests
    // through this binding.
    setContainedBinding(this.include);
    this.llRegisterBottomTip = llRegisterBottomTip;
    this.llRegisterTopTip = llRegisterTopTip;
    this.texturePreview = texturePreview;
    this.tvIntoTheFace = tvIntoTheFace;
    this.tvRegisterBottomTip = tvRegisterBottomTip;
  }

  public abstract void setHandle(@Nullable ToolBarHandle handle);

  @Nullable
  public ToolBarHandle getHandle() {
    // Returns the last handle set, or null before any has been set.
    return mHandle;
  }

  @NonNull
  public static ActivityRegisterAndRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterAndRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ActivityRegisterAndRecognizeBinding>inflateInternal(inflater, R.layout.activity_register_and_recognize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterAndRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, the same as passing a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterAndRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterAndRecognizeBinding>inflateInternal(inflater, R.layout.activity_register_and_recognize, null, false, component);
  }

  public static ActivityRegisterAndRecognizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterAndRecognizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated activity_register_and_recognize view instead of inflating a new
    // one.
    return (ActivityRegisterAndRecognizeBinding)bind(component, view, R.layout.activity_register_and_recognize);
  }
}
