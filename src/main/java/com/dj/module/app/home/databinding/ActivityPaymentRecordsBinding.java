/*
 * Exposes the payment records layout to code: the included toolbar binding bar, the payment
 * RecyclerView, and a no-data group with an image and a text view. It also holds two bindable
 * variables, the toolbar handle and the PaymentRecordsActivity. The setters are left to a concrete
 * subclass, and the getters return whatever was last set. Static inflate methods build the tree
 * from R.layout.activity_payment_records and bind attaches to an existing one, using the default
 * component unless one is passed.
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
 * Binding for activity_payment_records: the payment list and the empty-state view.
 */
public abstract class ActivityPaymentRecordsBinding extends ViewDataBinding {
  @NonNull
  public final com.dj.module.app.common.databinding.ActivityPublicToolbarBinding bar;

  /**
   * Container for the empty state; this type does not change its visibility.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNoData;

  @NonNull
  public final android.widget.ImageView ivNoData;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPayList;

  @NonNull
  public final android.widget.TextView tvNoData;

  /**
   * Null until setToolBar is called; getToolBar returns this field as is.
   */
  @Bindable
  protected com.dj.module.app.common.base.ToolBarHandle mToolBar;

  /**
   * Typed as PaymentRecordsActivity, so setActivity accepts only that class or null.
   */
  @Bindable
  protected com.dj.module.app.home.home.modules.parent.activity.PaymentRecordsActivity mActivity;

  protected ActivityPaymentRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dj.module.app.common.databinding.ActivityPublicToolbarBinding bar,
      androidx.constraintlayout.widget.ConstraintLayout clNoData,
      android.widget.ImageView ivNoData,
      androidx.recyclerview.widget.RecyclerView rvPayList,
      android.widget.TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Makes bar a contained binding of this one. It passes the field, so it has to come after the
    // assignment.
    setContainedBinding(this.bar);
    this.clNoData = clNoData;
    this.ivNoData = ivNoData;
    this.rvPayList = rvPayList;
    this.tvNoData = tvNoData;
  }

  public abstract void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle toolBar);

  @Nullable
  public com.dj.module.app.common.base.ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setActivity(@Nullable com.dj.module.app.home.home.modules.parent.activity.PaymentRecordsActivity activity);

  @Nullable
  public com.dj.module.app.home.home.modules.parent.activity.PaymentRecordsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_payment_records into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityPaymentRecordsBinding>inflateInternal(inflater, R.layout.activity_payment_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached.
    return ViewDataBinding.<ActivityPaymentRecordsBinding>inflateInternal(inflater, R.layout.activity_payment_records, null, false, component);
  }

  public static ActivityPaymentRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of activity_payment_records and casts the result to this type.
    return (ActivityPaymentRecordsBinding)bind(component, view, R.layout.activity_payment_records);
  }
}
