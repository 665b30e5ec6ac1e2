/*
 * Declares the binding type for the activity_mine_setting layout. It exposes the layout's button,
 * images, text views, row containers and the included toolbar binding as final fields, and holds
 * two bindable variables, a ToolBarHandle and a MineSettingActivity. The protected constructor
 * receives the views a subclass has already found and stores them, and the subclass also
 * implements setToolBar and setActivity. The static inflate and bind factories resolve to
 * ViewDataBinding's inflateInternal or bind with the activity_mine_setting layout, using
 * DataBindingUtil's default component when none is passed.
 */
package com.dj.module.app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.mine.R;
import com.dj.module.app.mine.ui.activity.MineSettingActivity;

/**
 * 设置
 */
public abstract class ActivityMineSettingBinding extends ViewDataBinding {
  /**
   * These fields are assigned once by the constructor from the inflated layout, so callers use
   * them directly instead of looking views up.
   */
  @NonNull
  public final Button btMineSettingDrop;

  /**
   * Holds the binding object of the included public toolbar layout, not a plain view.
   */
  @NonNull
  public final ActivityPublicToolbarBinding include;

  @NonNull
  public final ImageView ivMineSettingInsteadSign;

  @NonNull
  public final ImageView ivMineSettingUpdateConfig;

  @NonNull
  public final ImageView ivMineSettingUpdateH5Module;

  /**
   * languageConst is a RelativeLayout like the other rl rows, despite its different name pattern.
   */
  @NonNull
  public final RelativeLayout languageConst;

  @NonNull
  public final RelativeLayout rlMineSettingClear;

  @NonNull
  public final RelativeLayout rlMineSettingInsteadSign;

  @NonNull
  public final RelativeLayout rlMineSettingUpdateConfig;

  @NonNull
  public final RelativeLayout rlMineSettingUpdateH5Module;

  /**
   * Despite its tv prefix, this field is typed ImageView, matching its constructor parameter.
   */
  @NonNull
  public final ImageView tvMineSetting;

  @NonNull
  public final TextView tvMineSettingClear;

  @NonNull
  public final TextView tvMineSettingClearName;

  @NonNull
  public final TextView tvMineSettingInsteadSign;

  @NonNull
  public final TextView tvMineSettingLanguage;

  @NonNull
  public final TextView tvMineSettingUpdateConfig;

  @NonNull
  public final TextView tvMineSettingUpdateH5Module;

  /**
   * Read through getToolBar and assigned through the abstract setToolBar.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * Read through getActivity and assigned through the abstract setActivity.
   */
  @Bindable
  protected MineSettingActivity mActivity;

  /**
   * The view parameters arrive in the same order as the fields and are stored unchanged;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityMineSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btMineSettingDrop,
      ActivityPublicToolbarBinding include,
      ImageView ivMineSettingInsteadSign, ImageView ivMineSettingUpdateConfig,
      ImageView ivMineSettingUpdateH5Module, RelativeLayout languageConst,
      RelativeLayout rlMineSettingClear, RelativeLayout rlMineSettingInsteadSign,
      RelativeLayout rlMineSettingUpdateConfig, RelativeLayout rlMineSettingUpdateH5Module,
      ImageView tvMineSetting, TextView tvMineSettingClear, TextView tvMineSettingClearName,
      TextView tvMineSettingInsteadSign, TextView tvMineSettingLanguage,
      TextView tvMineSettingUpdateConfig, TextView tvMineSettingUpdateH5Module) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMineSettingDrop = btMineSettingDrop;
    this.include = include;
    // Registers the included toolbar binding as contained in this one, so its rebinds are
    // coordinated through this binding.
    setContainedBinding(this.include);
    this.ivMineSettingInsteadSign = ivMineSettingInsteadSign;
    this.ivMineSettingUpdateConfig = ivMineSettingUpdateConfig;
    this.ivMineSettingUpdateH5Module = ivMineSettingUpdateH5Module;
    this.languageConst = languageConst;
    this.rlMineSettingClear = rlMineSettingClear;
    this.rlMineSettingInsteadSign = rlMineSettingInsteadSign;
    this.rlMineSettingUpdateConfig = rlMineSettingUpdateConfig;
    this.rlMineSettingUpdateH5Module = rlMineSettingUpdateH5Module;
    this.tvMineSetting = tvMineSetting;
    this.tvMineSettingClear = tvMineSettingClear;
    this.tvMineSettingClearName = tvMineSettingClearName;
    this.tvMineSettingInsteadSign = tvMineSettingInsteadSign;
    this.tvMineSettingLanguage = tvMineSettingLanguage;
    this.tvMineSettingUpdateConfig = tvMineSettingUpdateConfig;
    this.tvMineSettingUpdateH5Module = tvMineSettingUpdateH5Module;
  }

  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setActivity(@Nullable MineSettingActivity activity);

  @Nullable
  public MineSettingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload below that takes an explicit
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, null, false, component);
  }

  /**
   * Binds an already inflated view of the activity_mine_setting layout, using the default
   * component.
   */
  public static ActivityMineSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast to this type, so it must be a binding for the
    // activity_mine_setting layout.
    return (ActivityMineSettingBinding)bind(component, view, R.layout.activity_mine_setting);
  }
}
