/*
 * Declares typed view fields and bindable variables for the activity_login_forgetpwd layout. The
 * variable setters are left to a subclass that performs the actual binding. The static inflate and
 * bind factories all resolve to R.layout.activity_login_forgetpwd and cast the base-class result
 * to this type. The overloads without a component argument pass the default component from
 * DataBindingUtil. Views are final public fields set once by the constructor, and mToolBar and
 * mActivity are held here so the getters work without the subclass.
 */
package com.dj.module.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.login.R;

public abstract class ActivityLoginForgetpwdBinding extends ViewDataBinding {

      @NonNull
      public final android.widget.Button btForgetPwdForgetSubmit;
      @NonNull
      public final android.widget.EditText edForgetPwdCode;
      @NonNull
      public final android.widget.EditText edForgetPwdConfirmpwd;
      @NonNull
      public final android.widget.EditText edForgetPwdPassword;
      @NonNull
      public final android.widget.EditText edForgetPwdPhone;
      @NonNull
      public final android.widget.ImageView ivForgetPwdCode;
      @NonNull
      public final android.widget.ImageView ivForgetPwdConfirmpwd;
      @NonNull
      public final android.widget.ImageView ivForgetPwdPassword;
      @NonNull
      public final android.widget.ImageView ivForgetPwdPhone;
      @NonNull
      public final android.widget.TextView tvForgetPwdForgetCode;
      @Bindable
      protected com.dj.module.app.common.base.ToolBarHandle mToolBar;
      @Bindable
      protected com.dj.module.app.login.ui.activity.ForgetPasswordActivity mActivity;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
     * arrive already resolved from the mapped binding array.
     */
    @SuppressWarnings("deprecation")
    protected ActivityLoginForgetpwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btForgetPwdForgetSubmit
        , android.widget.EditText edForgetPwdCode
        , android.widget.EditText edForgetPwdConfirmpwd
        , android.widget.EditText edForgetPwdPassword
        , android.widget.EditText edForgetPwdPhone
        , android.widget.ImageView ivForgetPwdCode
        , android.widget.ImageView ivForgetPwdConfirmpwd
        , android.widget.ImageView ivForgetPwdPassword
        , android.widget.ImageView ivForgetPwdPhone
        , android.widget.TextView tvForgetPwdForgetCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btForgetPwdForgetSubmit = btForgetPwdForgetSubmit;
        this.edForgetPwdCode = edForgetPwdCode;
        this.edForgetPwdConfirmpwd = edForgetPwdConfirmpwd;
        this.edForgetPwdPassword = edForgetPwdPassword;
        this.edForgetPwdPhone = edForgetPwdPhone;
        this.ivForgetPwdCode = ivForgetPwdCode;
        this.ivForgetPwdConfirmpwd = ivForgetPwdConfirmpwd;
        this.ivForgetPwdPassword = ivForgetPwdPassword;
        this.ivForgetPwdPhone = ivForgetPwdPhone;
        this.tvForgetPwdForgetCode = tvForgetPwdForgetCode;
    }
    /**
     * Implemented by the subclass, which records a dirty bit and requests a rebind. The getter
     * returns the last value stored.
     */
    public abstract void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar);
    @Nullable
    public com.dj.module.app.common.base.ToolBarHandle getToolBar() {
        return mToolBar;
    }
    public abstract void setActivity(@Nullable com.dj.module.app.login.ui.activity.ForgetPasswordActivity Activity);
    @Nullable
    public com.dj.module.app.login.ui.activity.ForgetPasswordActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityLoginForgetpwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginForgetpwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root and builds the binding for it.
        // attachToRoot has its usual LayoutInflater meaning.
        return (ActivityLoginForgetpwdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_forgetpwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginForgetpwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginForgetpwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root view is detached and left for the caller
        // to place.
        return (ActivityLoginForgetpwdBinding)androidx.databinding.ViewDataBinding.<ActivityLoginForgetpwdBinding>inflateInternal(inflater, R.layout.activity_login_forgetpwd, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLoginForgetpwdBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginForgetpwdBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds a binding for a view already inflated from this layout and casts the result to
        // this type.
        return (ActivityLoginForgetpwdBinding)bind(bindingComponent, view, R.layout.activity_login_forgetpwd);
    }
}
