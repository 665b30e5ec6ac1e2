/*
 * Exposes typed references to the views of the dialog_module_app_face_result layout, among them a
 * RoundImageView, plus a bindable FaceResultDialog handle. The static inflate and bind overloads
 * route to ViewDataBinding with the default binding component, and a subclass must supply
 * setHandle.
 */
package com.dj.module.app.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.util.util.RoundImageView;
import com.dj.module.app.face.R;
import com.dj.module.app.face.view.FaceResultDialog;

public abstract class DialogModuleAppFaceResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anchorImgView;

  @NonNull
  public final TextView btBottomCancel;

  @NonNull
  public final TextView btBottomComfirm;

  @NonNull
  public final RoundImageView faceImgView;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Typed as FaceResultDialog rather than ToolBarHandle, so the handle stored and returned here is
   * the dialog object itself.
   */
  @Bindable
  protected FaceResultDialog mHandle;

  /**
   * The view arguments arrive already cast, in the same order as the fields above.
   */
  protected DialogModuleAppFaceResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView anchorImgView, TextView btBottomCancel,
      TextView btBottomComfirm, RoundImageView faceImgView, TextView tvBottomTitle,
      TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorImgView = anchorImgView;
    this.btBottomCancel = btBottomCancel;
    this.btBottomComfirm = btBottomComfirm;
    this.faceImgView = faceImgView;
    this.tvBottomTitle = tvBottomTitle;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Abstract, so the concrete binding decides how storing the handle leads to a rebind.
   */
  public abstract void setHandle(@Nullable FaceResultDialog handle);

  @Nullable
  public FaceResultDialog getHandle() {
    return mHandle;
  }

  @NonNull
  public static DialogModuleAppFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModuleAppFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the dialog layout and returns the binding made for it.
    return ViewDataBinding.<DialogModuleAppFaceResultBinding>inflateInternal(inflater, R.layout.dialog_module_app_face_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogModuleAppFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, the same as passing a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModuleAppFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogModuleAppFaceResultBinding>inflateInternal(inflater, R.layout.dialog_module_app_face_result, null, false, component);
  }

  public static DialogModuleAppFaceResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModuleAppFaceResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated dialog_module_app_face_result view instead of inflating a new one.
    return (DialogModuleAppFaceResultBinding)bind(component, view, R.layout.dialog_module_app_face_result);
  }
}
