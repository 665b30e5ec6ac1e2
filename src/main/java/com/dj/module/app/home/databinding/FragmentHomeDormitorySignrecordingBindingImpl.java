/*
 * Binds the dormitory sign-record fragment layout to a fragment variable and a toolbar handle,
 * including a shared toolbar layout as the nested binding navi. The constructor resolves every
 * view into a binding array once, then invalidateAll marks everything dirty. Each setter ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under
 * the same lock, pushes the fragment's text and a click listener into the views and the toolbar
 * handle into navi, and then runs navi's own bindings.
 */
package com.dj.module.app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dj.module.app.home.BR;

public class FragmentHomeDormitorySignrecordingBindingImpl extends FragmentHomeDormitorySignrecordingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the array size passed to mapBindings; slot 0, the root, includes the
        // toolbar layout, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {4},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Views that carry only an id get slots 5 to 11; slots 1 to 3 hold the expression-bound
        // views, which are located by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dj.module.app.home.R.id.rl_homeDormitory_signrecording_top, 5);
        sViewsWithIds.put(com.dj.module.app.home.R.id.iv_homeDormitory_signrecording_avatar, 6);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_homeDormitory_signrecording_signStates, 7);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_homeDormitory_signrecording_states, 8);
        sViewsWithIds.put(com.dj.module.app.home.R.id.view_homeDormitory_signrecording, 9);
        sViewsWithIds.put(com.dj.module.app.home.R.id.srl_homeDormitory_signrecording_refreshonedata, 10);
        sViewsWithIds.put(com.dj.module.app.home.R.id.rv_homeDormitory_signrecording, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mActivityClickServiceAndroidViewViewOnClickListener;

    public FragmentHomeDormitorySignrecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 12-slot array by tag and id, and the
        // private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDormitorySignrecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only navi, handled as field 0 in
        // onFieldChange. Each cast index must match the slots assigned in the static block.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.dj.module.app.home.home.modules.classsign.ui.wigdet.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // The tags that located these views are cleared once they are mapped, and setRootTag then
        // ties the root view to this binding.
        this.ivHomeDormitorySignrecordingService.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHomeDormitorySignrecordingPromptinformation.setTag(null);
        this.tvHomeDormitorySignrecordingUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        navi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignRecordingFragment) variable);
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
     * Bit 0x2 makes the next pass reread the fragment's text and click handler; observers of the
     * activity property are notified before the rebind is scheduled.
     */
    public void setActivity(@Nullable com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignRecordingFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Same flow with bit 0x4, which drives only the navi.setHandle step.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // navi gets the same lifecycle owner as this binding.
        navi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavi((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavi(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Navi, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and other field ids return false;
        // navi's bindings run on every pass whatever this bit holds.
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
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityTvPromptinformation = null;
        com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignRecordingFragment activity = mActivity;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        java.lang.String activityTvUserName = null;
        com.dj.module.app.home.databinding.FragmentHomeDormitorySignrecordingBindingImpl.OnClickListenerImpl activityClickServiceAndroidViewViewOnClickListenerValue = null;

        // 0xa is the activity bit 0x2 plus the invalidate bit 0x8. For example, after setActivity
        // alone the flags are 0x2, and 0x2 & 0xa is nonzero, so the fragment values are reread
        // while the 0xc step is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null fragment all three values stay null, so the listener is cleared and
                // null text reaches the adapter. Otherwise the one listener instance is created on
                // first use and repointed at the current fragment.
                if (activity != null) {
                    // read activity::clickService(View)
                    activityClickServiceAndroidViewViewOnClickListenerValue = (((mActivityClickServiceAndroidViewViewOnClickListener == null) ? (mActivityClickServiceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickServiceAndroidViewViewOnClickListener).setValue(activity));
                    // read activity.tvPromptinformation
                    activityTvPromptinformation = activity.getTvPromptinformation();
                    // read activity.tvUserName
                    activityTvUserName = activity.getTvUserName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivHomeDormitorySignrecordingService.setOnClickListener(activityClickServiceAndroidViewViewOnClickListenerValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeDormitorySignrecordingPromptinformation, activityTvPromptinformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeDormitorySignrecordingUserName, activityTvUserName);
        }
        // 0xc is the toolbar bit 0x4 plus 0x8, so the handle is pushed on the first bind and after
        // each setToolBar.
        if ((dirtyFlags & 0xcL) != 0) {

            this.navi.setHandle(toolBar);
        }
        // navi's own pending work runs after this binding's writes, on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(navi);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignRecordingFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener at all.
         */
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignRecordingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickService(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navi
        flag 1 (0x2L): activity
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): null
    flag mapping end*/
}
