/*
 * Declares the typed binding for the item_select_relationship layout: one RadioButton and a
 * bindable String variable named time. The subclass implements setTime; the static inflate and
 * bind methods create or attach instances through ViewDataBinding.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.R;

public abstract class ItemSelectRelationshipBinding extends ViewDataBinding {

  /**
   * The value of the time variable; the subclass setter writes it, and getTime returns it.
   */
  @Bindable
  protected String mTime;

  protected ItemSelectRelationshipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbSelectItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSelectItem = rbSelectItem;
  }

  /**
   * The subclass implements this and decides how a new value reaches the radio button.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ItemSelectRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_select_relationship into root, attaching it only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemSelectRelationshipBinding>inflateInternal(inflater, R.layout.item_select_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectRelationshipBinding>inflateInternal(inflater, R.layout.item_select_relationship, null, false, component);
  }

  public static ItemSelectRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from item_select_relationship.
    return (ItemSelectRelationshipBinding)bind(component, view, R.layout.item_select_relationship);
  }

  /**
   * The radio button for one selectable item.
   */
  @NonNull
  public final RadioButton rbSelectItem;
}
