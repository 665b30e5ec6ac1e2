/*
 * Declares the view-holding base for the class-sign layout. Its constructor receives each located
 * view plus the included toolbar binding navi. The static inflate and bind methods all resolve
 * R.layout.fragment_home_classsgin_sign through ViewDataBinding, which returns the concrete
 * subclass. The only bindable variable is the ToolBarHandle: its setter is left to the subclass,
 * while the getter reads the protected mToolBar field.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.classsign.ui.wigdet.VpSwipeRefreshLayout;

import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * Abstract because only the subclass holds the dirty-flag state that setToolBar must update.
 */
public abstract class FragmentHomeClasssginSignBinding extends ViewDataBinding {
    @NonNull
    public final Button btn1;
    @NonNull
    public final ImageView ivHomeClassSignSignAd;
    @NonNull
    public final ImageView ivHomeClassSignSignCircle;
    @NonNull
    public final ImageView ivHomeClassSignSignClose;
    @NonNull
    public final ImageView ivHomeClassSignSignSigning;
    @Bindable
    protected ToolBarHandle mToolBar;
    /**
     * Binding of the included toolbar layout rather than a plain view. It receives the
     * ToolBarHandle from the subclass.
     */
    @NonNull
    public final ActivityPublicToolbarBinding navi;
    @NonNull
    public final ViewPager overlapPager;
    @NonNull
    public final PagerContainer pagerContainer;
    @NonNull
    public final RelativeLayout rlHomeClassSignSignAd;
    @NonNull
    public final RelativeLayout rlHomeClassSignSignSign;
    @NonNull
    public final VpSwipeRefreshLayout srlHomeClassSignSignSwipeRefresh;
    @NonNull
    public final TextView tvHomeClassSignSignPromptinformation;
    @NonNull
    public final TextView tvHomeClassSignSignShowWifiModel;
    @NonNull
    public final TextView tvHomeClassSignSignSign;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the
     * parameters arrive in the order the subclass reads them from its slot array.
     */
    protected FragmentHomeClasssginSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btn1, ImageView ivHomeClassSignSignAd, ImageView ivHomeClassSignSignCircle,
        ImageView ivHomeClassSignSignClose, ImageView ivHomeClassSignSignSigning,
        ActivityPublicToolbarBinding navi, ViewPager overlapPager, PagerContainer pagerContainer,
        RelativeLayout rlHomeClassSignSignAd, RelativeLayout rlHomeClassSignSignSign,
        VpSwipeRefreshLayout srlHomeClassSignSignSwipeRefresh, TextView tvHomeClassSignSignPromptinformation,
        TextView tvHomeClassSignSignShowWifiModel, TextView tvHomeClassSignSignSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.ivHomeClassSignSignAd = ivHomeClassSignSignAd;
        this.ivHomeClassSignSignCircle = ivHomeClassSignSignCircle;
        this.ivHomeClassSignSignClose = ivHomeClassSignSignClose;
        this.ivHomeClassSignSignSigning = ivHomeClassSignSignSigning;
        this.navi = navi;
        // Registers navi as a contained binding, so rebind requests from the toolbar go through
        // this binding.
        setContainedBinding(this.navi);
        this.overlapPager = overlapPager;
        this.pagerContainer = pagerContainer;
        this.rlHomeClassSignSignAd = rlHomeClassSignSignAd;
        this.rlHomeClassSignSignSign = rlHomeClassSignSignSign;
        this.srlHomeClassSignSignSwipeRefresh = srlHomeClassSignSignSwipeRefresh;
        this.tvHomeClassSignSignPromptinformation = tvHomeClassSignSignPromptinformation;
        this.tvHomeClassSignSignShowWifiModel = tvHomeClassSignSignShowWifiModel;
        this.tvHomeClassSignSignSign = tvHomeClassSignSignSign;
    }

    public abstract void setToolBar(@Nullable ToolBarHandle ToolBar);

    @Nullable
    public ToolBarHandle getToolBar() {
        return mToolBar;
    }

    @NonNull
    public static FragmentHomeClasssginSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil. attachToRoot decides whether
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeClasssginSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeClasssginSignBinding>inflateInternal(inflater, R.layout.fragment_home_classsgin_sign, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeClasssginSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached anywhere until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeClasssginSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentHomeClasssginSignBinding>inflateInternal(inflater, R.layout.fragment_home_classsgin_sign, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentHomeClasssginSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeClasssginSignBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind looks up the binding for the given layout id; the cast assumes the view
        // came from fragment_home_classsgin_sign.
        return (FragmentHomeClasssginSignBinding)bind(component, view, R.layout.fragment_home_classsgin_sign);
    }
}
