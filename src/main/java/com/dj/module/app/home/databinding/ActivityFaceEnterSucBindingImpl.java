/*
 * Implements the face-enrolment success binding. It maps five slots, one of them the included
 * toolbar binding. It tracks four dirty bits: 0x1 toolbar change, 0x2 activity, 0x4 toolbar handle
 * and 0x8 full invalidation. executeBindings takes and clears the bits under the lock. It then
 * uses masks to update only what changed: the again-view listener when the activity changed, and
 * the toolbar handle when the handle changed. Finally it runs the child binding's own pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the child, so the
 * pair behaves as one unit.
 */
package com.dj.module.app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.module.app.home.R;
import com.dj.module.app.home.BR;

public class ActivityFaceEnterSucBindingImpl extends ActivityFaceEnterSucBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five matches the slot count. The include hangs off the view in slot 0, and its binding
        // goes in slot 2 using the common module's activity_public_toolbar layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {2},
            new int[] { com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Ids for the image and hint views, placed in slots 3 and 4. The again text view in slot 1
        // is located by its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_faceEnterSuc, 3);
        sViewsWithIds.put(R.id.tv_faceEnterSuc_hint, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityCliclAgainAndroidViewViewOnClickListener;

    public ActivityFaceEnterSucBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array is passed on, so each slot is cast to its view or binding type in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFaceEnterSucBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, since the toolbar binding in slot 2 is observed as field 0 and reported
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFaceEnterSucAgain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is set; it passes both the 0xa and 0xc masks, so
                // everything is rebound.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, so its own values are rebound on the same pass.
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
        // Work still queued in the toolbar binding counts as pending here, even when this
        // binding's own bits are zero.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.temperature.ui.activity.FaceEnterSucActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true for BR.activity and BR.toolBar, and false for any other id.
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dj.module.app.home.home.modules.temperature.ui.activity.FaceEnterSucActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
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
        // Passes the owner down, so the included toolbar observes the same lifecycle.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 is the toolbar binding, the only local field the constructor declared.
            case 0 :
                return onChangeBar((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Bar, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true, which asks for a rebind;
        // specific field ids are ignored.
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
            // Snapshot and reset in one locked step, so a setter racing with this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.home.home.modules.temperature.ui.activity.FaceEnterSucActivity activity = mActivity;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        com.dj.module.app.home.databinding.ActivityFaceEnterSucBindingImpl.OnClickListenerImpl mActivityCliclAgainAndroidViewViewOnClickListener = null;

        // 0xa is activity or invalidation. For example, setToolBar alone gives 0x4, and 0x4 & 0xa
        // is 0, so the listener is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {

                if (activity != null) {
                    // read activity::cliclAgain
                    mActivityCliclAgainAndroidViewViewOnClickListener = this.mActivityCliclAgainAndroidViewViewOnClickListener == null ? (this.mActivityCliclAgainAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mActivityCliclAgainAndroidViewViewOnClickListener;
                    mActivityCliclAgainAndroidViewViewOnClickListener = mActivityCliclAgainAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // 0xc is handle or invalidation, so the same 0x4 gives 0x4 & 0xc = 4 and the handle is
        // reapplied.
        if ((dirtyFlags & 0xcL) != 0) {

            this.bar.setHandle(toolBar);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvFaceEnterSucAgain.setOnClickListener(mActivityCliclAgainAndroidViewViewOnClickListener);
        }
        // Always runs, so the child's own pending bindings execute even when none of this
        // binding's bits were set.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.temperature.ui.activity.FaceEnterSucActivity value;
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.temperature.ui.activity.FaceEnterSucActivity value) {
            this.value = value;
            // A null activity yields a null listener, which clears the again view's click
            // handling.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.cliclAgain(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): activity
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): null
    flag mapping end*/
}
