/*
 * Binds the face photo submit layout: it holds an included toolbar binding, a photo image and two
 * text actions, confirm and retake. It also holds a bindable ToolBarHandle and FaceSubmitActivity.
 * The static factories inflate activity_face_submit or attach to a view already inflated from it,
 * using DataBindingUtil's default component when none is passed. A concrete subclass implements
 * the two setters and the rebinding.
 */
package com.dj.module.app.home.databinding;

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

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.temperature.ui.activity.FaceSubmitActivity;

public abstract class ActivityFaceSubmitBinding extends ViewDataBinding {
  @NonNull
  public final ActivityPublicToolbarBinding bar;

  @NonNull
  public final ImageView ivFaceSubmit;

  @NonNull
  public final TextView tvFaceSubmitDetermine;

  @NonNull
  public final TextView tvFaceSubmitPhotoAgain;

  /**
   * Meant for the included toolbar binding; read by the concrete subclass when it applies the
   * bindings.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  @Bindable
  protected FaceSubmitActivity mActivity;

  /**
   * The toolbar binding and views arrive already resolved from the layout; _localFieldCount tells
   * the base class how many observed fields the subclass tracks.
   */
  protected ActivityFaceSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityPublicToolbarBinding bar, ImageView ivFaceSubmit, TextView tvFaceSubmitDetermine,
      TextView tvFaceSubmitPhotoAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Makes this binding the toolbar binding's container, so a rebind the child requests is routed
    // through this binding.
    setContainedBinding(this.bar);
    this.ivFaceSubmit = ivFaceSubmit;
    this.tvFaceSubmitDetermine = tvFaceSubmitDetermine;
    this.tvFaceSubmitPhotoAgain = tvFaceSubmitPhotoAgain;
  }

  /**
   * Implementations are expected to store the handle and request a rebind rather than apply it at
   * once.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  /**
   * Setting the activity supplies the target for the screen's click actions once bindings next
   * run.
   */
  public abstract void setActivity(@Nullable FaceSubmitActivity activity);

  @Nullable
  public FaceSubmitActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFaceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_face_submit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFaceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceSubmitBinding>inflateInternal(inflater, R.layout.activity_face_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_face_submit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFaceSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: the caller must place the returned root view, which gets no parent
    // layout params.
    return ViewDataBinding.<ActivityFaceSubmitBinding>inflateInternal(inflater, R.layout.activity_face_submit, null, false, component);
  }

  public static ActivityFaceSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFaceSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_face_submit, since that layout id
    // picks the binding class.
    return (ActivityFaceSubmitBinding)bind(component, view, R.layout.activity_face_submit);
  }
}
