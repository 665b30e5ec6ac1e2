/*
 * Binds the face-enrolment success layout: it holds an included toolbar binding, an image, an
 * again-action text view and a hint text view. It also holds two bindable variables, a
 * ToolBarHandle and a FaceEnterSucActivity. The static factories inflate activity_face_enter_suc
 * or attach to a view already inflated from it, using DataBindingUtil's default component when
 * none is given. The concrete subclass applies the variables; the toolbar handle is passed on to
 * the included binding.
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
import com.dj.module.app.home.home.modules.temperature.ui.activity.FaceEnterSucActivity;

public abstract class ActivityFaceEnterSucBinding extends ViewDataBinding {
  @NonNull
  public final ActivityPublicToolbarBinding bar;

  @NonNull
  public final ImageView ivFaceEnterSuc;

  @NonNull
  public final TextView tvFaceEnterSucAgain;

  @NonNull
  public final TextView tvFaceEnterSucHint;

  /**
   * Passed by the subclass to the included toolbar binding's handle whenever it or a full
   * invalidation is pending.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * Supplies the click target for the again text view; a null value leaves that view without a
   * listener.
   */
  @Bindable
  protected FaceEnterSucActivity mActivity;

  /**
   * The included toolbar binding is built by the subclass from the layout's include, not inflated
   * separately here.
   */
  protected ActivityFaceEnterSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityPublicToolbarBinding bar, ImageView ivFaceEnterSuc, TextView tvFaceEnterSucAgain,
      TextView tvFaceEnterSucHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Registers the toolbar binding as a child, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.bar);
    this.ivFaceEnterSuc = ivFaceEnterSuc;
    this.tvFaceEnterSucAgain = tvFaceEnterSucAgain;
    this.tvFaceEnterSucHint = tvFaceEnterSucHint;
  }

  /**
   * Implementations store the handle, set its dirty bit and request a rebind.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  /**
   * Implementations store the activity, set its dirty bit and request a rebind.
   */
  public abstract void setActivity(@Nullable FaceEnterSucActivity activity);

  @Nullable
  public FaceEnterSucActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFaceEnterSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_face_enter_suc, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFaceEnterSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceEnterSucBinding>inflateInternal(inflater, R.layout.activity_face_enter_suc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceEnterSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_face_enter_suc, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFaceEnterSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller is responsible for placing the returned root
    // view.
    return ViewDataBinding.<ActivityFaceEnterSucBinding>inflateInternal(inflater, R.layout.activity_face_enter_suc, null, false, component);
  }

  public static ActivityFaceEnterSucBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFaceEnterSucBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_face_enter_suc, since that layout id
    // selects the binding class.
    return (ActivityFaceEnterSucBinding)bind(component, view, R.layout.activity_face_enter_suc);
  }
}
