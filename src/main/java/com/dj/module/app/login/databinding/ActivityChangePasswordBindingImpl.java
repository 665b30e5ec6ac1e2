/*
 * Keeps the change-password screen's four edit texts two-way bound to a RegisterEntity, routes the
 * submit and get-code clicks to the activity, and hands a toolbar handle to the included toolbar
 * binding. Setters and entity property callbacks only OR bits into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes and clears those bits in one step and
 * touches only the views whose masks meet them. Text the user types flows back through the
 * InverseBindingListener fields into the entity's setters, and invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to the toolBar child binding.
 */
package com.dj.module.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dj.module.app.common.R;
import com.dj.module.app.login.BR;
import com.dj.module.app.login.entity.RegisterEntity;

/**
 * Binds activity_change_password to a ChangePasswordActivity, its RegisterEntity and the toolbar
 * handle. Dirty bits: 0x1 entity replaced or all of its properties, 0x2 toolBar, 0x4 activity,
 * 0x8 phone, 0x10 password, 0x20 surePassword, 0x40 verificationCode, 0x80 full rebind.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 21 is the number of binding slots: slot 0 is the root, 1 to 6 the bound views, 7 the
        // included toolbar, and 8 to 20 views that carry only an id.
        sIncludes = new IncludedLayouts(21);
        // The include sits directly under the root layout (index 0) and its binding is stored in
        // slot 7.
        sIncludes.setIncludes(0, new String[]{"activity_public_toolbar"}, new int[]{7}, new int[]{R.layout.activity_public_toolbar});
        // Views with no binding expression are found by id through this table, so mapBindings
        // still fills slots 8 to 20 for the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_tips, 8);
        sViewsWithIds.put(com.dj.module.app.login.R.id.iv_phone, 9);
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_phone, 10);
        sViewsWithIds.put(com.dj.module.app.login.R.id.view_line_1, 11);
        sViewsWithIds.put(com.dj.module.app.login.R.id.iv_password, 12);
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_password, 13);
        sViewsWithIds.put(com.dj.module.app.login.R.id.view_line_2, 14);
        sViewsWithIds.put(com.dj.module.app.login.R.id.iv_confirm_password, 15);
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_confirm_password, 16);
        sViewsWithIds.put(com.dj.module.app.login.R.id.view_line_3, 17);
        sViewsWithIds.put(com.dj.module.app.login.R.id.iv_verification_code, 18);
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_verification_code, 19);
        sViewsWithIds.put(com.dj.module.app.login.R.id.view_line_4, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Fires on every text change of the confirm-password field and copies the text into
     * entity.surePassword; with no entity set, the text stays only in the view.
     */
    private InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.surePassword
            //         is entity.setSurePassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPassword);
            // mEntity is copied to a local once, so the null check and the setter call act on the
            // same object.
            RegisterEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;

            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {


                entity.setSurePassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the confirm-password listener, writing etPassword's text into
     * entity.password.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.password
            //         is entity.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            RegisterEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;

            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {


                entity.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes etPhone's text into entity.phone, skipped while no entity is set.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.phone
            //         is entity.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            RegisterEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;

            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {


                entity.setPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes etVerificationCode's text into entity.verificationCode, skipped while no entity is
     * set.
     */
    private InverseBindingListener etVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.verificationCode
            //         is entity.setVerificationCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etVerificationCode);
            RegisterEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;

            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {


                entity.setVerificationCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    // listeners
    private OnClickListenerImpl mActivityClickSubmitBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityClickGetVerificationCodeAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // mapBindings walks the inflated root and fills the 21 slots, the bound views and the
        // include through sIncludes and the id-only views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // The 1 is the number of observed local fields; only the entity is observed, as local
        // field 0 registered in setEntity.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[18]
                , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[20]
        );
        // Clears the tags on the bound views now that mapBindings has located them.
        this.btRegisterSubmit.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.etVerificationCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegisterCode.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first full rebind, which fills every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x80 is part of every mask in executeBindings, so this
            // one bit already makes every branch run.
            mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, or its views would keep their old values.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or, checked next, the included toolbar
            // binding does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id this layout does not declare, for example BR.phone (27), so a
     * generic caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.dj.module.app.login.entity.RegisterEntity) variable);
        } else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        } else if (BR.activity == variableId) {
            setActivity((com.dj.module.app.login.ui.activity.ChangePasswordActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.dj.module.app.login.entity.RegisterEntity Entity) {
        // Moves observation to the new entity as local field 0 before the field is assigned, so
        // its later property changes arrive in onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    /**
     * The handle is not observed: only assigning a new reference sets its bit, and executeBindings
     * then passes it to the child binding.
     */
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    /**
     * Not observed either; a new activity rebinds both click listeners on the next pass.
     */
    public void setActivity(@Nullable com.dj.module.app.login.ui.activity.ChangePasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this one.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered one; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEntity((com.dj.module.app.login.entity.RegisterEntity) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a changed entity property into its dirty bit; true makes the base class schedule
     * executeBindings, and any other property id returns false and leaves the views alone.
     */
    private boolean onChangeEntity(com.dj.module.app.login.entity.RegisterEntity Entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.phone) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.password) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.surePassword) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.verificationCode) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change made while binding
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.login.entity.RegisterEntity entity = mEntity;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        OnClickListenerImpl activityClickSubmitBtnAndroidViewViewOnClickListener = null;
        com.dj.module.app.login.ui.activity.ChangePasswordActivity activity = mActivity;
        java.lang.String entityPassword = null;
        java.lang.String entityPhone = null;
        java.lang.String entityVerificationCode = null;
        OnClickListenerImpl1 activityClickGetVerificationCodeAndroidViewViewOnClickListener = null;
        java.lang.String entitySurePassword = null;

        // 0xf9 is 0x1, 0x8, 0x10, 0x20, 0x40 and 0x80 together: any entity-related change or a
        // full rebind; a toolbar-only (0x2) or activity-only (0x4) change skips all entity reads.
        if ((dirtyFlags & 0xf9L) != 0) {


            // 0x91 is entity replaced (0x1), password (0x10) or full rebind (0x80); a phone-only
            // change gives dirtyFlags 0x8, 0x8 & 0x91 is 0, so the password is neither read nor
            // reset into its view.
            if ((dirtyFlags & 0x91L) != 0) {
                    // With no entity the local stays null, and that null is still what gets passed
                    // to setText below.
                    if (entity != null) {
                        // read entity.password
                        entityPassword = entity.getPassword();
                    }
            }
            // 0x89: entity replaced, phone changed, or full rebind.
            if ((dirtyFlags & 0x89L) != 0) {


                    if (entity != null) {
                        // read entity.phone
                        entityPhone = entity.getPhone();
                    }
            }
            // 0xc1: entity replaced, verification code changed (0x40), or full rebind.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (entity != null) {
                        // read entity.verificationCode
                        entityVerificationCode = entity.getVerificationCode();
                    }
            }
            // 0xa1: entity replaced, surePassword changed (0x20), or full rebind.
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (entity != null) {
                        // read entity.surePassword
                        entitySurePassword = entity.getSurePassword();
                    }
            }
        }
        // 0x84 is activity replaced or full rebind; the two listener objects are created once,
        // kept in fields and re-pointed at the current activity by setValue.
        if ((dirtyFlags & 0x84L) != 0) {

                // A null activity leaves both listener locals null, so the views below get null
                // click listeners.
                if (activity != null) {
                    // read activity::clickSubmitBtn
                    activityClickSubmitBtnAndroidViewViewOnClickListener = (((mActivityClickSubmitBtnAndroidViewViewOnClickListener == null) ? (mActivityClickSubmitBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickSubmitBtnAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::clickGetVerificationCode
                    activityClickGetVerificationCodeAndroidViewViewOnClickListener = (((mActivityClickGetVerificationCodeAndroidViewViewOnClickListener == null) ? (mActivityClickGetVerificationCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityClickGetVerificationCodeAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Both views are set under the same mask as the reads above, so they always receive the
        // listeners computed in this pass.
        if ((dirtyFlags & 0x84L) != 0) {

            this.btRegisterSubmit.setOnClickListener(activityClickSubmitBtnAndroidViewViewOnClickListener);
            this.tvRegisterCode.setOnClickListener(activityClickGetVerificationCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, entitySurePassword);
        }
        // Watchers are attached only on a full rebind (0x80), which the constructor's
        // invalidateAll causes; they read mEntity when they fire, so replacing the entity later
        // needs no new watcher.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, entityPassword);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, entityPhone);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, entityVerificationCode);
        }
        // 0x82: a new toolbar handle or a full rebind passes the handle into the included binding.
        if ((dirtyFlags & 0x82L) != 0) {

            this.toolBar.setHandle(toolBar);
        }
        // Runs the child's pending bindings in this same pass, after its handle has been set
        // above.
        executeBindingsOn(this.toolBar);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dj.module.app.login.ui.activity.ChangePasswordActivity value;

        /**
         * Returns null for a null activity, so executeBindings installs no listener rather than
         * one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.dj.module.app.login.ui.activity.ChangePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is not null while this listener is installed, because setValue returned this
            // only for a non-null activity.
            this.value.clickSubmitBtn(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.dj.module.app.login.ui.activity.ChangePasswordActivity value;

        /**
         * Same rule as OnClickListenerImpl.setValue: null in, null out.
         */
        public OnClickListenerImpl1 setValue(com.dj.module.app.login.ui.activity.ChangePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on tvRegisterCode to the activity's clickGetVerificationCode.
            this.value.clickGetVerificationCode(arg0);
        }
    }
}
