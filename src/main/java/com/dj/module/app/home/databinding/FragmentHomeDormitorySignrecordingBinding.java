/*
 * Declares the typed view fields and the two bindable variables for the sign-in record layout. The
 * setters for the toolbar handle and the fragment are left to a subclass, which decides how they
 * mark views dirty. The static inflate and bind methods go through ViewDataBinding with this
 * layout's id and cast the result to this type. The constructor stores each view it is handed and
 * registers the included toolbar binding as a child of this one.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.classsign.ui.wigdet.RoundTextView;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignRecordingFragment;

/**
 * Its public final fields are filled once in the constructor and are annotated non-null, so
 * callers reach the layout's views without any lookup.
 */
public abstract class FragmentHomeDormitorySignrecordingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHomeDormitorySignrecordingAvatar;
    @NonNull
    public final ImageView ivHomeDormitorySignrecordingService;
    /**
     * navi holds the binding of an included toolbar layout rather than a plain view.
     */
    @NonNull
    public final ActivityPublicToolbarBinding navi;
    @NonNull
    public final ConstraintLayout rlHomeDormitorySignrecordingTop;
    @NonNull
    public final RecyclerView rvHomeDormitorySignrecording;
    @NonNull
    public final SwipeRefreshLayout srlHomeDormitorySignrecordingRefreshonedata;
    @NonNull
    public final TextView tvHomeDormitorySignrecordingPromptinformation;
    @NonNull
    public final TextView tvHomeDormitorySignrecordingSignStates;
    /**
     * RoundTextView is a project widget, so this field exposes that type instead of a plain
     * TextView.
     */
    @NonNull
    public final RoundTextView tvHomeDormitorySignrecordingStates;
    @NonNull
    public final TextView tvHomeDormitorySignrecordingUserName;
    @NonNull
    public final View viewHomeDormitorySignrecording;
    @Bindable
    protected ToolBarHandle mToolBar;
    @Bindable
    protected DormitorySignRecordingFragment mActivity;

    protected FragmentHomeDormitorySignrecordingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivHomeDormitorySignrecordingAvatar,
        ImageView ivHomeDormitorySignrecordingService, ActivityPublicToolbarBinding navi,
        ConstraintLayout rlHomeDormitorySignrecordingTop, RecyclerView rvHomeDormitorySignrecording,
        SwipeRefreshLayout srlHomeDormitorySignrecordingRefreshonedata,
        TextView tvHomeDormitorySignrecordingPromptinformation,
        TextView tvHomeDormitorySignrecordingSignStates,
        RoundTextView tvHomeDormitorySignrecordingStates,
        TextView tvHomeDormitorySignrecordingUserName, View viewHomeDormitorySignrecording) {
        // _localFieldCount tells the base class how many observable fields this binding will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHomeDormitorySignrecordingAvatar = ivHomeDormitorySignrecordingAvatar;
        this.ivHomeDormitorySignrecordingService = ivHomeDormitorySignrecordingService;
        this.navi = navi;
        // Registering navi as a contained binding makes rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.navi);
        this.rlHomeDormitorySignrecordingTop = rlHomeDormitorySignrecordingTop;
        this.rvHomeDormitorySignrecording = rvHomeDormitorySignrecording;
        this.srlHomeDormitorySignrecordingRefreshonedata = srlHomeDormitorySignrecordingRefreshonedata;
        this.tvHomeDormitorySignrecordingPromptinformation = tvHomeDormitorySignrecordingPromptinformation;
        this.tvHomeDormitorySignrecordingSignStates = tvHomeDormitorySignrecordingSignStates;
        this.tvHomeDormitorySignrecordingStates = tvHomeDormitorySignrecordingStates;
        this.tvHomeDormitorySignrecordingUserName = tvHomeDormitorySignrecordingUserName;
        this.viewHomeDormitorySignrecording = viewHomeDormitorySignrecording;
    }

    /**
     * A subclass stores the handle and decides which views need rebinding.
     */
    public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

    @Nullable
    public ToolBarHandle getToolBar() {
        return mToolBar;
    }

    /**
     * A subclass stores the fragment and schedules the views that depend on it.
     */
    public abstract void setActivity(@Nullable DormitorySignRecordingFragment Activity);

    @Nullable
    public DormitorySignRecordingFragment getActivity() {
        return mActivity;
    }

    @NonNull
    public static FragmentHomeDormitorySignrecordingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeDormitorySignrecordingBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is not attached and its layout params are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeDormitorySignrecordingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // holds because this layout maps to a subclass of this type.
        return (FragmentHomeDormitorySignrecordingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_dormitory_signrecording, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeDormitorySignrecordingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Unlike the overload above, this one passes the given parent and attach flag through.
        return (FragmentHomeDormitorySignrecordingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_dormitory_signrecording, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one, so the view should be
     * this layout's root.
     */
    public static FragmentHomeDormitorySignrecordingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeDormitorySignrecordingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes this layout's id, so the binding built for the view is one for this layout.
        return (FragmentHomeDormitorySignrecordingBinding)bind(bindingComponent, view, R.layout.fragment_home_dormitory_signrecording);
    }
}
