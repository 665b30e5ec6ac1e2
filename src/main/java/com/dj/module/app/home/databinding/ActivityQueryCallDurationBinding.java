/*
 * Declares the typed binding for the call-duration layout. It exposes the included toolbar
 * binding, two recycler views and two title text views as final fields. It also holds three
 * bindable variables, toolbar handle, child entity and activity, whose setters a subclass must
 * implement. The static inflate and bind overloads obtain the binding through ViewDataBinding and
 * cast it to this type. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
 * Binding for activity_query_call_duration: the allowed call times and dates of one child.
 */
public abstract class ActivityQueryCallDurationBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar layout, not a View; the toolbar handle
   * reaches it through setHandle.
   */
  @NonNull
  public final com.dj.module.app.common.databinding.ActivityPublicToolbarBinding bar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTime;

  @NonNull
  public final android.widget.TextView tvDateTitle;

  @NonNull
  public final android.widget.TextView tvTimeTitle;

  /**
   * The bindable fields are written only by the subclass setters; the getters below return them
   * unchanged.
   */
  @Bindable
  protected com.dj.module.app.common.base.ToolBarHandle mToolBar;

  @Bindable
  protected com.dj.module.app.common.network.retrofit.model.ChildInfoEntity mEntity;

  @Bindable
  protected com.dj.module.app.home.home.modules.parent.activity.QueryCallDurationActivity mActivity;

  protected ActivityQueryCallDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dj.module.app.common.databinding.ActivityPublicToolbarBinding bar,
      androidx.recyclerview.widget.RecyclerView rvDate,
      androidx.recyclerview.widget.RecyclerView rvTime,
      android.widget.TextView tvDateTitle,
      android.widget.TextView tvTimeTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks; the concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Registers the toolbar binding as contained in this one, so its rebind requests are handled
    // through this binding.
    setContainedBinding(this.bar);
    this.rvDate = rvDate;
    this.rvTime = rvTime;
    this.tvDateTitle = tvDateTitle;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Abstract so the concrete class can mark its own dirty bit and schedule a rebind when the value
   * is set.
   */
  public abstract void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle toolBar);

  @Nullable
  public com.dj.module.app.common.base.ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setEntity(@Nullable com.dj.module.app.common.network.retrofit.model.ChildInfoEntity entity);

  @Nullable
  public com.dj.module.app.common.network.retrofit.model.ChildInfoEntity getEntity() {
    return mEntity;
  }

  public abstract void setActivity(@Nullable com.dj.module.app.home.home.modules.parent.activity.QueryCallDurationActivity activity);

  @Nullable
  public com.dj.module.app.home.home.modules.parent.activity.QueryCallDurationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityQueryCallDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQueryCallDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityQueryCallDurationBinding>inflateInternal(inflater, R.layout.activity_query_call_duration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryCallDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQueryCallDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated standalone and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityQueryCallDurationBinding>inflateInternal(inflater, R.layout.activity_query_call_duration, null, false, component);
  }

  public static ActivityQueryCallDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryCallDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_query_call_duration layout, because bind
    // looks up the binding for that layout id.
    return (ActivityQueryCallDurationBinding)bind(component, view, R.layout.activity_query_call_duration);
  }
}
