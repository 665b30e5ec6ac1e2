/*
 * Concrete binding for activity_health_psq. The constructor resolves every view slot with
 * mapBindings, including the included toolbar, and schedules a first pass. Each setter records its
 * variable, sets a dirty bit and requests a rebind. executeBindings then snapshots the bits,
 * passes the ToolBarHandle to the toolbar binding and wires click listeners that forward to the
 * HealthPsqActivity. The bits are 0x1 (toolbar binding changed), 0x2 (toolBar), 0x4 (activity) and
 * 0x8 (invalidate all), all guarded by synchronized(this). The toolbar binding is invalidated,
 * checked, given the lifecycle owner and executed together with this one.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

public class ActivityHealthPsqBindingImpl extends ActivityHealthPsqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots in all: 0 is the root, 1 to 6 are the views that get click listeners, 7 holds
        // the included toolbar binding, and 8 to 21 come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits under slot 0, the root; its binding is stored in slot 7 and built from
        // the common module's activity_public_toolbar layout.
        sIncludes.setIncludes(0
                    , new String[] {"activity_public_toolbar"}
                    , new int[] {7}
                    , new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Maps view ids to their slots so that mapBindings can place views that carry no binding
        // step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_modification, 8);
        sViewsWithIds.put(R.id.cl_healthPsq_top, 9);
        sViewsWithIds.put(R.id.tv_healthPsq_title, 10);
        sViewsWithIds.put(R.id.view_healthPsq_title, 11);
        sViewsWithIds.put(R.id.tv_healthPsq_title_hint, 12);
        sViewsWithIds.put(R.id.iv_healthPsq_title_hint_data, 13);
        sViewsWithIds.put(R.id.cl_calendar, 14);
        sViewsWithIds.put(R.id.rl_homeClassAttendance_dormitoryLeave, 15);
        sViewsWithIds.put(R.id.tv_homeClassAttendance_yh, 16);
        sViewsWithIds.put(R.id.cl_homeClassAttendance_calendarLayout, 17);
        sViewsWithIds.put(R.id.cv_homeClassAttendance_calendarView, 18);
        sViewsWithIds.put(R.id.sv_healthPsq, 19);
        sViewsWithIds.put(R.id.cl_healthPsq_bottom, 20);
        sViewsWithIds.put(R.id.rv_healthPsq, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The listener objects are created the first time a non-null activity is bound and are then
     * kept; each later pass rebinds them to the current activity.
     */
    @Nullable
    private OnClickListenerImpl mActivityClickCalendarAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mActivityClickDownAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mActivityClickSubmitAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mActivityClickCancelAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mActivityClickUpAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mActivityClickModificationAndroidViewViewOnClickListener;

    public ActivityHealthPsqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 22-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityHealthPsqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked; onFieldChange maps its id 0 to the toolbar binding.
        super(bindingComponent, root, 1
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.haibin.calendarview.CalendarLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.haibin.calendarview.CalendarView) bindings[18]
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (View) bindings[11]
            );
        // Views reached by slot index, and the root, have their tags cleared; views mapped by id
        // keep theirs.
        this.clModification.setTag(null);
        this.ivHomeClassAttendancePageDown.setTag(null);
        this.ivHomeClassAttendancePageUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHealthCancel.setTag(null);
        this.tvHealthPsqTitleData.setTag(null);
        this.tvHealthSubmit.setTag(null);
        setRootTag(root);
        // Leaves 0x8 set, so the first executeBindings runs both the toolbar branch and the
        // listener branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 falls inside both masks used in executeBindings
                // (0xa and 0xc), so it forces every branch.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding is invalidated as well, so its own views are rebound on the next
        // pass.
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
        // Work pending only inside the toolbar binding still makes this binding report pending
        // work.
        if (bar.hasPendingBindings()) {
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
            setActivity((com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity) variable);
        }
        else {
            // An unknown id returns false and changes no state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, so a new handle updates the toolbar without rewiring the
            // listeners; observers hear of the change before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x4 falls only in mask 0xc, so a new activity rewires the six listeners without
            // touching the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the toolbar binding; any other id is not tracked and reports no change.
                return onChangeBar((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Bar, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1. That bit is in neither mask, so it only
        // makes hasPendingBindings return true until the next pass.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of having it wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity activity = mActivity;
        OnClickListenerImpl activityClickCalendarAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityClickDownAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityClickModificationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityClickUpAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityClickCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityClickSubmitAndroidViewViewOnClickListener = null;

        // Example: after only setActivity, dirtyFlags is 0x4. 0x4 & 0xc is nonzero, so the
        // listeners are rebuilt, while 0x4 & 0xa is zero, so the toolbar handle is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
                // listeners are reused and only rebound to the current activity
                if (activity != null) {
                    if (mActivityClickCalendarAndroidViewViewOnClickListener == null) {
                        mActivityClickCalendarAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the cached listener itself here because the activity is
                    // known to be non-null.
                    activityClickCalendarAndroidViewViewOnClickListener = mActivityClickCalendarAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityClickDownAndroidViewViewOnClickListener == null) {
                        mActivityClickDownAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityClickDownAndroidViewViewOnClickListener = mActivityClickDownAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityClickModificationAndroidViewViewOnClickListener == null) {
                        mActivityClickModificationAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    activityClickModificationAndroidViewViewOnClickListener = mActivityClickModificationAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityClickUpAndroidViewViewOnClickListener == null) {
                        mActivityClickUpAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    activityClickUpAndroidViewViewOnClickListener = mActivityClickUpAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityClickCancelAndroidViewViewOnClickListener == null) {
                        mActivityClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    activityClickCancelAndroidViewViewOnClickListener = mActivityClickCancelAndroidViewViewOnClickListener.setValue(activity);
                    if (mActivityClickSubmitAndroidViewViewOnClickListener == null) {
                        mActivityClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    activityClickSubmitAndroidViewViewOnClickListener = mActivityClickSubmitAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs for 0x2 or 0x8; a null toolBar is passed straight through to the toolbar
            // binding.
            this.bar.setHandle(toolBar);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When activity is null the local listeners stay null, so each of these six views has
            // its click listener removed.
            this.clModification.setOnClickListener(activityClickModificationAndroidViewViewOnClickListener);
            this.ivHomeClassAttendancePageDown.setOnClickListener(activityClickDownAndroidViewViewOnClickListener);
            this.ivHomeClassAttendancePageUp.setOnClickListener(activityClickUpAndroidViewViewOnClickListener);
            this.tvHealthCancel.setOnClickListener(activityClickCancelAndroidViewViewOnClickListener);
            this.tvHealthPsqTitleData.setOnClickListener(activityClickCalendarAndroidViewViewOnClickListener);
            this.tvHealthSubmit.setOnClickListener(activityClickSubmitAndroidViewViewOnClickListener);
        }
        // Runs whatever the flags are, so pending work in the toolbar binding, including the 0x1
        // case, is carried out in the same pass.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick relies on this being non-null; executeBindings attaches the listener to a view
         * only when setValue received a non-null activity.
         */
        private com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity value;
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller clear the view's listener through
            // the same assignment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvHealthPsqTitleData.
            this.value.clickCalendar(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity value;
        public OnClickListenerImpl1 setValue(com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to ivHomeClassAttendancePageDown.
            this.value.clickDown(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity value;
        public OnClickListenerImpl2 setValue(com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to clModification.
            this.value.clickModification(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity value;
        public OnClickListenerImpl3 setValue(com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to ivHomeClassAttendancePageUp.
            this.value.clickUp(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity value;
        public OnClickListenerImpl4 setValue(com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvHealthCancel.
            this.value.clickCancel(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity value;
        public OnClickListenerImpl5 setValue(com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to tvHealthSubmit.
            this.value.clickSubmit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
