/*
 * Declares the views and variables of the temperature-address layout: the included toolbar
 * binding, a RecyclerView, a TextView and a plain View, plus a ToolBarHandle and a
 * TemperatureAddressActivity. A subclass supplies the setters and the binding logic. Callers
 * create an instance through the inflate or bind factories, which all use
 * R.layout.activity_temperature_address and fall back to DataBindingUtil's default component when
 * none is given.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.temperature.ui.activity.TemperatureAddressActivity;

public abstract class ActivityTemperatureAddressBinding extends ViewDataBinding {
  @NonNull
  public final ActivityPublicToolbarBinding bar;

  @NonNull
  public final RecyclerView rvTAddressAddress;

  @NonNull
  public final TextView tvTAddress;

  @NonNull
  public final View viewTAddress;

  /**
   * Holds the last handle given to setToolBar; getToolBar returns it unchanged.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  @Bindable
  protected TemperatureAddressActivity mActivity;

  protected ActivityTemperatureAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityPublicToolbarBinding bar, RecyclerView rvTAddressAddress,
      TextView tvTAddress, View viewTAddress) {
    // _localFieldCount is the number of observable fields the subclass tracks by local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Makes this binding the container of the included toolbar, so a rebind the toolbar requests
    // is scheduled through this binding.
    setContainedBinding(this.bar);
    this.rvTAddressAddress = rvTAddressAddress;
    this.tvTAddress = tvTAddress;
    this.viewTAddress = viewTAddress;
  }

  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setActivity(@Nullable TemperatureAddressActivity activity);

  public TemperatureAddressActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTemperatureAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemperatureAddressBinding>inflateInternal(inflater, R.layout.activity_temperature_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperatureAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<ActivityTemperatureAddressBinding>inflateInternal(inflater, R.layout.activity_temperature_address, null, false, component);
  }

  public static ActivityTemperatureAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemperatureAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_temperature_address.
    return (ActivityTemperatureAddressBinding)bind(component, view, R.layout.activity_temperature_address);
  }
}
