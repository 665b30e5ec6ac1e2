/*
 * Binds the parent-login layout to three variables: an entity whose phone and password fill two
 * EditTexts in both directions, a toolbar handle passed to an included toolbar binding, and an
 * activity whose click methods are wired to eight views. Setters and observed-property callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the object lock and updates only the views whose masks match. The included toolbar
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed along
 * with this one. Cached listener stubs hold the activity and forward each click to one of its
 * methods.
 */
package com.dj.module.app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.R;
import com.dj.module.app.login.BR;

public class ActivityLoginToPatriarchBindingImpl extends ActivityLoginToPatriarchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 23 binding slots; the root in slot 0 contains one toolbar_single layout,
        // whose binding lands in slot 11 and is later cast to ToolbarSingleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_single"},
            new int[] {11},
            new int[] {R.layout.toolbar_single});
        // Views located by resource id take slots 12 to 22, the views that take part in bindings
        // take slots 1 to 10, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dj.module.app.login.R.id.iv_mine_background1, 12);
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_1, 13);
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_2, 14);
        sViewsWithIds.put(com.dj.module.app.login.R.id.cl_content, 15);
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_login_user, 16);
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_login_password, 17);
        sViewsWithIds.put(com.dj.module.app.login.R.id.view_line, 18);
        sViewsWithIds.put(com.dj.module.app.login.R.id.cb_remember_password, 19);
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_tip, 20);
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_weChat, 21);
        sViewsWithIds.put(com.dj.module.app.login.R.id.tv_login_agree3, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickLoginAndroidViewViewOnClickListener;
    /**
     * Each cached listener stub, including the one declared just above, is created on first need
     * and reused on later rebinds; only its target activity is replaced.
     */
    private OnClickListenerImpl1 mActivityClickPrivacyPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityClickRegisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityClickAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActivityClickWeChatAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mActivityClickIvAgreeAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mActivityClickChangePswAndroidViewViewOnClickListener;

    /**
     * Collects the root, the views and the include binding into a 23-entry array via mapBindings
     * and the two static tables, then hands that array to the private constructor.
     */
    public ActivityLoginToPatriarchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLoginToPatriarchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the included toolbar binding and
        // slot 1 the entity, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dj.module.app.common.databinding.ToolbarSingleBinding) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[18]
            );
        // Resets the tag of each view that takes part in a binding, and of the root below, before
        // setRootTag records this binding on the root.
        this.btLoginLogin.setTag(null);
        this.btnFindPassword.setTag(null);
        this.btnRegister.setTag(null);
        this.etLoginPassword.setTag(null);
        this.etLoginUser.setTag(null);
        this.ivLoginIsAgree.setTag(null);
        this.ivWeChat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExplain.setTag(null);
        this.tvLoginAgree2.setTag(null);
        this.tvLoginAgree4.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Starts in the fully dirty state so the first pass fills every view and installs the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 (flag 6) is set only here, and every mask in executeBindings includes
                // it, so the next pass reruns every block; for example 0x72 = 0x40|0x20|0x10|0x2.
                // It alone gates the text-watcher install.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately or its
        // views would not refresh.
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included toolbar counts; the flags are read
        // under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an id this layout does not declare changes nothing and returns
        // false, so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.dj.module.app.login.entity.RegisterEntity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dj.module.app.login.ui.activity.LoginToPatriarchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.dj.module.app.login.entity.RegisterEntity Entity) {
        // Registers the entity as observed local field 1 so its property changes reach
        // onChangeEntity; passing a different entity moves the observation off the previous one.
        updateRegistration(1, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 matches masks 0x62 and 0x52, so the next pass re-reads both phone and
            // password.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x4 matches only the 0x44 block, so a new toolbar handle reaches the included
            // binding without touching any other view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.dj.module.app.login.ui.activity.LoginToPatriarchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 matches only the 0x48 blocks, which retarget and reassign all eight click
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner so any lifecycle-aware data it binds follows
        // this screen's lifecycle.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the binding framework a rebind is needed; an unknown local id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.dj.module.app.common.databinding.ToolbarSingleBinding) object, fieldId);
            case 1 :
                return onChangeEntity((com.dj.module.app.login.entity.RegisterEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.dj.module.app.common.databinding.ToolbarSingleBinding Bar, int fieldId) {
        // Only a whole-object change of the toolbar binding marks bit 0x1; any specific field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntity(com.dj.module.app.login.entity.RegisterEntity Entity, int fieldId) {
        // BR._all means every property may have changed, so both text fields refresh via bit 0x2.
        // A single property sets only its own bit: a BR.phone event sets 0x10, which matches masks
        // 0x72 and 0x52 but not 0x62, so only etLoginUser gets new text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a null entity or activity yields empty text and removed
        // click listeners rather than stale values.
        java.lang.String entityPhone = null;
        java.lang.String entityPassword = null;
        OnClickListenerImpl activityClickLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityClickPrivacyPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityClickRegisterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityClickAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityClickWeChatAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityClickIvAgreeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 activityClickChangePswAndroidViewViewOnClickListener = null;
        // Each variable is read once into a local so the whole pass works on one consistent set
        // even if a setter runs meanwhile.
        com.dj.module.app.login.entity.RegisterEntity entity = mEntity;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        com.dj.module.app.login.ui.activity.LoginToPatriarchActivity activity = mActivity;

        // The outer mask 0x72 covers the entity, phone, password and full-refresh bits; the inner
        // masks then decide which of the two getters to call.
        if ((dirtyFlags & 0x72L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                if (entity != null) {
                    // read entity.password
                    entityPassword = entity.getPassword();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (entity != null) {
                    // read entity.phone
                    entityPhone = entity.getPhone();
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // read activity::clickLogin
            if (activity != null) {
                // Created only on first use; later passes reuse the same object and just retarget
                // it through setValue.
                if (mActivityClickLoginAndroidViewViewOnClickListener == null) {
                    mActivityClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Inside this null check setValue always returns the stub itself, since it returns
                // null only for a null activity.
                activityClickLoginAndroidViewViewOnClickListener = mActivityClickLoginAndroidViewViewOnClickListener.setValue(activity);
            }
            // read activity::clickPrivacyPolicy
            if (activity != null) {
                if (mActivityClickPrivacyPolicyAndroidViewViewOnClickListener == null) {
                    mActivityClickPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                activityClickPrivacyPolicyAndroidViewViewOnClickListener = mActivityClickPrivacyPolicyAndroidViewViewOnClickListener.setValue(activity);
            }
            // read activity::clickRegister
            if (activity != null) {
                if (mActivityClickRegisterAndroidViewViewOnClickListener == null) {
                    mActivityClickRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                activityClickRegisterAndroidViewViewOnClickListener = mActivityClickRegisterAndroidViewViewOnClickListener.setValue(activity);
            }
            // read activity::clickAgreement
            if (activity != null) {
                if (mActivityClickAgreementAndroidViewViewOnClickListener == null) {
                    mActivityClickAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                activityClickAgreementAndroidViewViewOnClickListener = mActivityClickAgreementAndroidViewViewOnClickListener.setValue(activity);
            }
            // read activity::clickWeChat
            if (activity != null) {
                if (mActivityClickWeChatAndroidViewViewOnClickListener == null) {
                    mActivityClickWeChatAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                activityClickWeChatAndroidViewViewOnClickListener = mActivityClickWeChatAndroidViewViewOnClickListener.setValue(activity);
            }
            // read activity::clickIvAgree
            if (activity != null) {
                if (mActivityClickIvAgreeAndroidViewViewOnClickListener == null) {
                    mActivityClickIvAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                activityClickIvAgreeAndroidViewViewOnClickListener = mActivityClickIvAgreeAndroidViewViewOnClickListener.setValue(activity);
            }
            // read activity::clickChangePsw
            if (activity != null) {
                if (mActivityClickChangePswAndroidViewViewOnClickListener == null) {
                    mActivityClickChangePswAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                activityClickChangePswAndroidViewViewOnClickListener = mActivityClickChangePswAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The handle is passed on to the included toolbar binding, whose own pass runs at the
            // end of this method.
            this.bar.setHandle(toolBar);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // With a null activity every listener here is null, which removes click handling from
            // these views. ivLoginIsAgree and tvExplain receive the same clickIvAgree stub, so
            // both call one method.
            this.btLoginLogin.setOnClickListener(activityClickLoginAndroidViewViewOnClickListener);
            this.btnFindPassword.setOnClickListener(activityClickChangePswAndroidViewViewOnClickListener);
            this.btnRegister.setOnClickListener(activityClickRegisterAndroidViewViewOnClickListener);
            this.ivLoginIsAgree.setOnClickListener(activityClickIvAgreeAndroidViewViewOnClickListener);
            this.ivWeChat.setOnClickListener(activityClickWeChatAndroidViewViewOnClickListener);
            this.tvExplain.setOnClickListener(activityClickIvAgreeAndroidViewViewOnClickListener);
            this.tvLoginAgree2.setOnClickListener(activityClickAgreementAndroidViewViewOnClickListener);
            this.tvLoginAgree4.setOnClickListener(activityClickPrivacyPolicyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already equals
            // the value, so a value just copied back by the watcher does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPassword, entityPassword);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full invalidation (bit 0x40), so the watchers are attached once
            // rather than on every entity change. The last argument is the inverse listener that
            // copies typed text back into the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginUserandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginUser, entityPhone);
        }
        // The included toolbar binding runs its own pending bindings last, after receiving the
        // handle above.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.login.ui.activity.LoginToPatriarchActivity value;
        /**
         * Stores the target and returns null when it is null, so the caller installs no stub
         * without an activity; onClick therefore calls the activity without a null check.
         */
        public OnClickListenerImpl setValue(com.dj.module.app.login.ui.activity.LoginToPatriarchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Attached to btLoginLogin; forwards the clicked view to the activity's login handler.
            value.clickLogin(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.login.ui.activity.LoginToPatriarchActivity value;
        public OnClickListenerImpl1 setValue(com.dj.module.app.login.ui.activity.LoginToPatriarchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Attached to tvLoginAgree4.
            value.clickPrivacyPolicy(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dj.module.app.login.ui.activity.LoginToPatriarchActivity value;
        public OnClickListenerImpl2 setValue(com.dj.module.app.login.ui.activity.LoginToPatriarchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Attached to btnRegister.
            value.clickRegister(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dj.module.app.login.ui.activity.LoginToPatriarchActivity value;
        public OnClickListenerImpl3 setValue(com.dj.module.app.login.ui.activity.LoginToPatriarchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Attached to tvLoginAgree2.
            value.clickAgreement(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dj.module.app.login.ui.activity.LoginToPatriarchActivity value;
        public OnClickListenerImpl4 setValue(com.dj.module.app.login.ui.activity.LoginToPatriarchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Attached to ivWeChat.
            value.clickWeChat(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dj.module.app.login.ui.activity.LoginToPatriarchActivity value;
        public OnClickListenerImpl5 setValue(com.dj.module.app.login.ui.activity.LoginToPatriarchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Shared by ivLoginIsAgree and tvExplain.
            value.clickIvAgree(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.dj.module.app.login.ui.activity.LoginToPatriarchActivity value;
        public OnClickListenerImpl6 setValue(com.dj.module.app.login.ui.activity.LoginToPatriarchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Attached to btnFindPassword.
            value.clickChangePsw(arg0);
        }
    }
    /**
     * Two-way path for the password field: on each text change it reads the EditText's current
     * text and passes it to entity.setPassword. With no entity set, the typed text stays only in
     * the view.
     */
    private InverseBindingListener etLoginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.password
            //         is entity.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPassword);
            // localize variables for thread safety
            // entity
            com.dj.module.app.login.entity.RegisterEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the password listener for the phone field, writing etLoginUser's text through
     * entity.setPhone.
     */
    private InverseBindingListener etLoginUserandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.phone
            //         is entity.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginUser);
            // localize variables for thread safety
            // entity
            com.dj.module.app.login.entity.RegisterEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): entity
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): activity
        flag 4 (0x10L): entity.phone
        flag 5 (0x20L): entity.password
        flag 6 (0x40L): null
    flag mapping end*/
}
