/*
 * Declares the binding type for the leave-approval fragment layout. It keeps final references to
 * the approval list, its refresh container, header and footer, the empty-state view, and a
 * bindable fragment slot. Its inflate and bind overloads all resolve through the library with the
 * fragment_leave_approval layout id. The non-deprecated ones supply the default binding component,
 * and a concrete subclass fills the fields and implements setActivity.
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
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveApprovalFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class FragmentLeaveApprovalBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfLeaveApproval;

  @NonNull
  public final ClassicsHeader chLeaveApproval;

  @NonNull
  public final View layoutLeaveApprovalNoLeaveView;

  @NonNull
  public final RecyclerView rvLeaveApproval;

  @NonNull
  public final SmartRefreshLayout srlLeaveApproval;

  /**
   * Holds whatever setActivity last received, and stays null until that first call.
   */
  @Bindable
  protected LeaveApprovalFragment mActivity;

  /**
   * The int is the number of observable fields the base class tracks for this layout.
   */
  protected FragmentLeaveApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter cfLeaveApproval, ClassicsHeader chLeaveApproval,
      View layoutLeaveApprovalNoLeaveView, RecyclerView rvLeaveApproval,
      SmartRefreshLayout srlLeaveApproval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfLeaveApproval = cfLeaveApproval;
    this.chLeaveApproval = chLeaveApproval;
    this.layoutLeaveApprovalNoLeaveView = layoutLeaveApprovalNoLeaveView;
    this.rvLeaveApproval = rvLeaveApproval;
    this.srlLeaveApproval = srlLeaveApproval;
  }

  /**
   * Implemented by the subclass, which here stores the value without triggering a rebind.
   */
  public abstract void setActivity(@Nullable LeaveApprovalFragment activity);

  @Nullable
  public LeaveApprovalFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the view is added to root before the binding is
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaveApprovalBinding>inflateInternal(inflater, R.layout.fragment_leave_approval, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaveApprovalBinding>inflateInternal(inflater, R.layout.fragment_leave_approval, null, false, component);
  }

  public static FragmentLeaveApprovalBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_leave_approval layout for the cast in the
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeaveApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLeaveApprovalBinding)bind(component, view, R.layout.fragment_leave_approval);
  }
}
