/*
 * Binds the single-receipt layout to a SingleReceiptActivity and a ToolBarHandle. The constructor
 * maps 15 view slots, clears the view tags and calls invalidateAll. After that, setters OR bits
 * into mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the
 * lock and updates only the views whose masks match. Activity data feeds the user-name text and
 * the page-up and page-down click listeners, and the toolbar handle goes to the included navi
 * binding. Text typed into tvUserName flows back to the activity through an inverse listener, so
 * the name is bound both ways.
 */
package com.dj.module.app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

public class ActivitySigleReceiptBindingImpl extends ActivitySigleReceiptBinding {

    /**
     * Describes one included layout: slot 0, the root, holds activity_public_toolbar as slot 4 of
     * the 15-slot bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 5 to 14. Slots 1 to 3 are
     * the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {4},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_receipt_top, 5);
        sViewsWithIds.put(R.id.iv_user_icon, 6);
        sViewsWithIds.put(R.id.tv_selected_date, 7);
        sViewsWithIds.put(R.id.rl_selected_date, 8);
        sViewsWithIds.put(R.id.tv_selected_date_yh, 9);
        sViewsWithIds.put(R.id.cl_calendarLayout, 10);
        sViewsWithIds.put(R.id.cv_calendarView, 11);
        sViewsWithIds.put(R.id.ll_receipt, 12);
        sViewsWithIds.put(R.id.tv_single_receipt, 13);
        sViewsWithIds.put(R.id.rv_receipt, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl clickDownListener;
    /**
     * Each click listener object is created on the first bind with a non-null activity and reused
     * after that; setValue only swaps the target activity.
     */
    private OnClickListenerImpl1 clickUpListener;
    /**
     * Reverse path for tvUserName: the text watcher installed in executeBindings calls onChange
     * after the text changes, reads the current string and hands it to the activity's
     * setTvUserName.
     */
    private androidx.databinding.InverseBindingListener tvUserNameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.tvUserName
            //         is activity.setTvUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserName);
            // localize variables for thread safety
            // activity
            com.dj.module.app.home.home.modules.singlereceipt.ui.acitivity.SingleReceiptActivity activity0 = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            // mActivity is copied to a local first, so a concurrent setActivity cannot make it
            // null between the check and the call. With no activity the typed text is dropped.
            activityJavaLangObjectNull = (activity0) != (null);
            if (activityJavaLangObjectNull) {
                activity0.setTvUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 15-slot array using sIncludes and sViewsWithIds;
     * the private constructor then casts each slot.
     */
    public ActivitySigleReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySigleReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: local field 0 is the navi binding,
        // reported through onFieldChange. The casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarLayout) bindings[10]
            , (com.haibin.calendarview.CalendarView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views and the root; setRootTag
        // then ties this binding to root.
        this.ivPageDown.setTag(null);
        this.ivPageUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every mask in executeBindings matches on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x8 alone is enough because both masks 0xa and
                // 0xc include it and the 0x8 check installs the text watcher. The included toolbar
                // is invalidated too so it rebinds in the same pass.
                mDirtyFlags = 0x8L;
        }
        navi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any own dirty bit is set or if the included toolbar still has
        // work.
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
        // Returns false for an id this layout does not declare, so a caller that sets variables by
        // id can tell the value was ignored.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.singlereceipt.ui.acitivity.SingleReceiptActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dj.module.app.home.home.modules.singlereceipt.ui.acitivity.SingleReceiptActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity; notifyPropertyChanged informs observers of this binding
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x4 marks the toolbar handle, and only mask 0xc tests it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        navi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the navi binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavi((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavi(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Navi, int fieldId) {
        // Only a change to the whole included binding (BR._all) sets bit 0x1. No mask tests that
        // bit, but it keeps hasPendingBindings true until the next pass.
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
            // Bits are read and cleared in one locked step, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityTvUserName = null;
        com.dj.module.app.home.home.modules.singlereceipt.ui.acitivity.SingleReceiptActivity activity = mActivity;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        OnClickListenerImpl activityClickDownAndroidxDatabindingViewDataBindingListener = null;
        OnClickListenerImpl1 activityClickUpAndroidxDatabindingViewDataBindingListener = null;

        // 0xa is 0x2 | 0x8, so this runs after setActivity or invalidateAll. Example: only
        // setActivity called gives 0x2; 0x2 & 0xa is non-zero here, but 0x2 & 0xc is 0, so the
        // toolbar handle is not pushed again.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null activity the three locals stay null, so below the listeners are
                // removed and the name text is set to null.
                if (activity != null) {
                    // read activity.tvUserName
                    activityTvUserName = activity.getTvUserName();
                    // read (activity::clickDown)::value
                    activityClickDownAndroidxDatabindingViewDataBindingListener = ((clickDownListener==null) ? (clickDownListener = new OnClickListenerImpl()) : clickDownListener).setValue(activity);
                    // read (activity::clickUp)::value
                    activityClickUpAndroidxDatabindingViewDataBindingListener = ((clickUpListener==null) ? (clickUpListener = new OnClickListenerImpl1()) : clickUpListener).setValue(activity);
            }
        }
        // 0xc is 0x4 | 0x8: the handle is passed to the included toolbar after setToolBar or a
        // full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            this.navi.setHandle(toolBar);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivPageDown.setOnClickListener(activityClickDownAndroidxDatabindingViewDataBindingListener);
            this.ivPageUp.setOnClickListener(activityClickUpAndroidxDatabindingViewDataBindingListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, activityTvUserName);
        }
        // The watcher is installed only on a full invalidation, which the constructor triggers;
        // later activity changes keep the same watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change callback, the inverse listener, is supplied; the three null
            // callbacks add nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserNameTextAttrChanged);
        }
        // Runs the included toolbar's pending bindings in the same pass, after its handle was set
        // above.
        executeBindingsOn(navi);
    }
    /**
     * Adapts View.OnClickListener to the activity's clickDown. setValue swaps the target and
     * returns null for a null activity, so the view then gets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.singlereceipt.ui.acitivity.SingleReceiptActivity value;
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.singlereceipt.ui.acitivity.SingleReceiptActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickDown(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards the click to clickUp.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.singlereceipt.ui.acitivity.SingleReceiptActivity value;
        public OnClickListenerImpl1 setValue(com.dj.module.app.home.home.modules.singlereceipt.ui.acitivity.SingleReceiptActivity value) {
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
