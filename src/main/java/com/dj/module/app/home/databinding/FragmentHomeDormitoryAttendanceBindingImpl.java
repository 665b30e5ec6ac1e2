/*
 * Holds the views of the dormitory attendance screen and keeps them in step with two bound
 * variables: an activity that supplies the name text and the page-up and page-down click handlers,
 * and a toolbar handle passed on to the included toolbar binding. Each setter stores its value,
 * sets a dirty bit and asks for a rebind. executeBindings later takes and clears those bits, and
 * uses masks to decide which views to update. The included toolbar binding is invalidated,
 * observed and given the lifecycle owner together with this binding, and it is executed on every
 * pass.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.R;
import com.dj.module.app.home.BR;

public class FragmentHomeDormitoryAttendanceBindingImpl extends FragmentHomeDormitoryAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots are filled when the layout is mapped. The activity_public_toolbar layout
        // is included under the root (slot 0), and its binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {4},
            new int[] {R.layout.activity_public_toolbar});
        // Views that are found only by id go to slots 5 to 13. Slots 1 to 3 are found through
        // their tags instead, which is why the constructor clears the tags on those three views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dj.module.app.home.R.id.rl_homeDormitoryAttendance_top, 5);
        sViewsWithIds.put(com.dj.module.app.home.R.id.iv_homeDormitoryAttendance_avatar, 6);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_homeDormitoryAttendance_date, 7);
        sViewsWithIds.put(com.dj.module.app.home.R.id.rl_homeDormitoryAttendance_dormitoryLeave, 8);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_homeDormitoryAttendance_yh, 9);
        sViewsWithIds.put(com.dj.module.app.home.R.id.cl_homeDormitoryAttendance_calendarLayout, 10);
        sViewsWithIds.put(com.dj.module.app.home.R.id.cv_homeDormitoryAttendance_calendarView, 11);
        sViewsWithIds.put(com.dj.module.app.home.R.id.srl_homeDormitoryAttendance_swipeRefresh, 12);
        sViewsWithIds.put(com.dj.module.app.home.R.id.wv_homeDormitoryAttendance_WebView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // listeners
    private OnClickListenerImpl mActivityClickDownAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created the first time they are needed and then reused on later
     * rebinds; only the activity they point to changes.
     */
    private OnClickListenerImpl1 mActivityClickUpAndroidViewViewOnClickListener;

    public FragmentHomeDormitoryAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the 14-element array that the private
        // constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDormitoryAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is the included navi binding,
        // which is reported to onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarLayout) bindings[10]
            , (com.haibin.calendarview.CalendarView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.webkit.WebView) bindings[13]
            );
        // Clearing these tags after lookup, together with the root's tag, leaves setRootTag as the
        // only tag owner.
        this.ivHomeDormitoryAttendancePageDown.setTag(null);
        this.ivHomeDormitoryAttendancePageUp.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvHomeDormitoryAttendanceName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 is part of both masks 0xa and 0xc, so it
                // alone makes every branch of executeBindings run. It also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so its own views are rebound on the next pass.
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
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (navi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than activity and toolBar leave both fields untouched and return false.
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.historysign.ui.activity.DormitoryAttendanceActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dj.module.app.home.home.modules.historysign.ui.activity.DormitoryAttendanceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is caught only by mask 0xa, so it refreshes the name text and the click
            // listeners, not the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x4 is caught only by mask 0xc, so it re-sets the toolbar handle alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar uses the same lifecycle owner as this binding.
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
        // Only a whole-object change marks bit 0x1. No mask here tests that bit, but
        // executeBindingsOn(navi) runs on every pass anyway.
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
        // The flags are copied and cleared under the lock, so a setter called while binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityTvName = null;
        com.dj.module.app.home.home.modules.historysign.ui.activity.DormitoryAttendanceActivity activity = mActivity;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        com.dj.module.app.home.home.modules.historysign.ui.activity.DormitoryAttendanceActivity listenerActivity = null;

        // For example, after only setActivity the flags are 0x2: 0x2 & 0xa = 0x2, so this block
        // runs, and 0x2 & 0xc = 0, so the toolbar is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                if (activity != null) {
                    // read activity.tvName
                    activityTvName = activity.getTvName();
                    // click listeners are only bound to a non-null activity
                    listenerActivity = activity;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // When the activity is null, both listeners are set to null and the name text is set
            // to null, which clears the three views.
            this.ivHomeDormitoryAttendancePageDown.setOnClickListener(((listenerActivity == null) ? (OnClickListenerImpl) null : ((mActivityClickDownAndroidViewViewOnClickListener == null) ? (mActivityClickDownAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickDownAndroidViewViewOnClickListener).setValue(listenerActivity)));
            this.ivHomeDormitoryAttendancePageUp.setOnClickListener(((listenerActivity == null) ? (OnClickListenerImpl1) null : ((mActivityClickUpAndroidViewViewOnClickListener == null) ? (mActivityClickUpAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityClickUpAndroidViewViewOnClickListener).setValue(listenerActivity)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeDormitoryAttendanceName, (java.lang.CharSequence) activityTvName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // This can hand a null handle to the toolbar when setToolBar(null) was called.
            this.navi.setHandle(toolBar);
        }
        // Runs the included binding's pending work after this binding's own views are written.
        executeBindingsOn(navi);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity that receives clickDown. It is replaced on each rebind through setValue rather
         * than by making a new listener.
         */
        private com.dj.module.app.home.home.modules.historysign.ui.activity.DormitoryAttendanceActivity value;
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.historysign.ui.activity.DormitoryAttendanceActivity value) {
            this.value = value;
            // Returning null for a null activity makes the caller's expression install no
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickDown(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as the first listener, but it forwards clicks to clickUp.
         */
        private com.dj.module.app.home.home.modules.historysign.ui.activity.DormitoryAttendanceActivity value;
        public OnClickListenerImpl1 setValue(com.dj.module.app.home.home.modules.historysign.ui.activity.DormitoryAttendanceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickUp(arg0); 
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
