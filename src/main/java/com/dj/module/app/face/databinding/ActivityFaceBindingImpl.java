/*
 * Concrete binding for activity_face: it maps the inflated views into a seven-slot array, keeps
 * the included toolbar binding, and forwards the ToolBarHandle to it. setHandle and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the object lock and passes the handle to the toolbar when needed. Pending-work checks and
 * the lifecycle owner also reach the toolbar child.
 */
package com.dj.module.app.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.face.R;
import com.dj.module.app.face.BR;

public class ActivityFaceBindingImpl extends ActivityFaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included inside the view in slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_public_toolbar"},
            new int[] {2},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Slots 3 to 6 hold views found by id, and slot 0 is the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appSurfaceView, 3);
        sViewsWithIds.put(R.id.appGlsurfaceView, 4);
        sViewsWithIds.put(R.id.anchorImgView, 5);
        sViewsWithIds.put(R.id.tv_face_bottomTip, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dj.module.app.common.databinding.ActivityPublicToolbarBinding mboundView11;

    public ActivityFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, so onFieldChange never has to
        // mark anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.dj.module.app.face.view.AppCameraGLSurfaceView) bindings[4]
            , (com.dj.module.app.face.view.AppCameraSurfaceView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tag removes the marker used to locate this bound view once it sits in the
        // array.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // This runs last so the first rebind sees every field and the toolbar child already in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so any pending handle bit is replaced by
                // the invalidate-all bit. Both bits lie in the 0x3 mask, so the handle is still
                // passed on.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handle variable is accepted. Any other id returns false and changes nothing.
        if (BR.handle == variableId) {
            setHandle((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandle(@Nullable com.dj.module.app.common.base.ToolBarHandle Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        com.dj.module.app.common.base.ToolBarHandle handle = mHandle;
        // Example: after setHandle with no other pending work, the flags are 0x1. Since 0x1 & 0x3
        // is nonzero, the toolbar receives the handle and the flags end at 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setHandle(handle);
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handle
        flag 1 (0x2L): null
    flag mapping end*/
}
