/*
 * Binds the face submit layout to a FaceSubmitActivity and a ToolBarHandle. Each setter stores its
 * value, sets a dirty bit under the object lock and requests a rebind. executeBindings then takes
 * the bits, wires the determine and photo-again TextViews to listeners that forward clicks to the
 * activity, hands the toolbar to the included binding bar and runs bar's own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach bar, so the included toolbar
 * stays in step with this binding.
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

public class ActivityFaceSubmitBindingImpl extends ActivityFaceSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes activity_public_toolbar, and that layout's binding fills slot
        // 1 of the 5-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {1},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The image view has no binding expression, so it is found by id and placed in slot 4.
        // Slots 2 and 3 hold the two clickable TextViews, which are located by their binding tags.
        sViewsWithIds.put(R.id.iv_face_submit, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickDetermineListener;
    /**
     * Each listener is created on first use and then kept, so later rebinds only swap the activity
     * it forwards to.
     */
    private OnClickListenerImpl1 mActivityClickPhotoAgainListener;

    public ActivityFaceSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFaceSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable value is watched, which is why
        // onFieldChange always returns false. The bindings array indices are passed in the order
        // of the base constructor's view parameters.
        super(bindingComponent, root, 0
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.tvFaceSubmitDetermine.setTag(null);
        this.tvFaceSubmitPhotoAgain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag field starts with every bit set, and invalidateAll narrows it to the all-bit
        // 0x4. The first pass therefore sets both listeners and the toolbar handle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // bar is invalidated as well, because its own state is not covered by this binding's dirty
        // bits.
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
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.temperature.ui.activity.FaceSubmitActivity) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.dj.module.app.home.home.modules.temperature.ui.activity.FaceSubmitActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        com.dj.module.app.home.home.modules.temperature.ui.activity.FaceSubmitActivity activity = mActivity;
        OnClickListenerImpl activityClickDetermineListener = null;
        // Mask 0x6 is activity (0x2) or invalidate-all (0x4). Example: setActivity alone gives
        // flags 0x2, and 0x2 & 0x6 = 0x2, so both listeners are rebuilt. setToolBar alone gives
        // 0x1, and 0x1 & 0x6 = 0, so they are kept.
        if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    if (this.mActivityClickDetermineListener == null) {
                        this.mActivityClickDetermineListener = new OnClickListenerImpl();
                    }
                    // For a non-null activity, setValue returns the same instance. With a null
                    // activity the local stays null, and the view below loses its click listener.
                    activityClickDetermineListener = this.mActivityClickDetermineListener.setValue(activity);
                }
        }
        OnClickListenerImpl1 activityClickPhotoAgainListener = null;
        if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    if (this.mActivityClickPhotoAgainListener == null) {
                        this.mActivityClickPhotoAgainListener = new OnClickListenerImpl1();
                    }
                    activityClickPhotoAgainListener = this.mActivityClickPhotoAgainListener.setValue(activity);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvFaceSubmitDetermine.setOnClickListener(activityClickDetermineListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvFaceSubmitPhotoAgain.setOnClickListener(activityClickPhotoAgainListener);
        }
        // Mask 0x5 is toolBar (0x1) or invalidate-all (0x4). With flags 0x2 from setActivity
        // alone, the handle is not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {
            this.bar.setHandle(toolBar);
        }
        // Runs the included toolbar binding's pending work after its handle is set, so it is bound
        // in this same pass.
        executeBindingsOn(bar);
    }
    // Forwards a click to activity.clickDetermine
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.temperature.ui.activity.FaceSubmitActivity value;
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.temperature.ui.activity.FaceSubmitActivity value) {
            this.value = value;
            // Returns null for a null value, so the result can go straight to setOnClickListener
            // to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickDetermine(arg0); 
        }
    }
    // Forwards a click to activity.clickPhotoAgain
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.temperature.ui.activity.FaceSubmitActivity value;
        public OnClickListenerImpl1 setValue(com.dj.module.app.home.home.modules.temperature.ui.activity.FaceSubmitActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickPhotoAgain(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
