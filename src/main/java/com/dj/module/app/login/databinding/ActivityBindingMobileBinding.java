/*
 * Holds the views of the activity_binding_mobile layout and three bindable variables: a toolbar
 * handle, a RegisterEntity and the BindingMobileActivity. The final view fields are filled once in
 * the constructor from the views a subclass has looked up. Callers get an instance through the
 * static inflate and bind factories, which hand R.layout.activity_binding_mobile to
 * ViewDataBinding. The setters are abstract and ActivityBindingMobileBindingImpl implements them;
 * the getters return whatever those setters last stored, which is null until a setter runs.
 */
package com.dj.module.app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.login.R;
import com.dj.module.app.login.entity.RegisterEntity;
import com.dj.module.app.login.ui.activity.BindingMobileActivity;

public abstract class ActivityBindingMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button btRegisterSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivVerificationCode;

  @NonNull
  public final ActivityPublicToolbarBinding toolBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine4;

  /**
   * Protected so that the subclass setters can store the value before they schedule a rebind; the
   * getters below only read these fields.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  @Bindable
  protected RegisterEntity mEntity;

  @Bindable
  protected BindingMobileActivity mActivity;

  /**
   * _localFieldCount is the number of observable variables the subclass tracks; the Impl passes 1,
   * for the entity. Each view argument arrives already cast from the subclass's binding array.
   */
  protected ActivityBindingMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRegisterSubmit, EditText etName, EditText etPhone, EditText etVerificationCode,
      ImageView ivName, ImageView ivPhone, ImageView ivVerificationCode,
      ActivityPublicToolbarBinding toolBar, TextView tvName, TextView tvPhone,
      TextView tvRegisterCode, TextView tvTips, TextView tvVerificationCode, View viewLine1,
      View viewLine2, View viewLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegisterSubmit = btRegisterSubmit;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
    this.ivVerificationCode = ivVerificationCode;
    this.toolBar = toolBar;
    // Links the included toolbar binding to this parent, so that a rebind the toolbar requests is
    // routed through this binding instead of running separately.
    setContainedBinding(this.toolBar);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRegisterCode = tvRegisterCode;
    this.tvTips = tvTips;
    this.tvVerificationCode = tvVerificationCode;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine4 = viewLine4;
  }

  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setEntity(@Nullable RegisterEntity entity);

  @Nullable
  public RegisterEntity getEntity() {
    return mEntity;
  }

  public abstract void setActivity(@Nullable BindingMobileActivity activity);

  @Nullable
  public BindingMobileActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot are passed through
    // unchanged, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityBindingMobileBinding>inflateInternal(inflater, R.layout.activity_binding_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityBindingMobileBinding>inflateInternal(inflater, R.layout.activity_binding_mobile, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  public static ActivityBindingMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type; the view has to come
    // from the activity_binding_mobile layout.
    return (ActivityBindingMobileBinding)bind(component, view, R.layout.activity_binding_mobile);
  }
}
