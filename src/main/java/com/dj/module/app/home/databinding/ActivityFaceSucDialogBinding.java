/*
 * Declares the view fields and the dialog variable for the face success dialog layout, and leaves
 * setDialog to the implementing class. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_face_suc_dialog. They use the
 * default binding component unless one is passed.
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
 * Binding for activity_face_suc_dialog: the captured face, a title and the confirm / retake buttons that call the dialog.
 */
public abstract class ActivityFaceSucDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivItemFace;

  @NonNull
  public final android.widget.TextView tvFaceSucDetermine;

  @NonNull
  public final android.widget.TextView tvFaceSucPhotoAgain;

  @NonNull
  public final android.widget.TextView tvFaceSucTitle;

  /**
   * Holds the dialog whose click methods the two TextViews call. It is set through the subclass's
   * setDialog.
   */
  @Bindable
  protected com.dj.module.app.home.home.modules.temperature.ui.view.FaceSucDialog mDialog;

  /**
   * The four views arrive already found by the subclass, and this constructor only stores them.
   */
  protected ActivityFaceSucDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivItemFace,
      android.widget.TextView tvFaceSucDetermine,
      android.widget.TextView tvFaceSucPhotoAgain,
      android.widget.TextView tvFaceSucTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemFace = ivItemFace;
    this.tvFaceSucDetermine = tvFaceSucDetermine;
    this.tvFaceSucPhotoAgain = tvFaceSucPhotoAgain;
    this.tvFaceSucTitle = tvFaceSucTitle;
  }

  /**
   * Implemented by the subclass, which also marks a dirty bit and requests a rebind.
   */
  public abstract void setDialog(@Nullable com.dj.module.app.home.home.modules.temperature.ui.view.FaceSucDialog dialog);

  @Nullable
  public com.dj.module.app.home.home.modules.temperature.ui.view.FaceSucDialog getDialog() {
    return mDialog;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
   * the inflated view.
   */
  @NonNull
  public static ActivityFaceSucDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceSucDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceSucDialogBinding>inflateInternal(inflater, R.layout.activity_face_suc_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityFaceSucDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceSucDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceSucDialogBinding>inflateInternal(inflater, R.layout.activity_face_suc_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_face_suc_dialog instead of inflating a new one.
   */
  public static ActivityFaceSucDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceSucDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceSucDialogBinding)bind(component, view, R.layout.activity_face_suc_dialog);
  }
}
