/*
 * Typed binding for the home list layout: it exposes a carousel image, a RecyclerView and a
 * SwipeRefreshLayout, together with a bindable toolbar handle. It declares no public field for the
 * included toolbar; the subclass keeps that binding in a private field. All inflate and bind
 * overloads resolve R.layout.activity_home_recycleview, and the subclass implements setToolBar.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.home.R;

public abstract class ActivityHomeRecycleviewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor. The subclass casts these views from
   * fixed slots of its bindings array.
   */
  @NonNull
  public final ImageView ivHomeRecycleVieweCarousel;

  @NonNull
  public final RecyclerView rvHomeRecycleViewRecyclerView;

  @NonNull
  public final SwipeRefreshLayout srlHomeRecycleViewSwipeRefresh;

  /**
   * Toolbar handle that the subclass passes to its private toolbar binding when bindings run. It
   * may be null.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * The argument order must match the subclass call, which passes slot 2, then 4, then 3.
   */
  protected ActivityHomeRecycleviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHomeRecycleVieweCarousel,
      RecyclerView rvHomeRecycleViewRecyclerView, SwipeRefreshLayout srlHomeRecycleViewSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeRecycleVieweCarousel = ivHomeRecycleVieweCarousel;
    this.rvHomeRecycleViewRecyclerView = rvHomeRecycleViewRecyclerView;
    this.srlHomeRecycleViewSwipeRefresh = srlHomeRecycleViewSwipeRefresh;
  }

  /**
   * Implemented by the subclass, which records the change and requests a rebind.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    // Returns the last value given to setToolBar, or null if none was set.
    return mToolBar;
  }

  @NonNull
  public static ActivityHomeRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and resolves its binding. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHomeRecycleviewBinding>inflateInternal(inflater, R.layout.activity_home_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityHomeRecycleviewBinding>inflateInternal(inflater, R.layout.activity_home_recycleview, null, false, component);
  }

  @NonNull
  public static ActivityHomeRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view comes from this layout.
    return (ActivityHomeRecycleviewBinding)bind(component, view, R.layout.activity_home_recycleview);
  }
}
