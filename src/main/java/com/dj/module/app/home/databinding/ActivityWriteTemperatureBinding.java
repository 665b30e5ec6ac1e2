/*
 * Declares the typed binding for the write-temperature layout. Its final fields are the included
 * toolbar binding, an EditText and three text views. It also holds toolbar-handle and
 * WriteTemperatureActivity variables whose setters a subclass provides. The static inflate and
 * bind helpers obtain the binding through ViewDataBinding and cast it to this type.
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
 * Binding for activity_write_temperature: today's count line, the temperature field and the submit button.
 */
public abstract class ActivityWriteTemperatureBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar layout, so toolbar views are reached
   * through it, not directly.
   */
  @NonNull
  public final com.dj.module.app.common.databinding.ActivityPublicToolbarBinding bar;

  @NonNull
  public final android.widget.EditText etWriteTemteature;

  @NonNull
  public final android.widget.TextView tvWriteNum;

  @NonNull
  public final android.widget.TextView tvWriteSubmit;

  @NonNull
  public final android.widget.TextView tvWriteUnit;

  /**
   * Written only by the subclass setters; getToolBar and getActivity just return these fields.
   */
  @Bindable
  protected com.dj.module.app.common.base.ToolBarHandle mToolBar;

  @Bindable
  protected com.dj.module.app.home.home.modules.temperature.ui.activity.WriteTemperatureActivity mActivity;

  protected ActivityWriteTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dj.module.app.common.databinding.ActivityPublicToolbarBinding bar,
      android.widget.EditText etWriteTemteature,
      android.widget.TextView tvWriteNum,
      android.widget.TextView tvWriteSubmit,
      android.widget.TextView tvWriteUnit) {
    // The subclass passes the number of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Makes the toolbar binding contained in this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.bar);
    this.etWriteTemteature = etWriteTemteature;
    this.tvWriteNum = tvWriteNum;
    this.tvWriteSubmit = tvWriteSubmit;
    this.tvWriteUnit = tvWriteUnit;
  }

  /**
   * The concrete class marks its dirty bit and requests a rebind.
   */
  public abstract void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle toolBar);

  @Nullable
  public com.dj.module.app.common.base.ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setActivity(@Nullable com.dj.module.app.home.home.modules.temperature.ui.activity.WriteTemperatureActivity activity);

  @Nullable
  public com.dj.module.app.home.home.modules.temperature.ui.activity.WriteTemperatureActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityWriteTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_write_temperature with LayoutInflater's root and attachToRoot rules and
    // returns its binding.
    return ViewDataBinding.<ActivityWriteTemperatureBinding>inflateInternal(inflater, R.layout.activity_write_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new view tree stays detached.
    return ViewDataBinding.<ActivityWriteTemperatureBinding>inflateInternal(inflater, R.layout.activity_write_temperature, null, false, component);
  }

  public static ActivityWriteTemperatureBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_write_temperature layout.
    return (ActivityWriteTemperatureBinding)bind(component, view, R.layout.activity_write_temperature);
  }
}
