/*
 * Declares the binding for a layout with two text views, a back button and a title, and one
 * bindable ToolBarHandle. Every static inflate and bind overload ends in a ViewDataBinding call
 * with R.layout.toolbar_single. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setHandle, which stores the
 * handle in mHandle and schedules the rebind, while getHandle just returns that field.
 */
package com.dj.module.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.R;
import com.dj.module.app.common.base.ToolBarHandle;

/**
 * Binding for toolbar_single: a back button and the top title only. Other layouts include it as a
 * child binding, and its only variable is the ToolBarHandle.
 */
public abstract class ToolbarSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSingleBack;

  @NonNull
  public final TextView tvSingleTitle;

  /**
   * Written by the subclass's setHandle; null until a handle is set, and getHandle returns it
   * unchanged.
   */
  @Bindable
  protected ToolBarHandle mHandle;

  /**
   * The two views arrive already located in the inflated layout, so the fields are final for the
   * binding's lifetime.
   */
  protected ToolbarSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSingleBack, TextView tvSingleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSingleBack = tvSingleBack;
    this.tvSingleTitle = tvSingleTitle;
  }

  public abstract void setHandle(@Nullable ToolBarHandle handle);

  @Nullable
  public ToolBarHandle getHandle() {
    return mHandle;
  }

  @NonNull
  public static ToolbarSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds for the inflated view.
    return ViewDataBinding.<ToolbarSingleBinding>inflateInternal(inflater, R.layout.toolbar_single, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and the caller has to add it.
    return ViewDataBinding.<ToolbarSingleBinding>inflateInternal(inflater, R.layout.toolbar_single, null, false, component);
  }

  public static ToolbarSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toolbar_single layout; the cast holds because the layout id
    // fixes the binding type.
    return (ToolbarSingleBinding)bind(component, view, R.layout.toolbar_single);
  }
}
