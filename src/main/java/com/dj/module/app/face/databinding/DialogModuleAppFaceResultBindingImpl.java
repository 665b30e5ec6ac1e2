/*
 * Binds a dialog layout's two title texts and two buttons to a FaceResultDialog handle. setHandle
 * (or setVariable) stores the handle, sets a dirty bit and requests a rebind; executeBindings
 * later reads the handle's texts into the views and routes both button clicks back to the handle.
 * mDirtyFlags is shared between the setters and executeBindings under a lock on this: bit 0x1
 * means the handle changed and bit 0x2 means a full invalidation. Only 0x2 also installs text
 * watchers, whose inverse listeners copy edited button text back into the handle.
 */
package com.dj.module.app.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.face.BR;
import com.dj.module.app.face.R;
import com.dj.module.app.face.view.FaceResultDialog;

public class DialogModuleAppFaceResultBindingImpl extends DialogModuleAppFaceResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no binding expressions get fixed slots 5 and 6 in the bindings
        // array, after the root at 0 and the four expression-bound views at 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anchorImgView, 5);
        sViewsWithIds.put(R.id.faceImgView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl cancelClickListener;
    /**
     * Both click listeners are created lazily on the first bind with a non-null handle and are
     * reused afterwards, being re-pointed with setValue.
     */
    @Nullable
    private OnClickListenerImpl1 comfirmClickListener;

    public DialogModuleAppFaceResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogModuleAppFaceResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, so onFieldChange has nothing
        // to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.common.module.util.util.RoundImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding tags that mapBindings used to find these views.
        this.btBottomCancel.setTag(null);
        this.btBottomComfirm.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBottomTitle.setTag(null);
        this.tvTopTitle.setTag(null);
        setRootTag(root);
        // The inverse listener fields further down are instance initializers, so they already
        // exist when this schedules the first bind that uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value and any pending bits with
                // 0x2, which still passes both the 0x3 and the 0x2 checks, so the next pass
                // rebuilds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it is handle change or full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handle variable is accepted; any other id returns false so the caller knows it
        // was not applied here.
        if (BR.handle == variableId) {
            setHandle((com.dj.module.app.face.view.FaceResultDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandle(@Nullable com.dj.module.app.face.view.FaceResultDialog Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            // The bit is ORed in, so a pending full invalidation (0x2) is kept alongside the
            // handle change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setHandle that runs during binding
        // leaves fresh bits and causes another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.face.view.FaceResultDialog handle = mHandle;
        java.lang.String handleGetBottomTitle = null;
        java.lang.String handleGetBottomCancel = null;
        OnClickListenerImpl handleClickCancelBtnAndroidViewViewOnClickListenerCancelClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String handleGetBottomDetermine = null;
        java.lang.String handleGetTopTitle = null;
        OnClickListenerImpl1 handleClickComfirmBtnAndroidViewViewOnClickListenerComfirmClickListenerAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either a handle change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handle, every local stays null, so the views below get null text and
                // null click listeners, which clears whatever the previous handle had set.
                if (handle != null) {
                    // read handle.clickCancelBtn(android.view.View)
                    handleClickCancelBtnAndroidViewViewOnClickListenerCancelClickListenerAndroidViewViewOnClickListener = (((cancelClickListener == null) ? (cancelClickListener = new OnClickListenerImpl()) : cancelClickListener).setValue(handle));
                    // read handle.getTopTitle()
                    handleGetTopTitle = handle.getTopTitle();
                    // read handle.getBottomDetermine()
                    handleGetBottomDetermine = handle.getBottomDetermine();
                    // read handle.clickComfirmBtn(android.view.View)
                    handleClickComfirmBtnAndroidViewViewOnClickListenerComfirmClickListenerAndroidViewViewOnClickListener = (((comfirmClickListener == null) ? (comfirmClickListener = new OnClickListenerImpl1()) : comfirmClickListener).setValue(handle));
                    // read handle.getBottomCancel()
                    handleGetBottomCancel = handle.getBottomCancel();
                    // read handle.getBottomTitle()
                    handleGetBottomTitle = handle.getBottomTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btBottomCancel.setOnClickListener(handleClickCancelBtnAndroidViewViewOnClickListenerCancelClickListenerAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBottomCancel, handleGetBottomCancel);
            this.btBottomComfirm.setOnClickListener(handleClickComfirmBtnAndroidViewViewOnClickListenerComfirmClickListenerAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBottomComfirm, handleGetBottomDetermine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomTitle, handleGetBottomTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopTitle, handleGetTopTitle);
        }
        // Watchers are attached only on full invalidation, not on each handle change; they read
        // mHandle at the moment the text changes, so they need no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btBottomCancel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btBottomCancelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btBottomComfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btBottomComfirmandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private FaceResultDialog value;

        /**
         * A null value makes setValue return null, so the view ends up with no listener; otherwise
         * the same cached object is returned, now pointing at the new handle.
         */
        public OnClickListenerImpl1 setValue(FaceResultDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The handle is read at click time, so a reused listener forwards to whichever dialog
            // was set last.
            this.value.clickComfirmBtn(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FaceResultDialog value;

        public OnClickListenerImpl setValue(FaceResultDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Same pattern as the confirm listener, but it forwards to the cancel handler.
            this.value.clickCancelBtn(arg0);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btBottomCancelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the watcher sees the cancel button's text change; it writes the current text
        // back through setBottomCancel.
        @Override
        public void onChange() {
            // Inverse of handle.bottomCancel
            //         is handle.setBottomCancel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btBottomCancel);
            // localize variables for thread safety
            // handle
            com.dj.module.app.face.view.FaceResultDialog handle = mHandle;
            // handle != null
            boolean handleJavaLangObjectNull = false;



            // The watcher can fire while no handle is set, and in that case the text is dropped.
            handleJavaLangObjectNull = (handle) != (null);
            if (handleJavaLangObjectNull) {




                handle.setBottomCancel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener btBottomComfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handle.bottomDetermine
            //         is handle.setBottomDetermine((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btBottomComfirm);
            // localize variables for thread safety
            // handle
            com.dj.module.app.face.view.FaceResultDialog handle = mHandle;
            // handle != null
            boolean handleJavaLangObjectNull = false;



            // Same guard as the cancel listener: text changes with no handle are ignored.
            handleJavaLangObjectNull = (handle) != (null);
            if (handleJavaLangObjectNull) {




                handle.setBottomDetermine(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
