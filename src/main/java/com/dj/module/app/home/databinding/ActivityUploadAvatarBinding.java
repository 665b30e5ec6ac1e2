/*
 * Declares the upload-avatar layout's views and its two variables, a ToolBarHandle and an
 * UploadAvatarActivity, for a binding subclass that implements the setters. The views are a
 * confirm Button, a SpaceEditText for a number, two ImageViews, several TextViews and the included
 * toolbar as navi. Instances come from the inflate and bind factories, all tied to
 * R.layout.activity_upload_avatar; the overloads without a component use DataBindingUtil's
 * default.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.util.util.SpaceEditText;
import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.uploadavatar.ui.activity.UploadAvatarActivity;

public abstract class ActivityUploadAvatarBinding extends ViewDataBinding {
  @NonNull
  public final Button btUploadAvatarConfirmUpload;

  @NonNull
  public final SpaceEditText etUploadAvatarNumber;

  @NonNull
  public final ImageView ivUploadAvatarAdd;

  @NonNull
  public final ImageView ivUploadAvatarUploadAvatar;

  /**
   * The included toolbar's own binding; the constructor registers it as contained.
   */
  @NonNull
  public final ActivityPublicToolbarBinding navi;

  @NonNull
  public final TextView tvUploadAvatarClear;

  @NonNull
  public final TextView tvUploadAvatarClearIcon;

  @NonNull
  public final TextView tvUploadAvatarDimension;

  @NonNull
  public final TextView tvUploadAvatarDimensionIcon;

  @NonNull
  public final TextView tvUploadAvatarFormat;

  @NonNull
  public final TextView tvUploadAvatarFormatIcon;

  @NonNull
  public final TextView tvUploadAvatarNumber;

  @NonNull
  public final TextView tvUploadAvatarPrompt;

  @NonNull
  public final TextView tvUploadAvatarSize;

  @NonNull
  public final TextView tvUploadAvatarSizeIcon;

  @NonNull
  public final TextView tvUploadAvatarUploadAvatarPrompt;

  @Bindable
  protected ToolBarHandle mToolBar;

  @Bindable
  protected UploadAvatarActivity mActivity;

  /**
   * Parameter order decides which argument lands in which field, so callers must pass the views in
   * exactly this order. _localFieldCount goes on to ViewDataBinding unchanged.
   */
  protected ActivityUploadAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btUploadAvatarConfirmUpload, SpaceEditText etUploadAvatarNumber,
      ImageView ivUploadAvatarAdd, ImageView ivUploadAvatarUploadAvatar,
      ActivityPublicToolbarBinding navi, TextView tvUploadAvatarClear,
      TextView tvUploadAvatarClearIcon, TextView tvUploadAvatarDimension,
      TextView tvUploadAvatarDimensionIcon, TextView tvUploadAvatarFormat,
      TextView tvUploadAvatarFormatIcon, TextView tvUploadAvatarNumber,
      TextView tvUploadAvatarPrompt, TextView tvUploadAvatarSize, TextView tvUploadAvatarSizeIcon,
      TextView tvUploadAvatarUploadAvatarPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUploadAvatarConfirmUpload = btUploadAvatarConfirmUpload;
    this.etUploadAvatarNumber = etUploadAvatarNumber;
    this.ivUploadAvatarAdd = ivUploadAvatarAdd;
    this.ivUploadAvatarUploadAvatar = ivUploadAvatarUploadAvatar;
    this.navi = navi;
    // Makes this binding the container of navi, so rebinds requested by the toolbar are scheduled
    // through this binding.
    setContainedBinding(this.navi);
    this.tvUploadAvatarClear = tvUploadAvatarClear;
    this.tvUploadAvatarClearIcon = tvUploadAvatarClearIcon;
    this.tvUploadAvatarDimension = tvUploadAvatarDimension;
    this.tvUploadAvatarDimensionIcon = tvUploadAvatarDimensionIcon;
    this.tvUploadAvatarFormat = tvUploadAvatarFormat;
    this.tvUploadAvatarFormatIcon = tvUploadAvatarFormatIcon;
    this.tvUploadAvatarNumber = tvUploadAvatarNumber;
    this.tvUploadAvatarPrompt = tvUploadAvatarPrompt;
    this.tvUploadAvatarSize = tvUploadAvatarSize;
    this.tvUploadAvatarSizeIcon = tvUploadAvatarSizeIcon;
    this.tvUploadAvatarUploadAvatarPrompt = tvUploadAvatarUploadAvatarPrompt;
  }

  /**
   * The concrete class implements this; getToolBar only reads mToolBar and does nothing more.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  /**
   * The concrete class implements this; getActivity returns mActivity as last stored.
   */
  public abstract void setActivity(@Nullable UploadAvatarActivity activity);

  public UploadAvatarActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id and the given component.
    return ViewDataBinding.<ActivityUploadAvatarBinding>inflateInternal(inflater, R.layout.activity_upload_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return ViewDataBinding.<ActivityUploadAvatarBinding>inflateInternal(inflater, R.layout.activity_upload_avatar, null, false, component);
  }

  public static ActivityUploadAvatarBinding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // activity_upload_avatar.
    return (ActivityUploadAvatarBinding)bind(component, view, R.layout.activity_upload_avatar);
  }
}
