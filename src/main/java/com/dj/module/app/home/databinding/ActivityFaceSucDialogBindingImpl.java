/*
 * Binds the face success dialog layout to a FaceSucDialog. setDialog stores the dialog, sets bit
 * 0x1 under the object lock and requests a rebind. executeBindings later takes and clears the
 * bits. When the dialog bit or the all-bit 0x2 is set, it points the determine and photo-again
 * TextViews at listeners that forward clicks to the dialog. No layout is included and no
 * observable field is watched, so pending state is only this binding's own bits.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

public class ActivityFaceSucDialogBindingImpl extends ActivityFaceSucDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root and slots 1 and 2 are the two
        // clickable TextViews found by binding tag. Slots 3 and 4 are the image and the title,
        // found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_face, 3);
        sViewsWithIds.put(R.id.tv_faceSuc_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDialogClickDetermineListener;
    private OnClickListenerImpl1 mDialogClickPhotoAgainListener;

    public ActivityFaceSucDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFaceSucDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: image 3, determine 1, photo-again 2, title 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate the clickable views and the
        // root.
        this.tvFaceSucDetermine.setTag(null);
        this.tvFaceSucPhotoAgain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, so the first pass installs both
        // listeners.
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
        if (BR.dialog == variableId) {
            setDialog((com.dj.module.app.home.home.modules.temperature.ui.view.FaceSucDialog) variable);
        }
        else {
            // An id other than dialog returns false, which tells the caller the layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.dj.module.app.home.home.modules.temperature.ui.view.FaceSucDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only the base owner is set, since this layout has no included binding that needs one.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setDialog call during this pass
            // marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.home.home.modules.temperature.ui.view.FaceSucDialog dialog = mDialog;
        OnClickListenerImpl dialogClickDetermineListener = null;
        // Mask 0x3 covers dialog (0x1) and invalidate-all (0x2), so any flag this class sets
        // reaches this branch. Example: after setDialog(null), flags 0x1 pass the mask, but the
        // null check leaves the listener null and both TextViews lose their handlers.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dialog != null) {
                    if (this.mDialogClickDetermineListener == null) {
                        this.mDialogClickDetermineListener = new OnClickListenerImpl();
                    }
                    // The listener object is reused: setValue swaps the dialog it forwards to and
                    // returns itself for a non-null dialog.
                    dialogClickDetermineListener = this.mDialogClickDetermineListener.setValue(dialog);
                }
        }
        OnClickListenerImpl1 dialogClickPhotoAgainListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (dialog != null) {
                    if (this.mDialogClickPhotoAgainListener == null) {
                        this.mDialogClickPhotoAgainListener = new OnClickListenerImpl1();
                    }
                    dialogClickPhotoAgainListener = this.mDialogClickPhotoAgainListener.setValue(dialog);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFaceSucDetermine.setOnClickListener(dialogClickDetermineListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFaceSucPhotoAgain.setOnClickListener(dialogClickPhotoAgainListener);
        }
    }
    // Forwards a click to dialog.clickDetermine
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.temperature.ui.view.FaceSucDialog value;
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.temperature.ui.view.FaceSucDialog value) {
            this.value = value;
            // A null dialog gives a null result, so no listener is produced rather than one that
            // forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickDetermine(arg0); 
        }
    }
    // Forwards a click to dialog.clickPhotoAgain
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.temperature.ui.view.FaceSucDialog value;
        public OnClickListenerImpl1 setValue(com.dj.module.app.home.home.modules.temperature.ui.view.FaceSucDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the dialog last given to setValue.
            this.value.clickPhotoAgain(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
