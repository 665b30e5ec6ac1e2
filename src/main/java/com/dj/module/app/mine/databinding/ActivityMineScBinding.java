/*
 * Declares the binding type for the activity_mine_sc layout. It exposes the included toolbar
 * binding as naci and holds the ToolBarHandle variable, while a subclass implements setToolBar and
 * the binding logic. The static inflate and bind factories all resolve to ViewDataBinding's
 * inflateInternal or bind with that layout, using DataBindingUtil's default component when none is
 * given.
 */
package com.dj.module.app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.mine.R;

public abstract class ActivityMineScBinding extends ViewDataBinding {
  @NonNull
  public final ActivityPublicToolbarBinding naci;

  /**
   * Read by getToolBar and assigned through the abstract setToolBar.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  protected ActivityMineScBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityPublicToolbarBinding naci) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naci = naci;
    // Registers naci as a binding contained in this one, so its rebinds are coordinated through
    // this binding.
    setContainedBinding(this.naci);
  }

  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  @NonNull
  public static ActivityMineScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, while the others pass the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivityMineScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineScBinding>inflateInternal(inflater, R.layout.activity_mine_sc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineScBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMineScBinding>inflateInternal(inflater, R.layout.activity_mine_sc, null, false, component);
  }

  public static ActivityMineScBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineScBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineScBinding)bind(component, view, R.layout.activity_mine_sc);
  }
}
