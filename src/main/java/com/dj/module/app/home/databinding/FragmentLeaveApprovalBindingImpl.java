/*
 * Concrete binding for the leave-approval layout. mapBindings gathers the root and five views
 * found by id into six slots, and the private constructor hands those to the parent fields. No
 * view here has a bound expression, so the fragment is only stored and each binding pass merely
 * clears the dirty bits. Pending work is reported from construction until the first
 * executeBindings runs.
 */
package com.dj.module.app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.module.app.home.BR;

public class FragmentLeaveApprovalBindingImpl extends FragmentLeaveApprovalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without included layouts, slot numbers come only from the ids below, with 0 reserved for
        // the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dj.module.app.home.R.id.layout_leaveApproval_noLeave_view, 1);
        sViewsWithIds.put(com.dj.module.app.home.R.id.srl_leaveApproval, 2);
        sViewsWithIds.put(com.dj.module.app.home.R.id.ch_leaveApproval, 3);
        sViewsWithIds.put(com.dj.module.app.home.R.id.rv_leaveApproval, 4);
        sViewsWithIds.put(com.dj.module.app.home.R.id.cf_leaveApproval, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLeaveApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLeaveApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields pairs with onFieldChange always returning false. The casts pick
        // slots 5, 3, 1, 4, 2 to match the parent constructor's order of footer, header, empty
        // view, list and refresh container.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[5]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings is true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveApprovalFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only, with no flag or rebind, since nothing in the layout reads the fragment.
     */
    public void setActivity(@Nullable com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.LeaveApprovalFragment Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass, so a later invalidateAll simply makes it pending
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): activity
    flag mapping end*/
}
