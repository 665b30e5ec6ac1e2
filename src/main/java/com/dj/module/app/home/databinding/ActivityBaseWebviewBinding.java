/*
 * Declares the binding for the web-view screen layout: the refresh layout with its classic header
 * and footer, a progress bar, the WebView and the nested toolbar binding as final fields, plus
 * bindable toolbar-handle and activity variables whose setters a subclass implements. The static
 * inflate and bind methods all resolve the activity_base_webview layout through ViewDataBinding,
 * which creates the concrete binding for it, and they use the default binding component when none
 * is given.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;

public abstract class ActivityBaseWebviewBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter cfBaserWebView;
    @NonNull
    public final com.scwang.smartrefresh.layout.header.ClassicsHeader chBaserWebView;
    @NonNull
    public final com.dj.module.app.common.databinding.ActivityPublicToolbarBinding navi;
    @NonNull
    public final ProgressBar pbBaseWebView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlBaseWebView;
    @NonNull
    public final WebView wvBaseWebView;
  /**
   * Held here for the getters; the subclass setters assign these and schedule the rebind.
   */
  @Bindable
  protected ToolBarHandle mToolBar;
  @Bindable
  protected BaseWebviewActivity mActivity;
    protected ActivityBaseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.footer.ClassicsFooter cfBaserWebView
        , com.scwang.smartrefresh.layout.header.ClassicsHeader chBaserWebView
        , com.dj.module.app.common.databinding.ActivityPublicToolbarBinding navi
        , ProgressBar pbBaseWebView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlBaseWebView
        , WebView wvBaseWebView
    ) {
        // _localFieldCount is the number of observable slots the subclass registers objects in.
        super(_bindingComponent, _root, _localFieldCount);
        this.cfBaserWebView = cfBaserWebView;
        this.chBaserWebView = chBaserWebView;
        this.navi = navi;
        // Marks navi as contained in this binding, so the toolbar's rebind requests are handled
        // through this binding's rebind cycle.
        setContainedBinding(this.navi);
        this.pbBaseWebView = pbBaseWebView;
        this.srlBaseWebView = srlBaseWebView;
        this.wvBaseWebView = wvBaseWebView;
    }
    public abstract void setToolBar(@Nullable ToolBarHandle ToolBar);
    @Nullable
    public ToolBarHandle getToolBar() {
        return mToolBar;
    }
    public abstract void setActivity(@Nullable BaseWebviewActivity Activity);
    @Nullable
    public BaseWebviewActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with root as the parent and attaches it only if attachToRoot is
        // true, then returns the binding created for that layout.
        return ViewDataBinding.<ActivityBaseWebviewBinding>inflateInternal(inflater, com.dj.module.app.home.R.layout.activity_base_webview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return ViewDataBinding.<ActivityBaseWebviewBinding>inflateInternal(inflater, com.dj.module.app.home.R.layout.activity_base_webview, null, false, component);
    }
    public static ActivityBaseWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBaseWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_base_webview; the cast fails if the runtime
        // returns a binding for another layout.
        return (ActivityBaseWebviewBinding)bind(component, view, com.dj.module.app.home.R.layout.activity_base_webview);
    }
}
