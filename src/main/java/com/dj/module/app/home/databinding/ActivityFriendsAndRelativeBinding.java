/*
 * Declares the view fields and the toolBar and activity variables for the friends and relatives
 * layout, and the implementing class supplies the setters and binding logic. The constructor
 * stores the views and registers the included toolbar binding. The static inflate and bind methods
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.activity_friends_and_relative.
 * They use the default component unless one is passed.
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
 * Binding for activity_friends_and_relative: the care list, the relatives grid and the invite / exit buttons.
 */
public abstract class ActivityFriendsAndRelativeBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included public toolbar layout, not a plain view. The subclass sets
   * its handle from toolBar.
   */
  @NonNull
  public final com.dj.module.app.common.databinding.ActivityPublicToolbarBinding bar;

  @NonNull
  public final android.widget.Button btnExit;

  @NonNull
  public final android.widget.Button btnInviteByPhone;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCareList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRelationList;

  @NonNull
  public final android.widget.TextView tvCareTitle;

  @NonNull
  public final android.widget.TextView tvRelationTitle;

  @Bindable
  protected com.dj.module.app.common.base.ToolBarHandle mToolBar;

  @Bindable
  protected com.dj.module.app.home.home.modules.parent.activity.FriendsAndRelativesActivity mActivity;

  protected ActivityFriendsAndRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dj.module.app.common.databinding.ActivityPublicToolbarBinding bar,
      android.widget.Button btnExit,
      android.widget.Button btnInviteByPhone,
      androidx.recyclerview.widget.RecyclerView rvCareList,
      androidx.recyclerview.widget.RecyclerView rvRelationList,
      android.widget.TextView tvCareTitle,
      android.widget.TextView tvRelationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Registers bar as contained in this binding, so bar's rebinds run through this binding's
    // executeBindings instead of being scheduled on their own.
    setContainedBinding(this.bar);
    this.btnExit = btnExit;
    this.btnInviteByPhone = btnInviteByPhone;
    this.rvCareList = rvCareList;
    this.rvRelationList = rvRelationList;
    this.tvCareTitle = tvCareTitle;
    this.tvRelationTitle = tvRelationTitle;
  }

  /**
   * Implemented by the subclass, which marks the toolbar dirty bit and requests a rebind.
   */
  public abstract void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle toolBar);

  @Nullable
  public com.dj.module.app.common.base.ToolBarHandle getToolBar() {
    return mToolBar;
  }

  /**
   * Implemented by the subclass, which stores the activity under its own dirty bit.
   */
  public abstract void setActivity(@Nullable com.dj.module.app.home.home.modules.parent.activity.FriendsAndRelativesActivity activity);

  @Nullable
  public com.dj.module.app.home.home.modules.parent.activity.FriendsAndRelativesActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityFriendsAndRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The overloads without one pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityFriendsAndRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsAndRelativeBinding>inflateInternal(inflater, R.layout.activity_friends_and_relative, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from one and is not
   * attached.
   */
  @NonNull
  public static ActivityFriendsAndRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFriendsAndRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsAndRelativeBinding>inflateInternal(inflater, R.layout.activity_friends_and_relative, null, false, component);
  }

  public static ActivityFriendsAndRelativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsAndRelativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout rather than inflating anew.
    return (ActivityFriendsAndRelativeBinding)bind(component, view, R.layout.activity_friends_and_relative);
  }
}
