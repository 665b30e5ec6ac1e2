/*
 * Declares typed handles for the child-information list layout: a pager, an add button, a no-data
 * panel with its image and text, and the included toolbar binding. It also declares the bindable
 * toolbar handle and screen object. Static methods inflate the layout or attach to an existing
 * view. The concrete subclass assigns the fields and implements both setters, and the getters
 * return the last value set, possibly null.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.parent.activity.ChildInfoListActivity;

public abstract class ActivityChildInfoListBinding extends ViewDataBinding {

    public final Button btAddChild;

    public final ConstraintLayout clNoData;

    public final ImageView ivNoData;

    /**
     * Binding of the included toolbar layout, attached as a contained binding in the constructor.
     */
    public final ActivityPublicToolbarBinding toolBar;

    public final TextView tvNoData;

    public final ViewPager vpChildInfo;

    /**
     * Bindable fields written only by the subclass setters.
     */
    @Bindable
    protected ToolBarHandle mToolBar;

    @Bindable
    protected ChildInfoListActivity mActivity;

    /**
     * Stores the views the subclass resolved from the layout; _localFieldCount is the number of
     * observable field slots available to the subclass.
     */
    protected ActivityChildInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btAddChild, ConstraintLayout clNoData, ImageView ivNoData, ActivityPublicToolbarBinding toolBar, TextView tvNoData, ViewPager vpChildInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddChild = btAddChild;
        this.clNoData = clNoData;
        this.ivNoData = ivNoData;
        this.toolBar = toolBar;
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolBar);
        this.tvNoData = tvNoData;
        this.vpChildInfo = vpChildInfo;
    }

    public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

    @Nullable
    public ToolBarHandle getToolBar() {
        return mToolBar;
    }

    public abstract void setActivity(@Nullable ChildInfoListActivity activity);

    @Nullable
    public ChildInfoListActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityChildInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload accepts an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChildInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_child_info_list into root, attaching it only if attachToRoot is true,
        // and returns its binding.
        return ViewDataBinding.<ActivityChildInfoListBinding>inflateInternal(inflater, R.layout.activity_child_info_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChildInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChildInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the same layout without a parent and without attaching it.
        return ViewDataBinding.<ActivityChildInfoListBinding>inflateInternal(inflater, R.layout.activity_child_info_list, null, false, component);
    }

    @NonNull
    public static ActivityChildInfoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChildInfoListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_child_info_list, because the result is cast to this
        // type.
        return (ActivityChildInfoListBinding)bind(component, view, R.layout.activity_child_info_list);
    }
}
