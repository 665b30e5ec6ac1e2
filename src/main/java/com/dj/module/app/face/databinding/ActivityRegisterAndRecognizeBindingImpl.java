/*
 * Concrete binding for activity_register_and_recognize: it maps the inflated views into a
 * nine-slot array, treats the included toolbar binding as its only local field, and forwards the
 * ToolBarHandle to it. Dirty bits record toolbar changes, a new handle or a full invalidation.
 * executeBindings takes and clears them under the lock, passes the handle on when the handle or
 * full bit is set, and then runs the toolbar's own pending bindings.
 */
package com.dj.module.app.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.face.R;
import com.dj.module.app.face.BR;

public class ActivityRegisterAndRecognizeBindingImpl extends ActivityRegisterAndRecognizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar is included directly in the root view in slot 0, and its binding fills slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {1},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Slots 2 to 8 hold views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.texture_preview, 2);
        sViewsWithIds.put(R.id.face_rect_view, 3);
        sViewsWithIds.put(R.id.ll_register_top_tip, 4);
        sViewsWithIds.put(R.id.anchorImgView, 5);
        sViewsWithIds.put(R.id.ll_register_bottom_tip, 6);
        sViewsWithIds.put(R.id.tv_register_bottomTip, 7);
        sViewsWithIds.put(R.id.tv_into_the_face, 8);
    }

    public ActivityRegisterAndRecognizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterAndRecognizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, stands for the included toolbar, and changes to it arrive through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dj.module.app.face.view.FaceRectView) bindings[3]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.TextureView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so any pending include or handle bit is
                // replaced by the full bit. The 0x6 mask still covers that bit.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Include, int fieldId) {
        // Only a change of all fields sets the toolbar bit. A single-property change returns false
        // and leaves the flags alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.common.base.ToolBarHandle handle = mHandle;
        // The 0x1 toolbar bit falls outside this mask. If only that bit is set, the handle is not
        // pushed again, but the flags are still cleared and the toolbar runs its own pending
        // bindings below. After setHandle the flags are 0x2, and since 0x2 & 0x6 is nonzero, the
        // toolbar gets the handle.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setHandle(handle);
        }
        executeBindingsOn(include);
    }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): handle
        flag 2 (0x4L): null
    flag mapping end*/
}
