/*
 * Concrete binding for the home list layout: it maps five views, passes the toolbar handle into
 * the included toolbar binding held in mboundView0, and rebinds on demand. Dirty bits live in
 * mDirtyFlags: setToolBar sets 0x1 and invalidateAll sets 0x2. Because the included binding is not
 * observed, onFieldChange never marks anything. executeBindings clears the bits, calls setHandle
 * when either bit is set, and then always runs the toolbar's own pending bindings.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.R;
import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.home.BR;

public class ActivityHomeRecycleviewBindingImpl extends ActivityHomeRecycleviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included toolbar, and 2 to 4 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_public_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which bindings index the constructor casts for each view.
        sViewsWithIds.put(com.dj.module.app.home.R.id.iv_homeRecycleViewe_carousel, 2);
        sViewsWithIds.put(com.dj.module.app.home.R.id.srl_homeRecycleView_swipeRefresh, 3);
        sViewsWithIds.put(com.dj.module.app.home.R.id.rv_homeRecycleView_recyclerView, 4);
    }
    // views
    @NonNull
    private final com.dj.module.app.common.databinding.ActivityPublicToolbarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public ActivityHomeRecycleviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeRecycleviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // The included toolbar binding from slot 1 is kept privately, not in the base class.
        this.mboundView0 = (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so later lookups for that view return it.
        setRootTag(root);
        // Forces the first rebind to set the toolbar handle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only the all bit 0x2, which the 0x3 mask in executeBindings
                // covers.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.toolBar is accepted. Any other id returns false and changes nothing.
        if (BR.toolBar == variableId) {
            setToolBar((ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setToolBar(@Nullable ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the toolBar property, then schedules executeBindings.
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar shares the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so updates made during binding wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;

        // With flags 0x1 after setToolBar or 0x2 after invalidateAll, the mask is non-zero, so the
        // handle is passed in. With no bits set, the handle is not passed again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setHandle(toolBar);
        }
        // Runs the toolbar's own bindings on every pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
