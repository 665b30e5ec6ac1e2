/*
 * Maps the 24 slots of the leave details layout to views and keeps the included toolbar binding
 * navi in step with a ToolBarHandle. setToolBar sets bit 0x2 and requests a rebind.
 * executeBindings clears the bits, hands the toolbar to navi when 0x2 or the all-bit 0x8 is set,
 * then runs navi's pending work. navi is also handled as local field 0, so a whole-binding change
 * it reports sets bit 0x1 and asks for a rebind.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

/**
 * Binds the leave details screen. Only the toolbar handle is bound (to the included toolbar); the
 * activity fills the other views itself through the id-mapped fields.
 */
public class ActivityLeaveDetailsBindingImpl extends ActivityLeaveDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes activity_public_toolbar at slot 1. The other 22
        // views, in slots 2 to 23, are found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {1},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_leaveDetails_item, 2);
        sViewsWithIds.put(R.id.cl_leaveDetails_me, 3);
        sViewsWithIds.put(R.id.iv_leaveDetails_me_incircle, 4);
        sViewsWithIds.put(R.id.rl_leaveDetails_endTime, 5);
        sViewsWithIds.put(R.id.rl_leaveDetails_me_states, 6);
        sViewsWithIds.put(R.id.rl_leaveDetails_reason, 7);
        sViewsWithIds.put(R.id.rl_leaveDetails_startTime, 8);
        sViewsWithIds.put(R.id.rl_leaveDetails_type, 9);
        sViewsWithIds.put(R.id.rv_leaveDetails_speed, 10);
        sViewsWithIds.put(R.id.tv_leaveDetails_endTime, 11);
        sViewsWithIds.put(R.id.tv_leaveDetails_endTime_hine, 12);
        sViewsWithIds.put(R.id.tv_leaveDetails_me_role, 13);
        sViewsWithIds.put(R.id.tv_leaveDetails_me_status, 14);
        sViewsWithIds.put(R.id.tv_leaveDetails_me_time, 15);
        sViewsWithIds.put(R.id.tv_leaveDetails_reason, 16);
        sViewsWithIds.put(R.id.tv_leaveDetails_reason_hine, 17);
        sViewsWithIds.put(R.id.tv_leaveDetails_startTime, 18);
        sViewsWithIds.put(R.id.tv_leaveDetails_startTime_hine, 19);
        sViewsWithIds.put(R.id.tv_leaveDetails_type, 20);
        sViewsWithIds.put(R.id.tv_leaveDetails_type_hine, 21);
        sViewsWithIds.put(R.id.view_leaveDetails_me_bottomline, 22);
        sViewsWithIds.put(R.id.view_leaveDetails_me_line, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLeaveDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one watched field, which onFieldChange treats as navi
        // when the id is 0. Slot 1, the toolbar binding, is the fourth argument, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the all-bit 0x8, so the first pass sets the
        // handle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // navi is invalidated too, so its own bindings run again on the next pass.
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
        // The binding is also pending when the included toolbar binding has work of its own.
        if (navi.hasPendingBindings()) {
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
            setActivity((com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.LeaveDetailsActivity) variable);
        }
        else {
            // Any other id returns false, which tells the caller the layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Example: the flags become 0x2, and 0x2 & 0xa = 0x2 in executeBindings, so the next
            // pass calls navi.setHandle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.LeaveDetailsActivity Activity) {
        // No expression of this layout reads the activity, so no rebind is needed.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner.
        navi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding. Any other id is not watched and
                // reports no change.
                return onChangeNavi((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavi(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Navi, int fieldId) {
        // Only a whole-binding change (BR._all) counts, and returning true tells the caller a
        // rebind is needed. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xa mask, so such a change does not reassign the
                    // handle. The pass still runs executeBindingsOn(navi).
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
            // Taking and clearing the bits under the lock keeps a setter that runs mid-pass from
            // losing its flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;

        // Mask 0xa is toolBar (0x2) or invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.navi.setHandle(toolBar);
        }
        // Runs navi's pending bindings in this same pass, after any new handle has been set.
        executeBindingsOn(navi);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navi
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
