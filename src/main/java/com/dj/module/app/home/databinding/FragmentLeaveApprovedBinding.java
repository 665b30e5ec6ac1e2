/*
 * Declares the typed binding for the fragment_leave_approved layout. It exposes the layout's
 * id-tagged views as non-null final fields and holds one bindable fragment variable, whose setter
 * a subclass must supply. Every static inflate and bind factory ends in ViewDataBinding with
 * R.layout.fragment_leave_approved, so the data binding runtime picks the concrete implementation
 * for that layout. Overloads without a component argument pass DataBindingUtil's default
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
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveApprovedFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class FragmentLeaveApprovedBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfLeaveApproved;

  @NonNull
  public final ClassicsHeader chLeaveApproved;

  @NonNull
  public final View layoutLeaveApprovedNoLeaveView;

  @NonNull
  public final RecyclerView rvLeaveApproved;

  @NonNull
  public final SmartRefreshLayout srlLeaveApproved;

  /**
   * Holds the fragment for layout expressions. It is written only through setActivity and read
   * back through getActivity, which returns null until it is set.
   */
  @Bindable
  protected LeaveApprovedFragment mActivity;

  /**
   * Receives views the subclass has already resolved and stores each one once. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected FragmentLeaveApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter cfLeaveApproved, ClassicsHeader chLeaveApproved,
      View layoutLeaveApprovedNoLeaveView, RecyclerView rvLeaveApproved,
      SmartRefreshLayout srlLeaveApproved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfLeaveApproved = cfLeaveApproved;
    this.chLeaveApproved = chLeaveApproved;
    this.layoutLeaveApprovedNoLeaveView = layoutLeaveApprovedNoLeaveView;
    this.rvLeaveApproved = rvLeaveApproved;
    this.srlLeaveApproved = srlLeaveApproved;
  }

  public abstract void setActivity(@Nullable LeaveApprovedFragment activity);

  @Nullable
  public LeaveApprovedFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentLeaveApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root. When it is not added, root is
    // still used for layout params, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaveApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaveApprovedBinding>inflateInternal(inflater, R.layout.fragment_leave_approved, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeaveApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaveApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentLeaveApprovedBinding>inflateInternal(inflater, R.layout.fragment_leave_approved, null, false, component);
  }

  @NonNull
  public static FragmentLeaveApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeaveApprovedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast relies on the
    // view having come from fragment_leave_approved.
    return (FragmentLeaveApprovedBinding)bind(component, view, R.layout.fragment_leave_approved);
  }
}
