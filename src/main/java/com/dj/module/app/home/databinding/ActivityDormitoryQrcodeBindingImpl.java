/*
 * Connects the dormitory QR code layout to its activity. Clicks on the linear layout in slot 1 go
 * to the activity's clickRefresh, and the toolbar handle goes to the included toolbar binding.
 * Each setter marks a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings takes and clears the bits, then reapplies only the bindings whose mask matches.
 * The included toolbar binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

public class ActivityDormitoryQrcodeBindingImpl extends ActivityDormitoryQrcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Slot 2, under the root in slot 0, is filled by the included toolbar
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {2},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The QR image has no binding expression, so it is found by id and put in slot 3.
        sViewsWithIds.put(R.id.iv_dormitory_QRCode, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // cached click listener
    private OnClickListenerImpl mActivityClickRefreshAndroidViewViewOnClickListener;

    public ActivityDormitoryQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots from the casts below: 0 root, 1 clickable linear layout, 2 toolbar binding, 3 QR
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDormitoryQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed included toolbar binding, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags mapBindings used to find the two bound layouts.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 matches both masks (0xa and 0xc), so the next
                // pass reapplies everything.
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
        // A pending toolbar binding also counts as pending here.
        if (navi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryQRCodeActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryQRCodeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 matches mask 0xa only, so the refresh listener is rebuilt and the toolbar
            // handle is not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x4 matches mask 0xc only, so just the toolbar handle is reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner.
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
        // Only a whole-object change of the toolbar binding sets bit 0x1. Other field ids return
        // false.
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
            // Reads and clears the flags in one locked step, so changes made during the pass
            // trigger another one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryQRCodeActivity activity = mActivity;
        OnClickListenerImpl activityClickRefreshAndroidViewViewOnClickListener = null;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;

        if ((dirtyFlags & 0xaL) != 0) {
            // With a null activity the local stays null, and the listener below is removed.
            if (activity != null) {
                if (mActivityClickRefreshAndroidViewViewOnClickListener == null) {
                    mActivityClickRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityClickRefreshAndroidViewViewOnClickListener = mActivityClickRefreshAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        // Also runs when the activity is null, which clears a stale refresh listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(activityClickRefreshAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Applied on a toolBar change or a full invalidate.
            this.navi.setHandle(toolBar);
        }
        // Runs after setHandle, so the toolbar binds the new handle in this same pass.
        executeBindingsOn(navi);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryQRCodeActivity value;
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryQRCodeActivity value) {
            this.value = value;
            // Returns null for a null activity, letting the caller clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked layout to the activity's refresh handler. The listener is
            // attached only when value is non-null.
            this.value.clickRefresh(arg0); 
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
