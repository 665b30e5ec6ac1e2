/*
 * Connects the camera face-photo layout to its screen object and toolbar handle. The screen object
 * supplies the click handler for the photo image, and the handle is passed into the included
 * toolbar binding. Setters mark bits in mDirtyFlags and request a rebind; executeBindings consumes
 * the bits, updates only the affected views and then runs the toolbar's own bindings.
 * Invalidation, pending-work checks and the lifecycle owner are also forwarded to the included
 * toolbar.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dj.module.app.common.R;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.BR;

/**
 * Dirty bits: 0x1 is set by onChangeBar, 0x2 by the screen object, 0x4 by the toolbar handle, and
 * 0x8 means a full rebind.
 */
public class ActivityCamera2FaceBindingImpl extends ActivityCamera2FaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the photo image (a bound view), 2 the included toolbar, and
        // 3 the TextureView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {2},
            new int[] {R.layout.activity_public_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_cameraFace, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl mClickPhotoListener;

    public ActivityCamera2FaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the four slots the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCamera2FaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.TextureView) bindings[3]
            );
        // The bound image and the root have their mapping tags reset to null, and setRootTag then
        // tags the root with this binding.
        this.ivCamerFacePhoto.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first bind is a full one, because 0x8 is in both masks that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR variable id and returns false for any id this layout does not declare.
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.temperature.ui.activity.Camera2FaceActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dj.module.app.home.home.modules.temperature.ui.activity.Camera2FaceActivity Activity) {
        // Only replacing the screen object marks 0x2, which rebuilds the photo listener on the
        // next bind.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        // 0x4 reaches the toolbar through the 0xc mask; changes made inside the handle are not
        // observed here.
        this.mToolBar = ToolBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar binding on the same lifecycle owner as this one.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled, and it is read as a toolbar binding; any other slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(ActivityPublicToolbarBinding Bar, int fieldId) {
        // Any property change reported as BR._all sets 0x1 and asks for a rebind.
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
        // Snapshot and clear under the lock, so bits set during binding are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        com.dj.module.app.home.home.modules.temperature.ui.activity.Camera2FaceActivity activity = mActivity;
        // Stays null when no screen object is set, which clears the image's click listener below.
        OnClickListenerImpl activityClickPhotoListener = null;

        // 0xa covers a screen-object change (0x2) or a full rebind (0x8). For example, after
        // setActivity alone the flags are 0x2, so this block runs but the 0xc block does not and
        // the toolbar handle is not reapplied.
        if ((dirtyFlags & 0xaL) != 0) {

            if (activity != null) {
                {
                        // Created once and reused; later binds only swap the screen object it
                        // forwards to.
                        if (mClickPhotoListener == null) {
                            mClickPhotoListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null screen object.
                        activityClickPhotoListener = mClickPhotoListener.setValue(activity);
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.bar.setHandle(toolBar);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivCamerFacePhoto.setOnClickListener(activityClickPhotoListener);
        }
        // Runs the included toolbar's pending bindings after the handle has been set above.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.temperature.ui.activity.Camera2FaceActivity value;
        /**
         * Returns itself only when the screen object is non-null, so a null screen object leaves
         * no listener installed.
         */
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.temperature.ui.activity.Camera2FaceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the screen's clickPhoto.
            this.value.clickPhoto(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
