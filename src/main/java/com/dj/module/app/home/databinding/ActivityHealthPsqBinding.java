/*
 * Declares the binding type for the activity_health_psq layout. It exposes a public field for each
 * named view, including a calendar, a scroll view, a RecyclerView and the included toolbar's own
 * binding. It also holds two nullable variables, a ToolBarHandle and a HealthPsqActivity. Every
 * static inflate and bind overload ends in the same layout resource, and the overloads without a
 * component fill in the default DataBindingComponent. The concrete subclass implements both
 * setters and decides when each variable reaches the views.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity;

public abstract class ActivityHealthPsqBinding extends ViewDataBinding {
    @NonNull
    public final ActivityPublicToolbarBinding bar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCalendar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHealthPsqBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHealthPsqTop;
    /**
     * CalendarLayout and CalendarView belong to an external calendar library; this class only
     * keeps references to them.
     */
    @NonNull
    public final com.haibin.calendarview.CalendarLayout clHomeClassAttendanceCalendarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clModification;
    @NonNull
    public final com.haibin.calendarview.CalendarView cvHomeClassAttendanceCalendarView;
    @NonNull
    public final ImageView ivHealthPsqTitleHintData;
    @NonNull
    public final ImageView ivHomeClassAttendancePageDown;
    @NonNull
    public final ImageView ivHomeClassAttendancePageUp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlHomeClassAttendanceDormitoryLeave;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHealthPsq;
    @NonNull
    public final androidx.core.widget.NestedScrollView svHealthPsq;
    @NonNull
    public final TextView tvHealthCancel;
    @NonNull
    public final TextView tvHealthPsqTitle;
    @NonNull
    public final TextView tvHealthPsqTitleData;
    @NonNull
    public final TextView tvHealthPsqTitleHint;
    @NonNull
    public final TextView tvHealthSubmit;
    @NonNull
    public final TextView tvHomeClassAttendanceYh;
    @NonNull
    public final TextView tvModification;
    @NonNull
    public final View viewHealthPsqTitle;
    /**
     * Both variables start null; the Bindable annotation lets the subclass announce changes with
     * notifyPropertyChanged.
     */
    @Bindable
    protected ToolBarHandle mToolBar;
    @Bindable
    protected HealthPsqActivity mActivity;

    protected ActivityHealthPsqBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ActivityPublicToolbarBinding bar
            , androidx.constraintlayout.widget.ConstraintLayout clCalendar
            , androidx.constraintlayout.widget.ConstraintLayout clHealthPsqBottom
            , androidx.constraintlayout.widget.ConstraintLayout clHealthPsqTop
            , com.haibin.calendarview.CalendarLayout clHomeClassAttendanceCalendarLayout
            , androidx.constraintlayout.widget.ConstraintLayout clModification
            , com.haibin.calendarview.CalendarView cvHomeClassAttendanceCalendarView
            , ImageView ivHealthPsqTitleHintData
            , ImageView ivHomeClassAttendancePageDown
            , ImageView ivHomeClassAttendancePageUp
            , androidx.constraintlayout.widget.ConstraintLayout rlHomeClassAttendanceDormitoryLeave
            , androidx.recyclerview.widget.RecyclerView rvHealthPsq
            , androidx.core.widget.NestedScrollView svHealthPsq
            , TextView tvHealthCancel
            , TextView tvHealthPsqTitle
            , TextView tvHealthPsqTitleData
            , TextView tvHealthPsqTitleHint
            , TextView tvHealthSubmit
            , TextView tvHomeClassAttendanceYh
            , TextView tvModification
            , View viewHealthPsqTitle
    ) {
        // Everything after this call only stores references, apart from the toolbar registration
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        // Registers the toolbar binding as contained by this one; it must follow the assignment
        // because it reads this.bar.
        setContainedBinding(this.bar);
        this.clCalendar = clCalendar;
        this.clHealthPsqBottom = clHealthPsqBottom;
        this.clHealthPsqTop = clHealthPsqTop;
        this.clHomeClassAttendanceCalendarLayout = clHomeClassAttendanceCalendarLayout;
        this.clModification = clModification;
        this.cvHomeClassAttendanceCalendarView = cvHomeClassAttendanceCalendarView;
        this.ivHealthPsqTitleHintData = ivHealthPsqTitleHintData;
        this.ivHomeClassAttendancePageDown = ivHomeClassAttendancePageDown;
        this.ivHomeClassAttendancePageUp = ivHomeClassAttendancePageUp;
        this.rlHomeClassAttendanceDormitoryLeave = rlHomeClassAttendanceDormitoryLeave;
        this.rvHealthPsq = rvHealthPsq;
        this.svHealthPsq = svHealthPsq;
        this.tvHealthCancel = tvHealthCancel;
        this.tvHealthPsqTitle = tvHealthPsqTitle;
        this.tvHealthPsqTitleData = tvHealthPsqTitleData;
        this.tvHealthPsqTitleHint = tvHealthPsqTitleHint;
        this.tvHealthSubmit = tvHealthSubmit;
        this.tvHomeClassAttendanceYh = tvHomeClassAttendanceYh;
        this.tvModification = tvModification;
        this.viewHealthPsqTitle = viewHealthPsqTitle;
    }

    /**
     * Returns null until setToolBar has been called with a handle.
     */
    @Nullable
    public ToolBarHandle getToolBar() {
        return mToolBar;
    }

    @Nullable
    public HealthPsqActivity getActivity() {
        // Returns null until setActivity has been called with an activity.
        return mActivity;
    }

    @NonNull
    public static ActivityHealthPsqBinding inflate(@NonNull LayoutInflater inflater
    ) {
        // No parent and attachToRoot false, so the returned root is detached and the caller must
        // attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHealthPsqBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // inflateInternal inflates activity_health_psq and returns the binding typed as this
        // class.
        return ViewDataBinding.<ActivityHealthPsqBinding>inflateInternal(inflater, R.layout.activity_health_psq, null, false, component);
    }

    @NonNull
    public static ActivityHealthPsqBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; root only supplies layout params unless attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHealthPsqBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same resource as the other overloads; only the parent, the attach flag and the component
        // vary.
        return ViewDataBinding.<ActivityHealthPsqBinding>inflateInternal(inflater, R.layout.activity_health_psq, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHealthPsqBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_health_psq instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHealthPsqBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHealthPsqBinding)bind(component, view, R.layout.activity_health_psq);
    }

    /**
     * The subclass implementation marks a dirty bit and requests a rebind, so the toolbar receives
     * the handle on the next pass.
     */
    public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

    /**
     * The activity becomes the target of the form's click listeners on the next pass; passing null
     * removes those listeners.
     */
    public abstract void setActivity(@Nullable HealthPsqActivity activity);

}
