/*
 * Concrete binding for the create-password screen: it maps the inflated view tree into eleven
 * slots, keeps the activity's two password strings and three click handlers on the views, and
 * forwards a toolbar handle into an included toolbar binding. Setters record which variable
 * changed as a bit in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and updates only the views tied to them. Edits in either password field flow back to
 * the activity through two inverse listeners, which are installed as text watchers only on a full
 * invalidation.
 */
package com.dj.module.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dj.module.app.common.BR;
import com.dj.module.app.common.R;

public class ActivityCreatePasswordBindingImpl extends ActivityCreatePasswordBinding  {

    /**
     * Slot 0, the root ConstraintLayout, contains one include of activity_public_toolbar whose
     * binding lands in slot 6 of the eleven-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {6},
            new int[] {R.layout.activity_public_toolbar});
        // Views that carry ids but no expressions are placed at fixed slots 7 to 10 so they can be
        // passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_createPwd_newPwd, 7);
        sViewsWithIds.put(R.id.iv_createPwd_newpwd_lock, 8);
        sViewsWithIds.put(R.id.rl_createPwd_confirmPwd, 9);
        sViewsWithIds.put(R.id.iv_createPwd_confirmPwd_lock, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the included toolbar; invalidation, pending checks, the lifecycle owner
     * and executeBindings are all forwarded to it.
     */
    @NonNull
    private final ActivityPublicToolbarBinding mboundView01;
    // variables
    @Nullable
    private OnClickListenerImpl mActivityClickNewPwdHidepassAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mActivityClickDetermineBtnAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mActivityClickConfirmPwdHidepassAndroidViewViewOnClickListener;

