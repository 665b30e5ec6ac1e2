/*
 * Implements the activity_mine_sc binding by finding the root and the included toolbar, then
 * forwarding the ToolBarHandle to naci whenever it changes or everything is invalidated.
 * setToolBar and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits under the lock. Invalidation, pending-state checks and the lifecycle owner
 * are also passed on to naci, which is observed as local field 0.
 */
package com.dj.module.app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.mine.BR;

public class ActivityMineScBindingImpl extends ActivityMineScBinding {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots: the root at index 0 and the activity_public_toolbar include
        // at index 1. No other view is looked up by id, so the id table is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {1},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMineScBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMineScBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, naci, which arrives in onFieldChange as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and executeBindings tests it together with the
                // toolBar bit through mask 0x6.
                mDirtyFlags = 0x4L;
        }
        naci.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in naci counts too, since executeBindingsOn(naci) is what flushes it.
        if (naci.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, so the next executeBindings calls naci.setHandle with this value, including
     * null.
     */
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naci.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNaci((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNaci(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Naci, int fieldId) {
        switch (fieldId) {
            // A change anywhere in naci sets bit 0x1, which no mask in executeBindings covers. It
            // only keeps hasPendingBindings true until the next pass.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set by a concurrent setToolBar carry
        // over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;

        // 0x6 covers toolBar (0x2) or full invalidation (0x4). For example, flags of 0x1 alone
        // give 0x1 & 0x6 = 0, so the handle is not passed again.
        if ((dirtyFlags & 0x6L) != 0) {
                this.naci.setHandle(toolBar);
        }
        // Runs naci's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(naci);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): naci
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
      flag mapping end*/
}
