/*
 * Binds the login screen layout to a LoginActivity and a ToolBarHandle. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the affected values to the views. The account
 * EditText is two-way: activity.getAccount() fills it, and a text watcher writes edits back
 * through setAccount. Five reusable click listeners forward taps on the login button, the clean
 * icon, the agree icon and two agreement texts to the activity, and the included toolbar binding
 * navi receives the handle and runs its own bindings after this one.
 */
package com.dj.module.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dj.module.app.login.BR;
import com.dj.module.app.login.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots. Slot 0, the root, includes the shared toolbar layout, whose
        // binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {7},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Views that have an id but no binding expression are found by id and stored in slots 8 to
        // 14, so mapBindings can fill the array that the constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.rl_login_account, 9);
        sViewsWithIds.put(R.id.iv_login_account, 10);
        sViewsWithIds.put(R.id.rl_login_agree, 11);
        sViewsWithIds.put(R.id.tv_login_agree1, 12);
        sViewsWithIds.put(R.id.tv_login_agree3, 13);
        sViewsWithIds.put(R.id.view_login_account, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This is the inverse half of the two-way account binding. It is installed as the EditText's
     * after-text-changed callback and runs on each edit.
     */
    @NonNull
    private final androidx.databinding.InverseBindingListener edLoginAccountTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.account
            //         is activity.setAccount((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edLoginAccount);
            // localize variables for thread safety
            com.dj.module.app.login.ui.activity.LoginActivity activity__Java_comDjModuleAppLoginUiActivityLoginActivityNull = mActivity;
            // activity != null
            boolean activity__Java_comDjModuleAppLoginUiActivityLoginActivityNullJavaLangObjectNull = false;
            // If no activity is set, the typed text is simply not stored anywhere.
            activity__Java_comDjModuleAppLoginUiActivityLoginActivityNullJavaLangObjectNull = (activity__Java_comDjModuleAppLoginUiActivityLoginActivityNull) != (null);
            if (activity__Java_comDjModuleAppLoginUiActivityLoginActivityNullJavaLangObjectNull) {
                // activity.setAccount(((java.lang.String) callbackArg_0))
                activity__Java_comDjModuleAppLoginUiActivityLoginActivityNull.setAccount(((java.lang.String) callbackArg_0));
            }
        }
    };
    // View Listeners
    private com.dj.module.app.login.databinding.ActivityLoginBindingImpl.OnClickListenerImpl cleanClickListener;
    /**
     * Like cleanClickListener, each listener field is created the first time it is needed and then
     * reused by every later rebind, which only retargets it through setValue.
     */
    private com.dj.module.app.login.databinding.ActivityLoginBindingImpl.OnClickListenerImpl1 privacyPolicyClickListener;
    private com.dj.module.app.login.databinding.ActivityLoginBindingImpl.OnClickListenerImpl2 loginClickListener;
    private com.dj.module.app.login.databinding.ActivityLoginBindingImpl.OnClickListenerImpl3 agreementClickListener;
    private com.dj.module.app.login.databinding.ActivityLoginBindingImpl.OnClickListenerImpl4 ivAgreeClickListener;
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns an array of 15 entries, indexed by
        // the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included toolbar binding, which
        // is watched as local field 0 (see onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        // Views driven by expressions have their tags cleared once they are mapped. setRootTag
        // then attaches this binding to the root view.
        this.btLoginLogin.setTag(null);
        this.edLoginAccount.setTag(null);
        this.edLoginClean.setTag(null);
        this.ivLoginIsAgree.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLoginAgree2.setTag(null);
        this.tvLoginAgree4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. The all-ones initial value of mDirtyFlags is replaced
        // with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full refresh. It is the only bit that installs the text watcher,
                // and it also passes the 0xc and 0xa checks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        navi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has unflushed bits or if the included toolbar
            // binding has pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than toolBar and activity, so callers can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dj.module.app.login.ui.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x2 means only the toolbar handle is pushed on the next bind, through the 0xa
            // mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.dj.module.app.login.ui.activity.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 means the next bind re-reads the account and retargets all five click
            // listeners, through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner, so it observes on the same
        // lifecycle as this one.
        navi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeNavi((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavi(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Navi, int fieldId) {
        // A change reported as BR._all sets bit 0x1 and returns true, so the base class treats it
        // as relevant. Changes to any other field id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter that runs during this
        // bind therefore sets fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityAccount = null;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        com.dj.module.app.login.databinding.ActivityLoginBindingImpl.OnClickListenerImpl activityCleanViewCleanActivityLoginActivity = null;
        com.dj.module.app.login.databinding.ActivityLoginBindingImpl.OnClickListenerImpl1 activityClickPrivacyPolicyViewClickPrivacyPolicyActivityLoginActivity = null;
        com.dj.module.app.login.databinding.ActivityLoginBindingImpl.OnClickListenerImpl2 activityClickLoginBtnViewClickLoginBtnActivityLoginActivity = null;
        com.dj.module.app.login.databinding.ActivityLoginBindingImpl.OnClickListenerImpl3 activityClickAgreementViewClickAgreementActivityLoginActivity = null;
        com.dj.module.app.login.ui.activity.LoginActivity activity = mActivity;
        com.dj.module.app.login.databinding.ActivityLoginBindingImpl.OnClickListenerImpl4 activityClickIvAgreeViewClickIvAgreeActivityLoginActivity = null;

        // 0xc means the activity changed (0x4) or a full refresh (0x8) is due. Example:
        // setActivity after the first bind leaves 0x4. Since 0x4 & 0xc = 4, this block runs, while
        // 0x4 & 0x8 and 0x4 & 0xa are both 0, so the watcher and the toolbar are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
                // When the activity is null, every local stays null. The block below then removes
                // all five click handlers and sets the account text from null.
                if (activity != null) {
                    // read activity::clickClean
                    activityCleanViewCleanActivityLoginActivity = ((this.cleanClickListener == null) ? (this.cleanClickListener = new com.dj.module.app.login.databinding.ActivityLoginBindingImpl.OnClickListenerImpl()) : this.cleanClickListener).setValue(activity);
                    // read activity::clickPrivacyPolicy
                    activityClickPrivacyPolicyViewClickPrivacyPolicyActivityLoginActivity = ((this.privacyPolicyClickListener == null) ? (this.privacyPolicyClickListener = new com.dj.module.app.login.databinding.ActivityLoginBindingImpl.OnClickListenerImpl1()) : this.privacyPolicyClickListener).setValue(activity);
                    // read activity::clickLoginBtn
                    activityClickLoginBtnViewClickLoginBtnActivityLoginActivity = ((this.loginClickListener == null) ? (this.loginClickListener = new com.dj.module.app.login.databinding.ActivityLoginBindingImpl.OnClickListenerImpl2()) : this.loginClickListener).setValue(activity);
                    // read activity::clickAgreement
                    activityClickAgreementViewClickAgreementActivityLoginActivity = ((this.agreementClickListener == null) ? (this.agreementClickListener = new com.dj.module.app.login.databinding.ActivityLoginBindingImpl.OnClickListenerImpl3()) : this.agreementClickListener).setValue(activity);
                    // read activity::account
                    activityAccount = activity.getAccount();
                    // read activity::clickIvAgree
                    activityClickIvAgreeViewClickIvAgreeActivityLoginActivity = ((this.ivAgreeClickListener == null) ? (this.ivAgreeClickListener = new com.dj.module.app.login.databinding.ActivityLoginBindingImpl.OnClickListenerImpl4()) : this.ivAgreeClickListener).setValue(activity);
                }
        }
        // setValue is only reached with a non-null activity. A null local therefore means
        // setOnClickListener(null), which removes any earlier handler.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btLoginLogin.setOnClickListener(activityClickLoginBtnViewClickLoginBtnActivityLoginActivity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edLoginAccount, activityAccount);
            this.edLoginClean.setOnClickListener(activityCleanViewCleanActivityLoginActivity);
            this.ivLoginIsAgree.setOnClickListener(activityClickIvAgreeViewClickIvAgreeActivityLoginActivity);
            this.tvLoginAgree2.setOnClickListener(activityClickAgreementViewClickAgreementActivityLoginActivity);
            this.tvLoginAgree4.setOnClickListener(activityClickPrivacyPolicyViewClickPrivacyPolicyActivityLoginActivity);
        }
        // Only a full refresh attaches the inverse listener. The watcher does not depend on which
        // activity is set, so it is installed once rather than on every setActivity.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edLoginAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edLoginAccountTextAttrChanged);
        }
        // 0xa means the toolbar changed (0x2) or a full refresh (0x8) is due.
        if ((dirtyFlags & 0xaL) != 0) {

                this.navi.setHandle(toolBar);
        }
        // Runs the included binding's pending bindings after this one, so the handle set above is
        // applied in the same pass.
        executeBindingsOn(navi);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Each listener class holds one target activity and forwards onClick to one of its
         * methods. onClick relies on value being non-null, and executeBindings attaches a listener
         * only after setValue has received a non-null activity.
         */
        private com.dj.module.app.login.ui.activity.LoginActivity value;
        public OnClickListenerImpl2 setValue(com.dj.module.app.login.ui.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickLoginBtn(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dj.module.app.login.ui.activity.LoginActivity value;
        public OnClickListenerImpl3 setValue(com.dj.module.app.login.ui.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickAgreement(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dj.module.app.login.ui.activity.LoginActivity value;
        public OnClickListenerImpl4 setValue(com.dj.module.app.login.ui.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickIvAgree(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.login.ui.activity.LoginActivity value;
        public OnClickListenerImpl1 setValue(com.dj.module.app.login.ui.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickPrivacyPolicy(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.login.ui.activity.LoginActivity value;
        public OnClickListenerImpl setValue(com.dj.module.app.login.ui.activity.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickClean(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
