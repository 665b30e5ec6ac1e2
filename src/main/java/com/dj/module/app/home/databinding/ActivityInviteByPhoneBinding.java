/*
 * Declares the typed binding for the activity_invite_by_phone layout. Public final fields expose
 * the submit button, the two text inputs, the relationship list, the labels, the divider views and
 * the included public toolbar binding. Two bindable variables hold the toolbar handle and the
 * InviteByPhoneActivity, and subclasses supply the setters that record them. Callers get an
 * instance through the static inflate or bind methods, and every one of them resolves to the same
 * layout resource.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.parent.activity.InviteByPhoneActivity;

public abstract class ActivityInviteByPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView rvRelationship;

  /**
   * This is a child binding for the included toolbar, not a plain view; the constructor links it
   * to this binding.
   */
  @NonNull
  public final ActivityPublicToolbarBinding toolBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Protected so the implementing subclass can store the handle in setToolBar; getToolBar reads it
   * back.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * Protected so the implementing subclass can store the activity in setActivity; getActivity
   * reads it back.
   */
  @Bindable
  protected InviteByPhoneActivity mActivity;

  protected ActivityInviteByPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etName, EditText etPhone, RecyclerView rvRelationship,
      ActivityPublicToolbarBinding toolBar, TextView tvName, TextView tvPhone,
      TextView tvRelationship, View viewLine1, View viewLine2) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rvRelationship = rvRelationship;
    this.toolBar = toolBar;
    // Links the included toolbar binding to this one, so its bindings run under this binding's
    // control.
    setContainedBinding(this.toolBar);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRelationship = tvRelationship;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setActivity(@Nullable InviteByPhoneActivity activity);

  @Nullable
  public InviteByPhoneActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityInviteByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteByPhoneBinding>inflateInternal(inflater, R.layout.activity_invite_by_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result stays unattached until the caller adds its root view
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteByPhoneBinding>inflateInternal(inflater, R.layout.activity_invite_by_phone, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from activity_invite_by_phone.
   */
  public static ActivityInviteByPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteByPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being fixed to activity_invite_by_phone.
    return (ActivityInviteByPhoneBinding)bind(component, view, R.layout.activity_invite_by_phone);
  }
}