    public ActivityCreatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: for example slot 5 is the confirm
        // button, slot 1 the new-password field and slot 3 the confirm field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tags on the views that carry expressions, which mapBindings used to locate
        // them.
        this.btCreatePwdDetermine.setTag(null);
        this.etCreatePwdConfirmPwd.setTag(null);
        this.etCreatePwdNewpwd.setTag(null);
        this.ivCreatePwdConfirmPwdHidepass.setTag(null);
        this.ivCreatePwdNewpwdHidepass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ActivityPublicToolbarBinding) bindings[6];
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.mboundView01);
        // Tags the root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, yet every mask in executeBindings overlaps it: 0x4 & 0x5 and
                // 0x4 & 0x6 are both non-zero, so listeners, texts, watchers and the toolbar
                // handle are all bound.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the toolbar child has work, for example after its own
        // invalidateAll.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids route generic setVariable calls to the typed setters; any other id returns false
        // so the caller knows the variable is not part of this layout.
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.common.sharefeatures.createpassword.ui.activity.CreatePasswordActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dj.module.app.common.sharefeatures.createpassword.ui.activity.CreatePasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is ORed in so unrun earlier changes such as 0x2 stay recorded; with 0x1
            // alone only the 0x5-masked blocks run and the toolbar is left untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x2 alone matches only the 0x6 mask, so a new toolbar handle rebinds the
            // included toolbar without touching the password fields or listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its bindings follow the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to rebind on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so that a setter running during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityConfirmpwd = null;
        com.dj.module.app.common.sharefeatures.createpassword.ui.activity.CreatePasswordActivity activity = mActivity;
        java.lang.String activityNewpwd = null;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        android.view.View.OnClickListener activityClickNewPwdHidepassAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickDetermineBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickConfirmPwdHidepassAndroidViewViewOnClickListener = null;

        // Runs for 0x1, the activity changed, or 0x4, a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null activity every value here stays null, so the next block blanks both
                // fields and removes all three click listeners.
                if (activity != null) {
                    // read activity.confirmpwd
                    activityConfirmpwd = activity.getConfirmpwd();
                    // read activity::clickNewPwdHidepass
                    activityClickNewPwdHidepassAndroidViewViewOnClickListener = (((mActivityClickNewPwdHidepassAndroidViewViewOnClickListener == null) ? (mActivityClickNewPwdHidepassAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickNewPwdHidepassAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::clickDetermineBtn
                    activityClickDetermineBtnAndroidViewViewOnClickListener = (((mActivityClickDetermineBtnAndroidViewViewOnClickListener == null) ? (mActivityClickDetermineBtnAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityClickDetermineBtnAndroidViewViewOnClickListener).setValue(activity));
                    // read activity.newpwd
                    activityNewpwd = activity.getNewpwd();
                    // read activity::clickConfirmPwdHidepass
                    activityClickConfirmPwdHidepassAndroidViewViewOnClickListener = (((mActivityClickConfirmPwdHidepassAndroidViewViewOnClickListener == null) ? (mActivityClickConfirmPwdHidepassAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityClickConfirmPwdHidepassAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Same mask as above; after setActivity the flags are 0x1, 0x1 & 0x5 is 1, and the texts
        // and listeners are reapplied from the values just read.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btCreatePwdDetermine.setOnClickListener(activityClickDetermineBtnAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCreatePwdConfirmPwd, activityConfirmpwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCreatePwdNewpwd, activityNewpwd);
            this.ivCreatePwdConfirmPwdHidepass.setOnClickListener(activityClickConfirmPwdHidepassAndroidViewViewOnClickListener);
            this.ivCreatePwdNewpwdHidepass.setOnClickListener(activityClickNewPwdHidepassAndroidViewViewOnClickListener);
        }
        // Only a full invalidation installs the watchers; setActivity alone does not reinstall
        // them, but the inverse listeners read mActivity when text changes, so they follow a new
        // activity anyway.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCreatePwdConfirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCreatePwdConfirmPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCreatePwdNewpwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCreatePwdNewpwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on 0x2 or 0x4, pushing the current handle, possibly null, into the toolbar
            // binding.
            this.mboundView01.setHandle(toolBar);
        }
        // Runs the toolbar child's pending bindings in this same pass, after setHandle above has
        // updated it.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity this listener forwards to, reassigned on each rebind with a non-null
         * activity.
         */
        private com.dj.module.app.common.sharefeatures.createpassword.ui.activity.CreatePasswordActivity value;
        public OnClickListenerImpl setValue(com.dj.module.app.common.sharefeatures.createpassword.ui.activity.CreatePasswordActivity value) {
            this.value = value;
            // Returns null for a null activity so the caller clears the view's click listener
            // instead of attaching a handler with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and its view to the activity's clickNewPwdHidepass.
            this.value.clickNewPwdHidepass(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.common.sharefeatures.createpassword.ui.activity.CreatePasswordActivity value;
        public OnClickListenerImpl1 setValue(com.dj.module.app.common.sharefeatures.createpassword.ui.activity.CreatePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and its view to the activity's clickDetermineBtn.
            this.value.clickDetermineBtn(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dj.module.app.common.sharefeatures.createpassword.ui.activity.CreatePasswordActivity value;
        public OnClickListenerImpl2 setValue(com.dj.module.app.common.sharefeatures.createpassword.ui.activity.CreatePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and its view to the activity's clickConfirmPwdHidepass.
            this.value.clickConfirmPwdHidepass(view); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCreatePwdConfirmPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back through activity.setConfirmpwd
            java.lang.String etCreatePwdConfirmPwdText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCreatePwdConfirmPwd);
            // localize variables for thread safety
            com.dj.module.app.common.sharefeatures.createpassword.ui.activity.CreatePasswordActivity activity = mActivity;
            // Text typed while no activity is bound is not stored anywhere.
            if (activity != null) {
                activity.setConfirmpwd(etCreatePwdConfirmPwdText);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCreatePwdNewpwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back through activity.setNewpwd
            java.lang.String etCreatePwdNewpwdText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCreatePwdNewpwd);
            // localize variables for thread safety
            com.dj.module.app.common.sharefeatures.createpassword.ui.activity.CreatePasswordActivity activity = mActivity;
            // As with the confirm field, edits are dropped when no activity is bound.
            if (activity != null) {
                activity.setNewpwd(etCreatePwdNewpwdText);
            }
        }
    };
    // dirty flags: 0x1L activity, 0x2L toolBar, 0x4L text watchers (set by invalidateAll)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
