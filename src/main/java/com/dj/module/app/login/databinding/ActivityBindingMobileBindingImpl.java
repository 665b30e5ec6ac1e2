/*
 * Binds the phone-binding screen. Three edit texts stay in two-way sync with a RegisterEntity, and
 * the submit button and the code text view forward clicks to BindingMobileActivity. Setters and
 * the entity's property notifications OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those flags and clears them under the lock, then refreshes only the
 * views whose bits are set. Text the user types flows back through the inverse listeners into the
 * entity's setters. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package com.dj.module.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dj.module.app.common.R;
import com.dj.module.app.login.BR;

public class ActivityBindingMobileBindingImpl extends ActivityBindingMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17 binding slots. The root in slot 0 includes activity_public_toolbar,
        // whose binding goes into slot 6; that layout id comes from the common module's R imported
        // above.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {6},
            new int[] {R.layout.activity_public_toolbar});
        // Views without expressions are found by id and placed in slots 7 to 16. Slots 0 to 5 are
        // found by their binding tags instead, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_tips, 7);
        sViewsWithIds.put(com.dj.module.app.login.R.id.iv_name, 8);
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_name, 9);
        sViewsWithIds.put(com.dj.module.app.login.R.id.view_line_2, 10);
        sViewsWithIds.put(com.dj.module.app.login.R.id.iv_phone, 11);
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_phone, 12);
        sViewsWithIds.put(com.dj.module.app.login.R.id.view_line_1, 13);
        sViewsWithIds.put(com.dj.module.app.login.R.id.iv_verification_code, 14);
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_verification_code, 15);
        sViewsWithIds.put(com.dj.module.app.login.R.id.view_line_4, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickSubmitBtnAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created once and reused across rebinds; only their target activity
     * is swapped.
     */
    private OnClickListenerImpl1 mActivityClickGetVerificationCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.name
            //         is entity.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity
            com.dj.module.app.login.entity.RegisterEntity entity = mEntity;



            // The null check keeps typing before setEntity from throwing.
            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the name listener, writing etPhone's text into entity.phone.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.phone
            //         is entity.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity
            com.dj.module.app.login.entity.RegisterEntity entity = mEntity;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing etVerificationCode's text into entity.verificationCode.
     */
    private androidx.databinding.InverseBindingListener etVerificationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.verificationCode
            //         is entity.setVerificationCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerificationCode);
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity
            com.dj.module.app.login.entity.RegisterEntity entity = mEntity;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setVerificationCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // state bits: 0x1 entity, 0x2 toolBar, 0x4 activity, 0x8 entity.name,
    // 0x10 entity.phone, 0x20 entity.verificationCode, 0x40 everything
    private long mDirtyFlags = -1L;

    public ActivityBindingMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 17-element array, using the include and id
        // tables built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBindingMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the entity is observed, at id 0, which matches
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            );
        // The tags were only needed to find these views during mapping, so they are cleared once
        // the views are in fields.
        this.btRegisterSubmit.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etVerificationCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegisterCode.setTag(null);
        // Stores this binding on the root view, so that a later lookup on the same view returns
        // it.
        setRootTag(root);
        // Ensures that the first binding pass refreshes every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 replaces any other bits rather than adding to them, because every mask
                // tested in executeBindings includes 0x40 and so already covers them.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included toolbar too, so a full refresh reaches its views.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when any own bit is still set or the toolbar has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids make this return false, which tells the caller that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.dj.module.app.login.entity.RegisterEntity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dj.module.app.login.ui.activity.BindingMobileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.dj.module.app.login.entity.RegisterEntity Entity) {
        // Moves the property-change listener from the old entity to the new one, in slot 0.
        // Without this step, changes to the entity's fields would not trigger onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 is part of the masks 0x49, 0x51 and 0x61, so replacing the entity refreshes
            // all three edit texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        // Not registered for observation, so only a call to this setter marks bit 0x2 and resends
        // the handle to the toolbar.
        this.mToolBar = ToolBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.dj.module.app.login.ui.activity.BindingMobileActivity Activity) {
        // Setting the activity marks bit 0x4, which rebuilds both click listeners on the next
        // pass.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar binding as well, so that both follow the
        // same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the entity, is registered. Any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.dj.module.app.login.entity.RegisterEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(com.dj.module.app.login.entity.RegisterEntity Entity, int fieldId) {
        // BR._all means that any property may have changed, so the whole entity bit is set and all
        // three texts are reread. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // A name change sets only bit 0x8, so only etName is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.verificationCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Changes to entity properties outside these three ids are ignored, and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A bit set by another thread
        // after this point is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringPhone = null;
        java.lang.String javaLangStringVerificationCode = null;
        java.lang.String javaLangStringName = null;
        com.dj.module.app.login.entity.RegisterEntity entity = mEntity;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        com.dj.module.app.login.ui.activity.BindingMobileActivity activity = mActivity;
        android.view.View.OnClickListener activityClickSubmitBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickGetVerificationCodeAndroidViewViewOnClickListener = null;

        // 0x79 is 0x40|0x20|0x10|0x8|0x1, that is, every entity-related bit. A change to the
        // toolbar or the activity alone skips reading the entity.
        if ((dirtyFlags & 0x79L) != 0) {



                // With a null entity the three strings stay null, and the edit texts later receive
                // null text.
                if (entity != null) {
                    // Example: entity.phone notifies, so flags are 0x10. Since 0x10&0x51 is 0x10
                    // the phone is read, while 0x10&0x61 and 0x10&0x49 are 0, so name and code are
                    // left alone.
                    if ((dirtyFlags & 0x51L) != 0) {
                        // read entity.phone
                        javaLangStringPhone = entity.getPhone();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        // read entity.verificationCode
                        javaLangStringVerificationCode = entity.getVerificationCode();
                    }
                    if ((dirtyFlags & 0x49L) != 0) {
                        // read entity.name
                        javaLangStringName = entity.getName();
                    }
                }
        }
        // 0x44 is the activity bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x44L) != 0) {

            // When activity is null both locals stay null, so the views below get their click
            // listeners removed.
            if (activity != null) {
                if (mActivityClickSubmitBtnAndroidViewViewOnClickListener == null) {
                    mActivityClickSubmitBtnAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityClickSubmitBtnAndroidViewViewOnClickListener = mActivityClickSubmitBtnAndroidViewViewOnClickListener.setValue(activity);
                if (mActivityClickGetVerificationCodeAndroidViewViewOnClickListener == null) {
                    mActivityClickGetVerificationCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                activityClickGetVerificationCodeAndroidViewViewOnClickListener = mActivityClickGetVerificationCodeAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        // Runs under the same mask as above, so both views always receive the listeners just
        // computed, possibly null.
        if ((dirtyFlags & 0x44L) != 0) {

            this.btRegisterSubmit.setOnClickListener(activityClickSubmitBtnAndroidViewViewOnClickListener);
            this.tvRegisterCode.setOnClickListener(activityClickGetVerificationCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The text adapter skips the update when the text already matches, so a value that
            // just came from typing does not loop back and reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, javaLangStringName);
        }
        // The watchers are attached only when bit 0x40 is set, meaning at the first pass or after
        // invalidateAll, not on every entity change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, javaLangStringPhone);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, javaLangStringVerificationCode);
        }
        // 0x42 covers a new toolbar handle or a full invalidate.
        if ((dirtyFlags & 0x42L) != 0) {

            this.toolBar.setHandle(toolBar);
        }
        // Runs the toolbar's pending bindings inside this pass, after its handle has been set
        // above.
        executeBindingsOn(this.toolBar);
    }
    /**
     * Click adapter for the submit button. setValue returns null for a null activity, so a view
     * would get no listener rather than one that calls a null target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.login.ui.activity.BindingMobileActivity value;
        public OnClickListenerImpl setValue(com.dj.module.app.login.ui.activity.BindingMobileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null activity, which executeBindings only
            // does inside its activity != null branch.
            this.value.clickSubmitBtn(arg0); 
        }
    }
    /**
     * Same adapter shape as above, but forwards clicks to clickGetVerificationCode; it is attached
     * to tvRegisterCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.login.ui.activity.BindingMobileActivity value;
        public OnClickListenerImpl1 setValue(com.dj.module.app.login.ui.activity.BindingMobileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickGetVerificationCode(arg0); 
        }
    }
}
