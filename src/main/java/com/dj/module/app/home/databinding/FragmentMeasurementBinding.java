/*
 * Declares the typed binding for the fragment_measurement layout: its toolbar include, refresh
 * header, refresh container and content container, plus the bindable fragment and toolbar handle.
 * The static inflate and bind methods turn a LayoutInflater or an existing View into an instance
 * of this type through ViewDataBinding.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasurementFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class FragmentMeasurementBinding extends ViewDataBinding {

  /**
   * Bindable fields hold the variables; the subclass's setters write them and decide what to
   * refresh.
   */
  @Bindable
  protected ToolBarHandle mToolBar;
  @Bindable
  protected MeasurementFragment mActivity;

  protected FragmentMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityPublicToolbarBinding bar, ClassicsHeader chMeasurement, LinearLayout clMeasurement,
      SmartRefreshLayout srlMeasurement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Registers the included toolbar binding as a child, so it is bound together with this one.
    setContainedBinding(this.bar);
    this.chMeasurement = chMeasurement;
    this.clMeasurement = clMeasurement;
    this.srlMeasurement = srlMeasurement;
  }

  public abstract void setActivity(@Nullable MeasurementFragment activity);

  @Nullable
  public MeasurementFragment getActivity() {
    return mActivity;
  }

  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_measurement into root, attaching it only if attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater, R.layout.fragment_measurement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return ViewDataBinding.<FragmentMeasurementBinding>inflateInternal(inflater, R.layout.fragment_measurement, null, false, component);
  }

  public static FragmentMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeasurementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from fragment_measurement.
    return (FragmentMeasurementBinding)bind(component, view, R.layout.fragment_measurement);
  }

  /**
   * The binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ActivityPublicToolbarBinding bar;

  @NonNull
  public final ClassicsHeader chMeasurement;

  @NonNull
  public final LinearLayout clMeasurement;

  @NonNull
  public final SmartRefreshLayout srlMeasurement;
}
