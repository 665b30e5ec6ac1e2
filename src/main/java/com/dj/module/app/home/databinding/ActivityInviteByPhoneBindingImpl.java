/*
 * Binds the invite-by-phone layout: it routes the submit button's clicks to
 * InviteByPhoneActivity.clickSubmitBtn and passes a ToolBarHandle to the included public toolbar
 * binding. mapBindings fills an 11-slot array from the static tables, and the constructor hands
 * the slots to the base class and calls invalidateAll. setActivity and setToolBar record their
 * values, raise dirty bits and request a rebind. executeBindings then takes and clears the bits
 * and updates only the views whose own bit, or the full-refresh bit, is set. A single
 * OnClickListenerImpl is created on first need and reused, and it is pointed at the new activity
 * on each change.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.module.app.common.R;
import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.BR;

public class ActivityInviteByPhoneBindingImpl extends ActivityInviteByPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are: 0 the root, 1 the submit button (which has no entry in sViewsWithIds),
        // 2 the included toolbar, and 3 to 10 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {2},
            new int[] {R.layout.activity_public_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_name, 3);
        sViewsWithIds.put(com.dj.module.app.home.R.id.et_name, 4);
        sViewsWithIds.put(com.dj.module.app.home.R.id.view_line_2, 5);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_phone, 6);
        sViewsWithIds.put(com.dj.module.app.home.R.id.et_phone, 7);
        sViewsWithIds.put(com.dj.module.app.home.R.id.view_line_1, 8);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_relationship, 9);
        sViewsWithIds.put(com.dj.module.app.home.R.id.rv_relationship, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickSubmitBtnAndroidViewViewOnClickListener;

    public ActivityInviteByPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInviteByPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[4]
            , (EditText) bindings[7]
            , (RecyclerView) bindings[10]
            , (ActivityPublicToolbarBinding) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[8]
            , (View) bindings[5]
            );
        // Clears the tag that mapBindings used to find the button for slot 1, since this button
        // carries a click binding.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. It satisfies both masks used in executeBindings,
                // 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        // toolBar is the included binding and keeps its own flags, so it is invalidated
        // separately.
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.activity and BR.toolBar. Any other id returns false and changes nothing.
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.parent.activity.InviteByPhoneActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dj.module.app.home.home.modules.parent.activity.InviteByPhoneActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 means the activity changed; ORing it in keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setToolBar(@Nullable ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x2 means the toolbar handle changed.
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
        // Taking and clearing the flags under the lock means values set while binding is running
        // raise bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.home.home.modules.parent.activity.InviteByPhoneActivity activity = mActivity;
        ToolBarHandle toolBarHandle = mToolBar;
        OnClickListenerImpl activityClickSubmitBtnListener = null;

        // Mask 0x5 is the activity bit plus the full-refresh bit. For example, setActivity(a)
        // gives flags 0x1, so the listener is fetched or created and pointed at a.
        // setActivity(null) leaves the local listener null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (activity != null) {
                    if (this.mActivityClickSubmitBtnAndroidViewViewOnClickListener == null) {
                        this.mActivityClickSubmitBtnAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityClickSubmitBtnListener = this.mActivityClickSubmitBtnAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener clears the button's click handler, so no click is delivered while
            // there is no activity.
            this.btnSubmit.setOnClickListener(((android.view.View.OnClickListener)(activityClickSubmitBtnListener)));
        }
        // Mask 0x6 is the toolbar bit or the full-refresh bit. For example, flags of 0x1 skip this
        // step and leave the toolbar handle as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolBar.setHandle(toolBarHandle);
        }
        // Runs the included toolbar's own pending bindings after this binding's updates.
        executeBindingsOn(toolBar);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.parent.activity.InviteByPhoneActivity value;
        /**
         * Returns null for a null activity, so executeBindings installs no listener; otherwise it
         * returns itself, now aimed at the new activity.
         */
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.parent.activity.InviteByPhoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // When executeBindings has installed this listener, value is non-null, because the
            // listener is only installed after setValue returned it for a non-null activity.
            this.value.clickSubmitBtn(arg0); 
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
