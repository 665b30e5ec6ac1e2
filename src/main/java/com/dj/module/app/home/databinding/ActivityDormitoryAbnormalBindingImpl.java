/*
 * Binds the dormitory-abnormal screen: the constructor maps eleven slots, and the only binding it
 * applies sends the toolbar handle to the included toolbar. setToolBar and changes reported by the
 * toolbar binding both set bits in mDirtyFlags. setActivity only stores its value. executeBindings
 * reads and clears the bits under the lock, pushes the handle when bit 0x4 or 0x8 is set, and then
 * lets the toolbar apply its own bindings.
 */
package com.dj.module.app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

public class ActivityDormitoryAbnormalBindingImpl extends ActivityDormitoryAbnormalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: root 0, the no-abnormal view 1, the included toolbar 2, and the eight id-only
        // views 3 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {2},
            new int[] { com.dj.module.app.common.R.layout.activity_public_toolbar});
        // These ids give the plain views fixed slots, which the constructor casts from bindings[3]
        // to bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_dormitoryAbnormal_noAbnormal_view, 1);
        sViewsWithIds.put(R.id.rl_dormitoryAbnormal_dormitory, 3);
        sViewsWithIds.put(R.id.iv_map, 4);
        sViewsWithIds.put(R.id.tv_dormitoryAbnormal_dormitory, 5);
        sViewsWithIds.put(R.id.tv_dormitoryAbnormal_dormitory_detail, 6);
        sViewsWithIds.put(R.id.tv_dormitoryAbnormal_name, 7);
        sViewsWithIds.put(R.id.srl_dormitoryAbnormal, 8);
        sViewsWithIds.put(R.id.ch_dormitoryAbnormal, 9);
        sViewsWithIds.put(R.id.rv_dormitoryAbnormal, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDormitoryAbnormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDormitoryAbnormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the toolbar binding, which is watched as field 0.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Starts with every binding dirty, so the first pass applies the handle even if it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 remains, and it is part of the 0xc mask, so the next pass calls
                // setHandle.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is reset too, so its bindings rerun along with this one.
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
        // A pending rebind inside the toolbar makes this binding report pending work as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryAbnormalActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryAbnormalActivity Activity) {
        // Only assigned: no flag bit, no notification and no rebind, and executeBindings does not
        // read it.
        this.mActivity = Activity;
    }
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x4 is the toolbar handle's flag, which is tested through mask 0xc.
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
                // Field 0 is the toolbar binding. Any other id falls through to false.
                return onChangeToolbar((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Toolbar, int fieldId) {
        // Only BR._all marks flag 0x1 and returns true. A change to a single field is reported as
        // not handled.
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
            // Reading and zeroing together under the lock means a setter that runs mid-pass sets
            // bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        // Example: after setToolBar, flags are 0x4, and 0x4 & 0xc = 0x4, so setHandle runs. A
        // toolbar change alone gives 0x1 & 0xc = 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setHandle(toolBar);
        }
        // Runs on every pass, so the toolbar applies its own pending bindings whether or not its
        // handle changed.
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
