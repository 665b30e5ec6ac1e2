/*
 * Declares the view handles and the fragment variable for the call-records layout, and offers
 * static entry points that build a binding from it. Each inflate overload either fills in
 * DataBindingUtil's default component or passes one through, ending in inflateInternal with
 * R.layout.fragment_call_records; the bind overloads do the same for a view that is already
 * inflated. The constructor takes every view ready-made and keeps it in a final field, so a
 * subclass must locate the views before calling super.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.parent.fragment.CallRecordsFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class FragmentCallRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfMeasureRecord;

  @NonNull
  public final ClassicsHeader chMeasureRecord;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvCallRecords;

  @NonNull
  public final SmartRefreshLayout srlMeasureRecord;

  @NonNull
  public final TextView tvNoData;

  /**
   * Held here so getFragment works for every subclass; only the abstract setFragment decides how a
   * new value is stored or applied.
   */
  @Bindable
  protected CallRecordsFragment mFragment;

  protected FragmentCallRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter cfMeasureRecord, ClassicsHeader chMeasureRecord,
      ConstraintLayout clNoData, ImageView ivNoData, RecyclerView rvCallRecords,
      SmartRefreshLayout srlMeasureRecord, TextView tvNoData) {
    // _localFieldCount is the number of observable fields the subclass tracks; the call-records
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cfMeasureRecord = cfMeasureRecord;
    this.chMeasureRecord = chMeasureRecord;
    this.clNoData = clNoData;
    this.ivNoData = ivNoData;
    this.rvCallRecords = rvCallRecords;
    this.srlMeasureRecord = srlMeasureRecord;
    this.tvNoData = tvNoData;
  }

  public abstract void setFragment(@Nullable CallRecordsFragment fragment);

  @Nullable
  public CallRecordsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentCallRecordsBinding>inflateInternal(inflater, R.layout.fragment_call_records, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, layout parameters for the root come from that parent, and attachToRoot
    // decides whether the view is added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCallRecordsBinding>inflateInternal(inflater, R.layout.fragment_call_records, root, attachToRoot, bindingComponent);
  }

  public static FragmentCallRecordsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_call_records instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallRecordsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_call_records, since that layout id is
    // passed to bind.
    return (FragmentCallRecordsBinding)bind(bindingComponent, view, R.layout.fragment_call_records);
  }
}
