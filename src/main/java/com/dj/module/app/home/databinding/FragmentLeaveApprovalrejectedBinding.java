/*
 * Declares the binding type for the rejected-leave-approval fragment layout. It exposes final
 * references to the rejected list, its refresh container with header and footer, and an
 * empty-state view, plus a bindable fragment slot. Static inflate and bind methods wrap the
 * library's inflateInternal and bind, always with the fragment_leave_approvalrejected layout id.
 * The deprecated overloads accept an explicit component, and the others pass the default
 * component.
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
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveApprovalRejectedFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class FragmentLeaveApprovalrejectedBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfLeaveApprovalRejected;

  @NonNull
  public final ClassicsHeader chLeaveApprovalRejected;

  @NonNull
  public final View layoutLeaveApprovalRejectedNoLeaveView;

  @NonNull
  public final RecyclerView rvLeaveApprovalRejected;

  @NonNull
  public final SmartRefreshLayout srlLeaveApprovalRejected;

  /**
   * The fragment set through setActivity, or null until that call; subclasses write it directly.
   */
  @Bindable
  protected LeaveApprovalRejectedFragment mActivity;

  /**
   * The base class uses _localFieldCount to size its tracking of observable fields.
   */
  protected FragmentLeaveApprovalrejectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter cfLeaveApprovalRejected,
      ClassicsHeader chLeaveApprovalRejected, View layoutLeaveApprovalRejectedNoLeaveView,
      RecyclerView rvLeaveApprovalRejected, SmartRefreshLayout srlLeaveApprovalRejected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfLeaveApprovalRejected = cfLeaveApprovalRejected;
    this.chLeaveApprovalRejected = chLeaveApprovalRejected;
    this.layoutLeaveApprovalRejectedNoLeaveView = layoutLeaveApprovalRejectedNoLeaveView;
    this.rvLeaveApprovalRejected = rvLeaveApprovalRejected;
    this.srlLeaveApprovalRejected = srlLeaveApprovalRejected;
  }

  /**
   * Left to the concrete binding, which decides whether a new fragment schedules a rebind.
   */
  public abstract void setActivity(@Nullable LeaveApprovalRejectedFragment activity);

  @Nullable
  public LeaveApprovalRejectedFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentLeaveApprovalrejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaveApprovalrejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaveApprovalrejectedBinding>inflateInternal(inflater, R.layout.fragment_leave_approvalrejected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaveApprovalrejectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaveApprovalrejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaveApprovalrejectedBinding>inflateInternal(inflater, R.layout.fragment_leave_approvalrejected, null, false, component);
  }

  public static FragmentLeaveApprovalrejectedBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the cast in the overload assumes that
    // layout, and a mismatch throws ClassCastException at the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaveApprovalrejectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for view and this layout id, and the result is cast to this
    // type.
    return (FragmentLeaveApprovalrejectedBinding)bind(component, view, R.layout.fragment_leave_approvalrejected);
  }
}
