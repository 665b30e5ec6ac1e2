/*
 * Binds the child-info list screen's views to two variables: an activity that receives add-child
 * clicks and a toolbar handle that is passed to the included toolbar binding. The constructor maps
 * the inflated view tree into fixed slots and marks every binding dirty. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, applies only the bindings whose bits were set, and finally runs the
 * toolbar's own pending bindings.
 */
package com.dj.module.app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

public class ActivityChildInfoListBindingImpl extends ActivityChildInfoListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 7 covers indices 0 to 6: the root is 0, the button 1, the included
        // toolbar 2 and the four id-only views 3 to 6. The include entry puts the
        // activity_public_toolbar binding, found under the root at slot 0, into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {2},
            new int[] { com.dj.module.app.common.R.layout.activity_public_toolbar});
        // The views that carry an id but no expression are given fixed slots here, so the
        // constructor can cast bindings[3] to bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_child_info, 3);
        sViewsWithIds.put(R.id.cl_no_data, 4);
        sViewsWithIds.put(R.id.iv_no_data, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private com.dj.module.app.home.databinding.ActivityChildInfoListBindingImpl.OnClickListenerImpl mActivityAddChildAndroidViewViewOnClickListener;

    public ActivityChildInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-entry array indexed by the slot numbers in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChildInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.btAddChild.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // invalidateAll leaves only flag 0x4 set, so the first executeBindings pass applies every
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks that executeBindings tests. For example, 0x4 & 0x5 = 0x4
                // and 0x4 & 0x6 = 0x4, so the click listener and the toolbar handle are both
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so its own bindings also run again.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while the included toolbar still has work, even when this
        // binding's flags are 0.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.parent.activity.ChildInfoListActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            // Returns false for any other id, so callers can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dj.module.app.home.home.modules.parent.activity.ChildInfoListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity. executeBindings tests it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x2 marks the toolbar handle. executeBindings tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.home.home.modules.parent.activity.ChildInfoListActivity activity = mActivity;
        com.dj.module.app.home.databinding.ActivityChildInfoListBindingImpl.OnClickListenerImpl activityAddChildAndroidViewViewOnClickListener = null;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null activity the listener stays null, and the button's click listener is
                // then removed.
                if (activity != null) {
                    // read activity::addChild
                    if (this.mActivityAddChildAndroidViewViewOnClickListener == null) {
                        // One listener instance is kept and reused across rebinds. Only the
                        // activity it calls is replaced.
                        this.mActivityAddChildAndroidViewViewOnClickListener = new com.dj.module.app.home.databinding.ActivityChildInfoListBindingImpl.OnClickListenerImpl();
                    }
                    activityAddChildAndroidViewViewOnClickListener = this.mActivityAddChildAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.btAddChild.setOnClickListener(activityAddChildAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.toolBar.setHandle(toolBar);
        }
        // The toolbar binding runs after its handle is set, so it uses the new handle in the same
        // pass.
        executeBindingsOn(this.toolBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.parent.activity.ChildInfoListActivity value;
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.parent.activity.ChildInfoListActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller clear the button's listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is set before this listener is installed, because setValue only returns this
            // for a non-null activity.
            this.value.addChild(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
