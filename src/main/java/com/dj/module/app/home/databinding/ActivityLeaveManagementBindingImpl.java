/*
 * Implements the leave management binding by mapping the inflated view tree into an array and
 * assigning the typed fields from fixed indices. A bit set of dirty flags is raised by the setters
 * and consumed by executeBindings. Changing the toolbar handle, or invalidating everything, pushes
 * the handle into the included toolbar binding. Every pass ends by running that included binding's
 * own pending bindings. The included toolbar is also watched as local field 0, and invalidation
 * and the lifecycle owner are forwarded to it.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

/**
 * Binds the leave management screen. Only the toolbar handle is bound (to the included toolbar);
 * the activity sets up the tabs and pager itself through the id-mapped fields.
 */
public class ActivityLeaveManagementBindingImpl extends ActivityLeaveManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for four mapped slots: 0 is the root LinearLayout, 1 the included toolbar, 2 the
        // tab bar and 3 the pager. The include entry records that the view in slot 0 holds
        // activity_public_toolbar, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {1},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_leaveManagement_tab, 2);
        sViewsWithIds.put(R.id.vp_leaveManagement_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLeaveManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array from sIncludes and sViewsWithIds. The
        // private constructor reads the slots by index, so those indices must match the ones in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included toolbar is field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag, so the first pass calls setHandle even if setToolBar is
        // never called; in that case it passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8, the full-refresh bit, rather than ORing it in. This
                // also overwrites the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        // Refreshes the included toolbar fully as well, so its own views rebind too.
        navi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (navi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, which tells the caller this layout has no such
        // variable.
        if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.LeaveManagementActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x2 marks the toolbar as changed; ORing keeps any other bits already waiting for
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers that the toolBar property changed, then schedules a bind pass.
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.LeaveManagementActivity Activity) {
        // No expression of this layout reads the activity, so no rebind is needed.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar follows the same lifecycle as this binding.
        navi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavi((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavi(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Navi, int fieldId) {
        // Only a whole-object change of the toolbar binding raises flag 0x1. Any other field id
        // returns false and raises nothing.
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
        // Takes a snapshot and clears the flags under the lock. A setter that runs while bindings
        // execute then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;

        // 0xa is the toolbar bit 0x2 plus the full-refresh bit 0x8. After setToolBar the flags are
        // 0x2, and 0x2 & 0xa = 0x2, so the handle is pushed. A navi-only change leaves 0x1, and
        // 0x1 & 0xa = 0, so the handle is left as is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.navi.setHandle(toolBar);
        }
        // Runs the included toolbar's pending bindings on every pass, whatever flags were set.
        executeBindingsOn(navi);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navi
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
