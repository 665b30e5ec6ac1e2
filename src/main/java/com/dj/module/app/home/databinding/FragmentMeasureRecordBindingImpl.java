/*
 * Binds the measure-record fragment layout (a toolbar include, page up/down buttons, a date label,
 * a name field, a calendar and a refreshable list) to two variables, the toolbar handle and the
 * fragment. Setters record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits, then updates only the views whose masks
 * match. The name field is two-way: the rebind writes the fragment's tvName into the TextView, and
 * an inverse listener writes user edits back through setTvName. The included toolbar binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.dj.module.app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

public class FragmentMeasureRecordBindingImpl extends FragmentMeasureRecordBinding  {

    /**
     * Describes the one included layout: slot 0 (the root) contains activity_public_toolbar, whose
     * binding goes into bindings slot 5 of the 18 slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {5},
            new int[] { com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Maps layout view ids to bindings slots 6 to 17, so mapBindings can place views that have
        // ids but no binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_homeClassAttendance_top, 6);
        sViewsWithIds.put(R.id.iv_name, 7);
        sViewsWithIds.put(R.id.iv_calendar, 8);
        sViewsWithIds.put(R.id.calendar, 9);
        sViewsWithIds.put(R.id.rl_homeMeasureRecord_dormitoryLeave, 10);
        sViewsWithIds.put(R.id.tv_homeMeasureRecord_yh, 11);
        sViewsWithIds.put(R.id.cl_homeMeasureRecord_calendarLayout, 12);
        sViewsWithIds.put(R.id.cv_homeMeasureRecord_calendarView, 13);
        sViewsWithIds.put(R.id.srl_measureRecord, 14);
        sViewsWithIds.put(R.id.ch_measureRecord, 15);
        sViewsWithIds.put(R.id.rv_measureRecord, 16);
        sViewsWithIds.put(R.id.cf_measureRecord, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mActivityClickDownAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once, on the first rebind with a non-null fragment, and later
     * rebinds only retarget them through setValue.
     */
    private OnClickListenerImpl1 mActivityClickDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityClickUpAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvHomeClassAttendanceNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the name TextView's text changes and copies the new text into the fragment;
        // if no fragment is bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of activity.tvName
            //         is activity.setTvName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvHomeClassAttendanceName);
            // localize variables for thread safety
            // activity
            com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasureRecordFragment activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            // Reads mActivity once into a local, so a concurrent setActivity cannot change it
            // between the null check and the call.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activity.setTvName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-refresh bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentMeasureRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills an 18-slot array, using the
        // include table and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes it to the superclass in the order of that
     * constructor's parameters; the 1 is the count of observed local fields, here only the
     * included toolbar binding.
     */
    private FragmentMeasureRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[17]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[15]
            , (com.haibin.calendarview.CalendarLayout) bindings[12]
            , (com.haibin.calendarview.CalendarView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags of the views that carry expressions, after mapBindings has used
        // them to find the views.
        this.ivHomeMeasureRecordPageDown.setTag(null);
        this.ivHomeMeasureRecordPageUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHomeClassAttendanceDate.setTag(null);
        this.tvHomeClassAttendanceName.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so views receive values even when no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; executeBindings' masks 0xc and 0xa both include
                // 0x8, so every branch runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own dirty state and must be invalidated separately.
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or otherwise if the included toolbar
            // binding has pending work.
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
        // Returns false for any id other than toolBar or activity, so callers can tell whether
        // this layout declares that variable.
        if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasureRecordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa mask, so a new toolbar handle reapplies bar.setHandle
            // without touching the click listeners or name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        // Schedules executeBindings rather than running it, so several setter calls made together
        // share one pass.
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasureRecordFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 matches only the 0xc mask: for example setActivity leaves dirtyFlags at 0x4,
            // 0x4 & 0xc is 4 so listeners and text rebind, while 0x4 & 0xa is 0 so the toolbar
            // handle is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included toolbar binding so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding, the only field this class
                // observes.
                return onChangeBar((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Bar, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; that bit is in none of the masks in
        // executeBindings, so the pass it starts only ends in executeBindingsOn(bar).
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
            // Takes and clears the flags under the lock, so bits set by setters during this pass
            // are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // toolBar
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        // activity
        com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasureRecordFragment activity = mActivity;
        // activity.tvName
        java.lang.String activityTvName = null;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.clickDown
        android.view.View.OnClickListener activityClickDownAndroidViewViewOnClickListener = null;
        // activity.clickDate
        android.view.View.OnClickListener activityClickDateAndroidViewViewOnClickListener = null;
        // activity.clickUp
        android.view.View.OnClickListener activityClickUpAndroidViewViewOnClickListener = null;

        // Reads the fragment's values only when the fragment or a full refresh is dirty; with a
        // null fragment the name text and all three listeners stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                // read activity != null
                activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                // read activity.tvName
                activityTvName = activity.getTvName();

                // Each setValue returns its reused listener for a non-null fragment, so the views
                // receive listeners that call back into the current fragment.
                if (activity != null) {
                    // read activity.clickDown
                    activityClickDownAndroidViewViewOnClickListener = (((mActivityClickDownAndroidViewViewOnClickListener == null) ? (mActivityClickDownAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickDownAndroidViewViewOnClickListener).setValue(activity));
                    // read activity.clickDate
                    activityClickDateAndroidViewViewOnClickListener = (((mActivityClickDateAndroidViewViewOnClickListener == null) ? (mActivityClickDateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityClickDateAndroidViewViewOnClickListener).setValue(activity));
                    // read activity.clickUp
                    activityClickUpAndroidViewViewOnClickListener = (((mActivityClickUpAndroidViewViewOnClickListener == null) ? (mActivityClickUpAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityClickUpAndroidViewViewOnClickListener).setValue(activity));
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.bar.setHandle(toolBar);
        }
        // Sets all three listeners and the name text together; with a null fragment the views get
        // null listeners and the name text is set to null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivHomeMeasureRecordPageDown.setOnClickListener(activityClickDownAndroidViewViewOnClickListener);
            this.ivHomeMeasureRecordPageUp.setOnClickListener(activityClickUpAndroidViewViewOnClickListener);
            this.tvHomeClassAttendanceDate.setOnClickListener(activityClickDateAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeClassAttendanceName, activityTvName);
        }
        // The text watcher that drives the inverse listener is attached only on a full refresh,
        // not on each activity change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvHomeClassAttendanceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvHomeClassAttendanceNameandroidTextAttrChanged);
        }
        // Runs the included toolbar binding's own pending work as the last step of this pass.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasureRecordFragment value;
        /**
         * Returns null for a null fragment, so a view gets no listener instead of one that would
         * call into a missing fragment.
         */
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasureRecordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the fragment's clickDown; value is non-null here because
            // setValue hands this object out only for a non-null fragment.
            this.value.clickDown(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasureRecordFragment value;
        public OnClickListenerImpl1 setValue(com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasureRecordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickDate(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasureRecordFragment value;
        public OnClickListenerImpl2 setValue(com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasureRecordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickUp(view);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
