/*
 * Binds the activity_login_forgetpwd layout to a ForgetPasswordActivity and a ToolBarHandle, in
 * one direction only. The activity's phone, code, password, confirm-password and code-timer
 * strings are copied into four EditTexts and a TextView, and no watcher writes edits back.
 * setActivity and setToolBar set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits and updates only the views they cover. The included toolbar layout is held
 * as toolbarBinding: it shares this binding's lifecycle owner and invalidation, and it is executed
 * at the end of each pass.
 */
package com.dj.module.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dj.module.app.login.BR;
import com.dj.module.app.login.R;

public class ActivityLoginForgetpwdBindingImpl extends ActivityLoginForgetpwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. Slot 0, the root, includes the shared toolbar layout, whose binding is
        // stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {6},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Views that are found only by id go to slots 7 to 11: the four icons and the submit
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_ForgetPwd_phone, 7);
        sViewsWithIds.put(R.id.iv_ForgetPwd_code, 8);
        sViewsWithIds.put(R.id.iv_ForgetPwd_password, 9);
        sViewsWithIds.put(R.id.iv_ForgetPwd_confirmpwd, 10);
        sViewsWithIds.put(R.id.bt_ForgetPwd_forgetSubmit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.dj.module.app.common.databinding.ActivityPublicToolbarBinding toolbarBinding;
    public ActivityLoginForgetpwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginForgetpwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false. The argument order does not follow slot order: the phone field is slot
        // 1 and the submit button is slot 11.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.edForgetPwdCode.setTag(null);
        this.edForgetPwdConfirmpwd.setTag(null);
        this.edForgetPwdPassword.setTag(null);
        this.edForgetPwdPhone.setTag(null);
        this.toolbarBinding = (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[6];
        // Registers the include as a contained binding of this one.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvForgetPwdForgetCode.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, bit 0x4, so every bound view is filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It passes both the 0x5 and the 0x6 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than activity and toolBar.
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.login.ui.activity.ForgetPasswordActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dj.module.app.login.ui.activity.ForgetPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 means the next pass re-reads all five strings from the activity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x2 means the next pass only re-applies the toolbar handle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by a concurrent setter land in the next pass
        // instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityCode = null;
        com.dj.module.app.login.ui.activity.ForgetPasswordActivity activity = mActivity;
        java.lang.String activityCodeTimer = null;
        java.lang.String activityConfirmpwd = null;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        java.lang.String activityPassword = null;
        java.lang.String activityPhone = null;

        // 0x5 means the activity changed or a full refresh is due. Example: after setToolBar alone
        // the flags are 0x2. Since 0x2 & 0x5 = 0, no text is touched, while 0x2 & 0x6 = 2 updates
        // the toolbar.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null activity, all five strings stay null and the views below are set
                // from null.
                if (activity != null) {
                    // read activity::code
                    activityCode = activity.getCode();
                    // read activity::codeTimer
                    activityCodeTimer = activity.getCodeTimer();
                    // read activity::confirmpwd
                    activityConfirmpwd = activity.getConfirmpwd();
                    // read activity::password
                    activityPassword = activity.getPassword();
                    // read activity::phone
                    activityPhone = activity.getPhone();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Because the binding runs one way, a rebind after setActivity or invalidateAll may
            // replace whatever the user has typed with the activity's current values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edForgetPwdCode, activityCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edForgetPwdConfirmpwd, activityConfirmpwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edForgetPwdPassword, activityPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edForgetPwdPhone, activityPhone);
            // The code-timer text is refreshed only when the activity is set again or all bindings
            // are invalidated, since only those set bits 0x1 or 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgetPwdForgetCode, activityCodeTimer);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The handle is passed down on every pass where the 0x6 check holds, including a
                // null handle.
                this.toolbarBinding.setHandle(toolBar);
        }
        // Flushes the included toolbar binding after this one, in the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
