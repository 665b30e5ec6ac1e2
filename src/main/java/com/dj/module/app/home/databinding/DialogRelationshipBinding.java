/*
 * Holds typed references to the dialog_relationship views and three bindable strings, and offers
 * factories that either inflate that layout or bind an existing view of it. Every inflate and bind
 * overload without a component falls through to the deprecated overload that takes one, passing
 * DataBindingUtil's default component, and the layout id is fixed inside those overloads. The
 * concrete subclass supplies the three content setters, and each getter returns whatever its
 * mContent field holds, which is null until set.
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
 * Binding for dialog_relationship: title, the relatives list and cancel / confirm. The three content strings are stored only.
 */
public abstract class DialogRelationshipBinding extends ViewDataBinding {
  /**
   * RelationshipDialog fills this list with the guardian rows.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSelectItem;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewLine1;

  @Bindable
  protected java.lang.String mContent1;

  @Bindable
  protected java.lang.String mContent2;

  @Bindable
  protected java.lang.String mContent3;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * references are assigned once here and are final.
   */
  protected DialogRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvSelectItem,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvTitle,
      android.view.View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectItem = rvSelectItem;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
  }

  /**
   * Implemented by the concrete binding; the getter below only reads the stored field.
   */
  public abstract void setContent1(@Nullable java.lang.String content1);

  @Nullable
  public java.lang.String getContent1() {
    return mContent1;
  }

  public abstract void setContent2(@Nullable java.lang.String content2);

  @Nullable
  public java.lang.String getContent2() {
    return mContent2;
  }

  public abstract void setContent3(@Nullable java.lang.String content3);

  @Nullable
  public java.lang.String getContent3() {
    return mContent3;
  }

  @NonNull
  public static DialogRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRelationshipBinding>inflateInternal(inflater, R.layout.dialog_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRelationshipBinding>inflateInternal(inflater, R.layout.dialog_relationship, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_relationship layout, because the layout id is
   * fixed in the overload below.
   */
  public static DialogRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRelationshipBinding)bind(component, view, R.layout.dialog_relationship);
  }
}
