/*
 * Binds the class-abnormal screen. Of its two variables, only the toolbar handle is applied to the
 * views: it is forwarded to the included toolbar binding. The constructor maps the view tree into
 * slots and marks everything dirty. setToolBar sets a flag and requests a rebind, and the toolbar
 * binding is observed as local field 0 so that its changes also mark a flag. executeBindings
 * clears the flags under the lock and pushes the handle when bit 0x4 or 0x8 is set.
 */
package com.dj.module.app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

public class ActivityClassAbnormalBindingImpl extends ActivityClassAbnormalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 slots are: root 0, the no-abnormal view 1, the included toolbar 2, and ids 3 to 6.
        // The include entry places the toolbar binding found under slot 0 into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {2},
            new int[] { com.dj.module.app.common.R.layout.activity_public_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_classAbnormal_noAbnormal_view, 1);
        sViewsWithIds.put(R.id.tv_classAbnormal_name, 3);
        sViewsWithIds.put(R.id.srl_classAbnormal, 4);
        sViewsWithIds.put(R.id.ch_classAbnormal, 5);
        sViewsWithIds.put(R.id.rv_classAbnormal, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityClassAbnormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array that matches the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClassAbnormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included toolbar binding, whose changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xc mask, so after invalidation the handle is pushed to the
                // toolbar.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included toolbar has unapplied bindings, even if this binding's
        // flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.classsign.ui.activity.ClassAbnormalActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dj.module.app.home.home.modules.classsign.ui.activity.ClassAbnormalActivity Activity) {
        // The activity is only stored. No flag is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mActivity = Activity;
    }
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x4 marks the toolbar handle. The 0xc mask in executeBindings includes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding, which the constructor registers.
                return onChangeToolbar((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change marks flag 0x1. Any other field id returns false and leaves
        // the flags as they are.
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
        synchronized(this) {
            // Flags are taken and reset atomically, so a setter that runs during the pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        // 0xc = 0x4 | 0x8. A toolbar change alone (0x1) gives 0x1 & 0xc = 0, so setHandle is
        // skipped, but the toolbar still executes its own bindings below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setHandle(toolBar);
        }
        // Runs every time, so the child applies its own pending changes even when the handle is
        // unchanged.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): null
    flag mapping end*/
}
