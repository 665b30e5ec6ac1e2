/*
 * Connects the dormitory leave layout to its activity. It finds the views through a seven-slot
 * array, sends clicks on the type, start time, end time and submit views to the activity's click
 * methods, and passes the toolbar handle into the included toolbar binding. Each setter stores its
 * variable, sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits in one step and reapplies only the bindings whose mask
 * matches. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

public class ActivityDormitoryLeaveBindingImpl extends ActivityDormitoryLeaveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all. Slot 5, under the root in slot 0, is filled by the included
        // toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {5},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The reason field has no binding expression, so it is found by id and placed in slot 6.
        sViewsWithIds.put(R.id.ed_dormitoryLeave_reason, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // cached click listeners
    private OnClickListenerImpl mActivityClickSubmitBtnAndroidViewViewOnClickListener;
    /**
     * Click listeners are cached per target method, so rebinding re-points them instead of
     * allocating new ones.
     */
    private OnClickListenerImpl1 mActivityClickTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityClickEndTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityClickStartTimeAndroidViewViewOnClickListener;

    public ActivityDormitoryLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the slots. From the casts below: 0 root, 1
        // type, 2 start time, 3 end time, 4 submit, 5 toolbar binding, 6 reason.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDormitoryLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included toolbar binding, handled as
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the views carrying binding expressions.
        this.btDormitoryLeaveSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDormitoryLeaveEndTime.setTag(null);
        this.tvDormitoryLeaveStartTime.setTag(null);
        this.tvDormitoryLeaveType.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the listeners and the toolbar handle are applied once
        // the views exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x8 alone matches both masks in executeBindings
                // (0x8 & 0xa and 0x8 & 0xc are both nonzero), so every binding is reapplied.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included toolbar as well, so its own bindings rerun in the next pass.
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (navi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryLeaveActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            // Unknown ids leave both variables untouched and are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryLeaveActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // On the next pass, bit 0x2 rebuilds the four click listeners: 0x2 & 0xa = 0x2.
            // Because 0x2 & 0xc = 0, the toolbar handle is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, so this refreshes the toolbar handle without touching
            // the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle owner as this layout.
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
        // Only a whole-object change of the toolbar binding is recorded, as bit 0x1. Single-field
        // changes return false.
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
            // Reads and clears the flags in one locked step. A setter called during this pass then
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass sees one consistent value.
        com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryLeaveActivity activity = mActivity;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;

        OnClickListenerImpl activityClickSubmitBtnAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityClickTypeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityClickEndTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityClickStartTimeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // With a null activity the locals stay null, and the setOnClickListener calls below
            // remove the listeners.
            if (activity != null) {
                // Each listener object is created once; setValue re-points it at the current
                // activity on later passes.
                if (mActivityClickSubmitBtnAndroidViewViewOnClickListener == null) {
                    mActivityClickSubmitBtnAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityClickSubmitBtnAndroidViewViewOnClickListener = mActivityClickSubmitBtnAndroidViewViewOnClickListener.setValue(activity);

                if (mActivityClickTypeAndroidViewViewOnClickListener == null) {
                    mActivityClickTypeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                activityClickTypeAndroidViewViewOnClickListener = mActivityClickTypeAndroidViewViewOnClickListener.setValue(activity);

                if (mActivityClickEndTimeAndroidViewViewOnClickListener == null) {
                    mActivityClickEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                activityClickEndTimeAndroidViewViewOnClickListener = mActivityClickEndTimeAndroidViewViewOnClickListener.setValue(activity);

                if (mActivityClickStartTimeAndroidViewViewOnClickListener == null) {
                    mActivityClickStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                activityClickStartTimeAndroidViewViewOnClickListener = mActivityClickStartTimeAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        // Same mask as above. It also runs when the activity is null, so stale listeners get
        // cleared.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btDormitoryLeaveSubmit.setOnClickListener(activityClickSubmitBtnAndroidViewViewOnClickListener);
            this.tvDormitoryLeaveEndTime.setOnClickListener(activityClickEndTimeAndroidViewViewOnClickListener);
            this.tvDormitoryLeaveStartTime.setOnClickListener(activityClickStartTimeAndroidViewViewOnClickListener);
            this.tvDormitoryLeaveType.setOnClickListener(activityClickTypeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passed on when toolBar changed or on a full invalidate, since mask 0xc covers bits
            // 0x4 and 0x8.
            this.navi.setHandle(toolBar);
        }
        // Runs the toolbar's pending bindings after its handle is set, so the new handle takes
        // effect in this same pass.
        executeBindingsOn(navi);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryLeaveActivity value;
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryLeaveActivity value) {
            this.value = value;
            // Returns null for a null activity, so the result can go straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity's submit handler. The listener is attached
            // only when setValue returned it, which needs a non-null value.
            this.value.clickSubmitBtn(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryLeaveActivity value;
        public OnClickListenerImpl2 setValue(com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryLeaveActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked end time view to the activity.
            this.value.clickEndTime(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryLeaveActivity value;
        public OnClickListenerImpl3 setValue(com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryLeaveActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked start time view to the activity.
            this.value.clickStartTime(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryLeaveActivity value;
        public OnClickListenerImpl1 setValue(com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryLeaveActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked type view to the activity.
            this.value.clickType(arg0); 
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
