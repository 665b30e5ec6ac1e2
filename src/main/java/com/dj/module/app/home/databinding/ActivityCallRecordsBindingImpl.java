/*
 * Binds the call-records screen: two tagged text views get click listeners that forward to the
 * activity, and the included public toolbar gets the toolbar handle. Setting either variable ORs a
 * bit into mDirtyFlags under the object lock, notifies observers and requests a rebind.
 * executeBindings takes and clears the bits, reuses two cached listener objects and applies only
 * the parts whose bits are set. No observable local fields exist, so onFieldChange always reports
 * no change.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.BR;

public class ActivityCallRecordsBindingImpl extends ActivityCallRecordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the two text views at 1 and 2 found by tag, the toolbar
        // include at 3, and the id-only views at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {3},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dj.module.app.home.R.id.ll_switch, 4);
        sViewsWithIds.put(com.dj.module.app.home.R.id.vp_child_info, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickAllCallRecordsAndroidViewViewOnClickListener;
    /**
     * Like the listener field above, this is created on first need in executeBindings and
     * afterwards only re-pointed at the current activity.
     */
    private OnClickListenerImpl1 mActivityClickMissedCallAndroidViewViewOnClickListener;

    public ActivityCallRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCallRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags on the two text views removes the markers used to find them during
        // mapping.
        this.tvAllRecords.setTag(null);
        this.tvMissedRecords.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which both masks in executeBindings include, so the first pass sets
                // the listeners and the handle.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.parent.activity.CallRecordsActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dj.module.app.home.home.modules.parent.activity.CallRecordsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 feeds the 0x5 mask, so an activity change refreshes the click listeners but
            // not the toolbar handle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle toolBar) {
        this.mToolBar = toolBar;
        synchronized(this) {
            // Bit 0x2 feeds the 0x6 mask and touches only the toolbar handle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Listen for toolBar's lifecycle
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.home.home.modules.parent.activity.CallRecordsActivity activity = mActivity;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        OnClickListenerImpl androidViewViewOnClickListenerActivityClickAllCallRecordsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerActivityClickMissedCallAndroidViewViewOnClickListener = null;

        // Example: after setActivity alone the snapshot is 0x1; 0x1 & 0x5 is nonzero, so the
        // listeners are rebuilt, while 0x1 & 0x6 is zero and setHandle is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null activity both listener locals stay null, and the later
                // setOnClickListener calls remove the click handlers.
                if (activity != null) {
                    // read activity::clickAllCallRecords
                    androidViewViewOnClickListenerActivityClickAllCallRecordsAndroidViewViewOnClickListener = (((mActivityClickAllCallRecordsAndroidViewViewOnClickListener == null) ? (mActivityClickAllCallRecordsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAllCallRecordsAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::clickMissedCall
                    androidViewViewOnClickListenerActivityClickMissedCallAndroidViewViewOnClickListener = (((mActivityClickMissedCallAndroidViewViewOnClickListener == null) ? (mActivityClickMissedCallAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityClickMissedCallAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses this.toolBar, the included binding, because the local toolBar shadows it with
            // the handle.
            this.toolBar.setHandle(toolBar);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvAllRecords.setOnClickListener(androidViewViewOnClickListenerActivityClickAllCallRecordsAndroidViewViewOnClickListener);
            this.tvMissedRecords.setOnClickListener(androidViewViewOnClickListenerActivityClickMissedCallAndroidViewViewOnClickListener);
        }
        // Runs on every pass so the included toolbar executes its own pending bindings.
        executeBindingsOn(this.toolBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; one instance of this class is reused across
         * passes.
         */
        private com.dj.module.app.home.home.modules.parent.activity.CallRecordsActivity value;
        /**
         * Returns null for a null activity, so the view gets no listener instead of one with no
         * target.
         */
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.parent.activity.CallRecordsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clickAllCallRecords on the stored activity.
            value.clickAllCallRecords(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.parent.activity.CallRecordsActivity value;
        /**
         * Same contract as the other setValue: stores the activity and returns null when it is
         * null.
         */
        public OnClickListenerImpl1 setValue(com.dj.module.app.home.home.modules.parent.activity.CallRecordsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clickMissedCall on the stored activity.
            value.clickMissedCall(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
