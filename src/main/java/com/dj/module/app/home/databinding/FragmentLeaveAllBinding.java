/*
 * Declares the binding type for the full leave-list fragment layout. It holds final references to
 * the refresh container with its header and footer, the list and the empty-state view, plus a
 * bindable fragment slot. Every static inflate and bind method funnels into the library's
 * inflateInternal or bind with the fragment_leave_all layout id. A concrete subclass fills the
 * fields through the protected constructor and implements setActivity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveAllFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class FragmentLeaveAllBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfLeaveAll;

  @NonNull
  public final ClassicsHeader chLeaveAll;

  @NonNull
  public final View layoutLeaveAllNoLeaveView;

  @NonNull
  public final RecyclerView rvLeaveAll;

  @NonNull
  public final SmartRefreshLayout srlLeaveAll;

  /**
   * The fragment passed to setActivity; getActivity returns null until one is set.
   */
  @Bindable
  protected LeaveAllFragment mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentLeaveAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter cfLeaveAll, ClassicsHeader chLeaveAll, View layoutLeaveAllNoLeaveView,
      RecyclerView rvLeaveAll, SmartRefreshLayout srlLeaveAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfLeaveAll = cfLeaveAll;
    this.chLeaveAll = chLeaveAll;
    this.layoutLeaveAllNoLeaveView = layoutLeaveAllNoLeaveView;
    this.rvLeaveAll = rvLeaveAll;
    this.srlLeaveAll = srlLeaveAll;
  }

  /**
   * The subclass decides whether setting the fragment also schedules a rebind.
   */
  public abstract void setActivity(@Nullable LeaveAllFragment activity);

  @Nullable
  public LeaveAllFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentLeaveAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, and attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaveAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaveAllBinding>inflateInternal(inflater, R.layout.fragment_leave_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaveAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params that depend on a parent container are not applied to the
    // inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaveAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaveAllBinding>inflateInternal(inflater, R.layout.fragment_leave_all, null, false, component);
  }

  public static FragmentLeaveAllBinding bind(@NonNull View view) {
    // Binds an already-inflated view; the cast in the overload assumes that view came from
    // fragment_leave_all.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaveAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLeaveAllBinding)bind(component, view, R.layout.fragment_leave_all);
  }
}
