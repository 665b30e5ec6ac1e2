/*
 * Concrete binding that writes the handle's back title and top title into the two text views and
 * sends clicks on the back view to the handle's clickBackBtn. Changes are tracked in a dirty-flag
 * long: setHandle sets bit 0x1, invalidateAll sets bit 0x2, and both schedule a rebind.
 * executeBindings later takes and clears those bits under the object's lock. If either bit is set,
 * it reads the handle once and updates all three view properties. One OnClickListenerImpl is
 * created lazily and reused, pointed at whichever handle was bound last.
 */
package com.dj.module.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.BR;

/**
 * Shows the handle's back and top titles and sends clicks on the back button to the handle.
 */
public class ToolbarSingleBindingImpl extends ToolbarSingleBinding  {

    /**
     * Both tables are null because the layout has no included layouts, so mapBindings finds the
     * three views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the back icon, 2 the title.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandleClickBackBtnAndroidViewViewOnClickListener;

    /**
     * 3 is the number of view slots that mapBindings fills.
     */
    public ToolbarSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object is registered, so nothing reaches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view has its binding tag cleared once mapBindings has used it to find the
        // view.
        this.tvSingleBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSingleTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: bit 0x2 alone already passes the 0x3 test in
                // executeBindings, so a pending 0x1 need not be kept.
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
        if (BR.handle == variableId) {
            setHandle((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The dirty bit is set before requestRebind, so the pass it schedules sees the new handle.
     */
    public void setHandle(@Nullable com.dj.module.app.common.base.ToolBarHandle Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setHandle racing with this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handleBackTitle = null;
        java.lang.String handleTopTitle = null;
        android.view.View.OnClickListener handleClickBackBtnAndroidViewViewOnClickListener = null;
        // Read once so all three values in this pass come from the same handle even if setHandle
        // runs meanwhile.
        com.dj.module.app.common.base.ToolBarHandle handle = mHandle;

        // 0x3 covers both a new handle (0x1) and a full invalidation (0x2). For example,
        // dirtyFlags 0x2 gives 0x2 & 0x3 = 2, so everything is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handle the three locals stay null, so both texts are cleared and the
                // back view loses its click listener.
                if (handle != null) {
                    // read handle.backTitle
                    handleBackTitle = handle.getBackTitle();
                    // read handle.topTitle
                    handleTopTitle = handle.getTopTitle();
                    // read handle::clickBackBtn
                    handleClickBackBtnAndroidViewViewOnClickListener = (((mHandleClickBackBtnAndroidViewViewOnClickListener == null) ? (mHandleClickBackBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandleClickBackBtnAndroidViewViewOnClickListener).setValue(handle));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingleBack, handleBackTitle);
            this.tvSingleBack.setOnClickListener(handleClickBackBtnAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingleTitle, handleTopTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handle that receives the click; it is replaced on every rebind through setValue.
         */
        private com.dj.module.app.common.base.ToolBarHandle value;
        /**
         * Returns null for a null handle, so executeBindings installs no listener instead of one
         * that would call into null.
         */
        public OnClickListenerImpl setValue(com.dj.module.app.common.base.ToolBarHandle value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handle. value is non-null whenever this listener
            // is attached, since setValue returns the listener only for a non-null handle.
            this.value.clickBackBtn(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
