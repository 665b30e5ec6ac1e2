/*
 * Declares the typed binding for the activity_msinstead_sign layout. It holds the included toolbar
 * binding, the sliding list and a count text view, and exposes one bindable ToolBarHandle
 * variable. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, and the overloads without a component supply DataBindingUtil's default one.
 * A subclass supplies setToolBar and the rebinding work.
 */
package com.dj.module.app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.mine.R;
import com.dj.module.app.mine.ui.wigdet.SlideRecyclerView;

/**
 * 代签账号
 */
public abstract class ActivityMsinsteadSignBinding extends ViewDataBinding {
  @NonNull
  public final ActivityPublicToolbarBinding include;

  @NonNull
  public final SlideRecyclerView rvMsInsteadSign;

  @NonNull
  public final TextView tvMsInsteadSignAddCount;

  /**
   * Read by the subclass when it rebinds; the abstract setter is the way to change it, and
   * getToolBar just returns it.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  protected ActivityMsinsteadSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityPublicToolbarBinding include,
      SlideRecyclerView rvMsInsteadSign, TextView tvMsInsteadSignAddCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the included toolbar binding to this one as its container, so the include is tied to
    // this binding's rebinding rather than standing alone.
    setContainedBinding(this.include);
    this.rvMsInsteadSign = rvMsInsteadSign;
    this.tvMsInsteadSignAddCount = tvMsInsteadSignAddCount;
  }

  /**
   * Implementations store the handle, mark it dirty and schedule a rebind that pushes it into the
   * included toolbar.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  @NonNull
  public static ActivityMsinsteadSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so it behaves like the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsinsteadSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsinsteadSignBinding>inflateInternal(inflater, R.layout.activity_msinstead_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsinsteadSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsinsteadSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply until the
    // caller adds the root somewhere.
    return ViewDataBinding.<ActivityMsinsteadSignBinding>inflateInternal(inflater, R.layout.activity_msinstead_sign, null, false, component);
  }

  public static ActivityMsinsteadSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsinsteadSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the library's general
    // ViewDataBinding result.
    return (ActivityMsinsteadSignBinding)bind(component, view, R.layout.activity_msinstead_sign);
  }
}
