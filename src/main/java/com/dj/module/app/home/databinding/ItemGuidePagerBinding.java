/*
 * Declares the typed binding for the item_guide_pager layout, which exposes a single ImageView and
 * has no variables. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding with the default or a given binding component.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.R;

public abstract class ItemGuidePagerBinding extends ViewDataBinding {

  protected ItemGuidePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view exposed; the subclass locates it in the inflated tree.
    this.ivPager = ivPager;
  }

  @NonNull
  public static ItemGuidePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuidePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_guide_pager into root, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<ItemGuidePagerBinding>inflateInternal(inflater, R.layout.item_guide_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuidePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuidePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemGuidePagerBinding>inflateInternal(inflater, R.layout.item_guide_pager, null, false, component);
  }

  public static ItemGuidePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuidePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from item_guide_pager.
    return (ItemGuidePagerBinding)bind(component, view, R.layout.item_guide_pager);
  }

  @NonNull
  public final ImageView ivPager;
}
