/*
 * Binds a password-setting layout to a SetPasswordActivity and a ToolBarHandle. Each setter stores
 * its variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and pushes only the affected values into the views. The
 * activity supplies the two EditText texts and the complete button's click listener. The toolbar
 * handle goes to the included toolbar binding, which is also invalidated, rebound and given the
 * lifecycle owner along with this binding.
 */
package com.dj.module.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.R;
import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.login.BR;

public class ActivityLoginSetpwdBindingImpl extends ActivityLoginSetpwdBinding {

    /**
     * There are seven binding slots: slot 0 is the root LinearLayout, slots 1 to 3 are the two
     * EditTexts and the button, slot 4 is the included toolbar layout, and slots 5 and 6 are the
     * two ImageViews found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {4},
            new int[] {R.layout.activity_public_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dj.module.app.login.R.id.iv_SetPassword_password, 5);
        sViewsWithIds.put(com.dj.module.app.login.R.id.iv_SetPassword_confirmpwd, 6);
    }
    // views
    @NonNull
    private final ActivityPublicToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityClickCompleteBtnAndroidViewViewOnClickListener;

    public ActivityLoginSetpwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views that mapBindings found, indexed by the slot numbers from the static
     * block, and passes the ones the base class exposes to super; slots 0 and 4 stay in this class
     * because only it uses them.
     */
    private ActivityLoginSetpwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // The tags were only needed to locate these views while mapping, so they are cleared once
        // the references are held.
        this.btSetPasswordComplete.setTag(null);
        this.edSetPasswordConfirmpwd.setTag(null);
        this.edSetPasswordPassword.setTag(null);
        this.mboundView0 = (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[4];
        // Registers the included toolbar binding so its bindings run from this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it touches mboundView0 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x4 stands for everything and matches both
                // masks in executeBindings (0x5 and 0x6), so every value is pushed on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included toolbar binding
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails the cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.login.ui.activity.SetPasswordActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dj.module.app.login.ui.activity.SetPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x5 in executeBindings, so the activity-driven views are
            // refreshed and the toolbar is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setToolBar(@Nullable ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6, which covers the toolbar handle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner so both follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setter that runs during this
        // pass sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.login.ui.activity.SetPasswordActivity activity = mActivity;
        java.lang.String activityPassword = null;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        java.lang.String activityConfirmpwd = null;
        android.view.View.OnClickListener activityClickCompleteBtnAndroidViewViewOnClickListener = null;

        // For example, after setActivity only 0x1 is set: 0x1 & 0x5 is nonzero, so the texts and
        // listener are rebuilt, while 0x1 & 0x6 is zero and the toolbar is left alone. The one
        // OnClickListenerImpl is created once and reused, with only its target activity swapped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no activity, both texts and the listener stay null, so both fields are
                // emptied and the click listener is removed.
                if (activity != null) {
                    // read activity.confirmpwd
                    activityConfirmpwd = activity.getConfirmpwd();
                    // read activity.password
                    activityPassword = activity.getPassword();
                }


                // read (activity) ? activity::clickCompleteBtn : null
                activityClickCompleteBtnAndroidViewViewOnClickListener = ((activity) == (null)) ? null : (((mActivityClickCompleteBtnAndroidViewViewOnClickListener == null) ? (mActivityClickCompleteBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickCompleteBtnAndroidViewViewOnClickListener).setValue(activity));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btSetPasswordComplete.setOnClickListener(activityClickCompleteBtnAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSetPasswordConfirmpwd, activityConfirmpwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSetPasswordPassword, activityPassword);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setHandle(toolBar);
        }
        // Runs the included toolbar binding's pending work in the same pass, after its handle has
        // been set.
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base was given a count of zero), so a field change
        // never asks for a rebind.
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target activity; onClick forwards each click to its clickCompleteBtn.
         */
        private com.dj.module.app.login.ui.activity.SetPasswordActivity value;
        public OnClickListenerImpl setValue(com.dj.module.app.login.ui.activity.SetPasswordActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller install no listener at all,
            // instead of one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCompleteBtn(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
