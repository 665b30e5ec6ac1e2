/*
 * Declares the view fields and the two bindable variables for the class-abnormal layout, and
 * offers static inflate and bind factories. Each factory resolves to the concrete binding through
 * the default binding component when none is given. Subclasses supply the setters and decide how a
 * variable change turns into a rebind.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.R;

public abstract class ActivityClassAbnormalBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.header.ClassicsHeader chClassAbnormal;
    @NonNull
    public final android.view.View layoutClassAbnormalNoAbnormalView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvClassAbnormal;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlClassAbnormal;
    /**
     * The included toolbar layout is exposed as its own binding object rather than as a plain
     * view.
     */
    @Nullable
    public final com.dj.module.app.common.databinding.ActivityPublicToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvClassAbnormalName;
  @Bindable
  protected com.dj.module.app.common.base.ToolBarHandle mToolBar;
  @Bindable
  protected com.dj.module.app.home.home.modules.classsign.ui.activity.ClassAbnormalActivity mActivity;

  /**
   * _localFieldCount is passed on to the base class as the number of observable fields the
   * subclass tracks. The concrete class passes 1, for the included toolbar.
   */
  protected ActivityClassAbnormalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.scwang.smartrefresh.layout.header.ClassicsHeader chClassAbnormal
      , android.view.View layoutClassAbnormalNoAbnormalView
      , androidx.recyclerview.widget.RecyclerView rvClassAbnormal
      , com.scwang.smartrefresh.layout.SmartRefreshLayout srlClassAbnormal
      , com.dj.module.app.common.databinding.ActivityPublicToolbarBinding toolbar
      , android.widget.TextView tvClassAbnormalName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chClassAbnormal = chClassAbnormal;
    this.layoutClassAbnormalNoAbnormalView = layoutClassAbnormalNoAbnormalView;
    this.rvClassAbnormal = rvClassAbnormal;
    this.srlClassAbnormal = srlClassAbnormal;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained in this one, so the base class treats it as a
    // child binding of this layout.
    setContainedBinding(this.toolbar);
    this.tvClassAbnormalName = tvClassAbnormalName;
  }
  /**
   * Abstract so that the concrete class controls whether a new value marks flags and triggers a
   * rebind.
   */
  public abstract void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar);
  @Nullable
  public com.dj.module.app.common.base.ToolBarHandle getToolBar() {
    return mToolBar;
  }
  public abstract void setActivity(@Nullable com.dj.module.app.home.home.modules.classsign.ui.activity.ClassAbnormalActivity Activity);
  @Nullable
  public com.dj.module.app.home.home.modules.classsign.ui.activity.ClassAbnormalActivity getActivity() {
    return mActivity;
  }
  @NonNull
  public static ActivityClassAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the two-argument one both supply the default component, so callers never
    // need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityClassAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_class_abnormal into root, or only against it when
    // attachToRoot is false, and returns the binding created for that layout.
    return (ActivityClassAbnormalBinding)ViewDataBinding.<ActivityClassAbnormalBinding>inflateInternal(inflater, R.layout.activity_class_abnormal, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityClassAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityClassAbnormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return (ActivityClassAbnormalBinding)ViewDataBinding.<ActivityClassAbnormalBinding>inflateInternal(inflater, R.layout.activity_class_abnormal, null, false, component);
  }
  public static ActivityClassAbnormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityClassAbnormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated from activity_class_abnormal, instead of inflating
    // a new one.
    return (ActivityClassAbnormalBinding)bind(component, view, R.layout.activity_class_abnormal);
  }
}
