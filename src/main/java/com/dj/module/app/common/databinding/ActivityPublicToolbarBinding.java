/*
 * Exposes the views of the shared toolbar layout and a single bindable handle, with the same
 * inflate and bind factories as the create-password binding. The create-password binding includes
 * this layout, pushes its ToolBarHandle in through setHandle, then runs this binding's pending
 * work from its own executeBindings.
 */
package com.dj.module.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.R;
import com.dj.module.app.common.base.ToolBarHandle;

public abstract class ActivityPublicToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar tbPublicTitleMenu;

  @NonNull
  public final ImageView tvPublicImgRight;

  @NonNull
  public final TextView tvPublicTitleBack;

  @NonNull
  public final TextView tvPublicTitleRight;

  @NonNull
  public final TextView tvPublicTitleTitle;

  /**
   * Read back by getHandle; the concrete subclass implements setHandle, which is how the
   * create-password binding supplies it.
   */
  @Bindable
  protected ToolBarHandle mHandle;

  /**
   * Stores views already located and cast by the subclass; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ActivityPublicToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar tbPublicTitleMenu, ImageView tvPublicImgRight,
      TextView tvPublicTitleBack, TextView tvPublicTitleRight, TextView tvPublicTitleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbPublicTitleMenu = tbPublicTitleMenu;
    this.tvPublicImgRight = tvPublicImgRight;
    this.tvPublicTitleBack = tvPublicTitleBack;
    this.tvPublicTitleRight = tvPublicTitleRight;
    this.tvPublicTitleTitle = tvPublicTitleTitle;
  }

  /**
   * Abstract so the concrete binding can store the handle and schedule a rebind together.
   */
  public abstract void setHandle(@Nullable ToolBarHandle handle);

  @Nullable
  public ToolBarHandle getHandle() {
    return mHandle;
  }

  @NonNull
  public static ActivityPublicToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_public_toolbar and returns the binding the library creates for
    // it, typed to this class.
    return ViewDataBinding.<ActivityPublicToolbarBinding>inflateInternal(inflater, R.layout.activity_public_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false leave the inflated toolbar without a parent.
    return ViewDataBinding.<ActivityPublicToolbarBinding>inflateInternal(inflater, R.layout.activity_public_toolbar, null, false, component);
  }

  public static ActivityPublicToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_public_toolbar, whose binding is this
    // type.
    return (ActivityPublicToolbarBinding)bind(component, view, R.layout.activity_public_toolbar);
  }
}
