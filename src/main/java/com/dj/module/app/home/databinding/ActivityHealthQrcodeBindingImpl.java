/*
 * Concrete binding for the health QR code layout: it maps three views, passes the toolbar handle
 * into the included toolbar binding, and rebinds on demand. Changes are recorded as bits in
 * mDirtyFlags under a lock: setToolBar sets 0x2, invalidateAll sets 0x4, and a whole-object change
 * of the included bar sets 0x1. executeBindings takes and clears those bits and calls setHandle
 * only when 0x2 or 0x4 is set. It then always runs the bar's own pending bindings.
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

public class ActivityHealthQrcodeBindingImpl extends ActivityHealthQrcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes activity_public_toolbar, whose binding goes into slot 1 of
        // the three-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_public_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The QR image is reached by id only and lands in slot 2.
        sViewsWithIds.put(com.dj.module.app.home.R.id.iv_health_qrcode, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHealthQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the array: 0 is the root layout, 1 the toolbar
        // binding, 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHealthQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included bar be observed as local field 0; see
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups for that view return it.
        setRootTag(root);
        // Marks everything dirty so the first rebind sets the toolbar handle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, leaving only the 0x4 all bit, which the 0x6 mask in
                // executeBindings covers.
                mDirtyFlags = 0x4L;
        }
        bar.invalidateAll();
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
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.toolBar is accepted. Any other id returns false and changes nothing, and a value
        // of the wrong type fails the cast.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the toolBar property, then schedules executeBindings.
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Bar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Other field ids return false.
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
            // Reads and clears the flags under the lock, so a setter that runs during binding
            // marks fresh work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;

        // With flags 0x2 after setToolBar, 0x2 & 0x6 is non-zero and setHandle runs. With flags
        // 0x1 after a bar change alone, 0x1 & 0x6 is zero and setHandle is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bar.setHandle(toolBar);
        }
        // Runs the toolbar's own bindings even when no handle was passed in.
        executeBindingsOn(bar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bar
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
