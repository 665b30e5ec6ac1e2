/*
 * Binds the layout that holds the course detail views and an included public toolbar, and passes a
 * ToolBarHandle on to that toolbar binding. The static tables tell mapBindings where each view
 * goes in a 14-slot array: slot 0 is the root ConstraintLayout, slot 1 is the included toolbar
 * binding, and slots 2 to 13 are the views with ids. The constructor hands those slots to the base
 * class, then calls invalidateAll to schedule the first pass. setToolBar raises a bit in
 * mDirtyFlags and requests a rebind; executeBindings later reads and clears the bits and pushes
 * the handle to the toolbar.
 */
package com.dj.module.app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.BR;

public class ActivityHomeTimetableDetailsBindingImpl extends ActivityHomeTimetableDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 14 must match the size passed to mapBindings in the constructor.
        // setIncludes on root index 0 places the activity_public_toolbar binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {1},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Maps each view id to its slot in the bindings array so mapBindings can place views it
        // finds by id; for example, tv_courseDetails_name goes to slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_courseDetails_name, 2);
        sViewsWithIds.put(com.dj.module.app.home.R.id.ll_courseDetails_room, 3);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_courseDetails_room, 4);
        sViewsWithIds.put(com.dj.module.app.home.R.id.ll_courseDetails_WeekNum, 5);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_courseDetails_WeekNum, 6);
        sViewsWithIds.put(com.dj.module.app.home.R.id.ll_courseDetails_ClassNum, 7);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_courseDetails_ClassNum, 8);
        sViewsWithIds.put(com.dj.module.app.home.R.id.ll_courseDetails_teacher, 9);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_courseDetails_teacher, 10);
        sViewsWithIds.put(com.dj.module.app.home.R.id.relativeLayout, 11);
        sViewsWithIds.put(com.dj.module.app.home.R.id.iv_courseDetails_ad, 12);
        sViewsWithIds.put(com.dj.module.app.home.R.id.iv_courseDetails_close, 13);
    }
    // views
    @NonNull
    private final ActivityPublicToolbarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public ActivityHomeTimetableDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHomeTimetableDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. None are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the included toolbar binding as a child, so it is bound together with this
        // one.
        this.mboundView0 = (ActivityPublicToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to locate the root.
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit before the first pass, so executeBindings also pushes the
        // initial null toolbar handle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It replaces any earlier bits rather than
                // adding to them, because it covers all of them.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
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
        // Only BR.toolBar is accepted. Any other id leaves the state untouched and returns false,
        // so the caller can tell the variable does not belong to this layout.
        if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x1 marks the toolbar handle as changed. It is ORed in so that other pending
            // bits survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // raises fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;

        // Mask 0x3 covers both the handle bit and the full-refresh bit. For example, after
        // setToolBar the flags are 0x1, 0x1 & 0x3 is nonzero and setHandle runs; flags of 0 skip
        // it.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setHandle(toolBar);
        }
        // batch finished
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
