/*
 * Binds the language screen layout by wiring click listeners on cnConst and enConst to a
 * LanguageActivity and passing a ToolBarHandle down to the included toolbar binding. Setters and
 * invalidateAll record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the affected views. The
 * included toolbar binding is observed as local field 0, so its changes come back through
 * onFieldChange. Invalidation, pending-state checks and the lifecycle owner are all forwarded to
 * it as well.
 */
package com.dj.module.app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.mine.BR;
import com.dj.module.app.mine.R;

public class ActivityMineLanguageBindingImpl extends ActivityMineLanguageBinding {

    /**
     * The root view at index 0 holds the activity_public_toolbar layout, and its binding lands in
     * slot 3 of the 8-slot bindings array.
     */
    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings array slots 4 to 7 so mapBindings can place views that are only
     * known by id.
     */
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {3},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.cn_imageView, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.en_imageView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandleEnClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first bind and then reused through setValue on later
     * rebinds, so no new listeners are allocated.
     */
    private OnClickListenerImpl1 mHandleCnClickAndroidViewViewOnClickListener;

    public ActivityMineLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-element array indexed as in the static
        // tables, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMineLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included toolbar binding;
        // onFieldChange receives it as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that the views were found by, so they no longer carry mapping data.
        this.cnConst.setTag(null);
        this.enConst.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it, the listeners and the toolbar handle would
        // stay unset until a variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags. 0x8 alone stands for everything, because both masks
        // in executeBindings (0xa and 0xc) include that bit.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Pending work in the included binding also counts, because executeBindings flushes it
        // through executeBindingsOn.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for unknown variable ids, so the caller can tell the value was ignored. A
     * non-null value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handle == variableId) {
            setHandle((com.dj.module.app.mine.ui.activity.LanguageActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, marks bit 0x2 and requests a rebind. The listeners are attached later
     * in executeBindings, not here.
     */
    public void setHandle(@Nullable com.dj.module.app.mine.ui.activity.LanguageActivity Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handle);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, so the next executeBindings passes this handle, including null, into the
     * included toolbar binding.
     */
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding observes with the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            // Any change in the included binding sets bit 0x1. No mask in executeBindings tests
            // that bit alone, so it only keeps hasPendingBindings true until the next pass.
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
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.mine.ui.activity.LanguageActivity handle = mHandle;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        android.view.View.OnClickListener handleEnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handleCnClickAndroidViewViewOnClickListener = null;

        // 0xa covers handle (0x2) or full invalidation (0x8). With a null handle both listeners
        // stay null, so the setOnClickListener calls below remove any earlier listeners.
        if ((dirtyFlags & 0xaL) != 0) {



                if (handle != null) {
                    // read Handle::enClick
                    handleEnClickAndroidViewViewOnClickListener = (((mHandleEnClickAndroidViewViewOnClickListener == null) ? (mHandleEnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandleEnClickAndroidViewViewOnClickListener).setValue(handle));
                    // read Handle::cnClick
                    handleCnClickAndroidViewViewOnClickListener = (((mHandleCnClickAndroidViewViewOnClickListener == null) ? (mHandleCnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandleCnClickAndroidViewViewOnClickListener).setValue(handle));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.cnConst.setOnClickListener(handleCnClickAndroidViewViewOnClickListener);
            this.enConst.setOnClickListener(handleEnClickAndroidViewViewOnClickListener);
        }
        // 0xc covers toolBar (0x4) or full invalidation (0x8). For example, after setToolBar alone
        // the flags are 0x4, and 0x4 & 0xc = 0x4, so only the toolbar is updated while the click
        // listeners are left untouched.
        if ((dirtyFlags & 0xcL) != 0) {

                this.include.setHandle(toolBar);
        }
        // Runs the included binding's own pending bindings right after its handle may have
        // changed.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on enConst to enClick of the stored activity.
         */
        private com.dj.module.app.mine.ui.activity.LanguageActivity value;
        /**
         * Returns this only for a non-null activity, so a null value yields a null listener.
         * onClick has no null check and is reached only after a non-null setValue.
         */
        public OnClickListenerImpl setValue(com.dj.module.app.mine.ui.activity.LanguageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.enClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to cnClick and is attached to cnConst.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.mine.ui.activity.LanguageActivity value;
        public OnClickListenerImpl1 setValue(com.dj.module.app.mine.ui.activity.LanguageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.cnClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): handle
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): null
      flag mapping end*/
}
