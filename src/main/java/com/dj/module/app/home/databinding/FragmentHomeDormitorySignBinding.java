/*
 * Declares the view fields and bound variables of the fragment_home_dormitory_sign layout, along
 * with static factories that inflate or bind that layout. A subclass supplies the two abstract
 * setters and the rebinding logic. The constructor receives views already found by the caller and
 * registers the included toolbar binding as a child, so that binding follows this one's lifecycle.
 * The inflate and bind overloads without a component argument pass the default component from
 * DataBindingUtil to the deprecated overloads, which do the work.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.classsign.ui.wigdet.VpSwipeRefreshLayout;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignFragment;

/**
 * All view fields are final and set once in the constructor, so they match a single inflated
 * layout for the life of the binding.
 */
public abstract class FragmentHomeDormitorySignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeDormitorySignAd;

  @NonNull
  public final ImageView ivHomeDormitorySignCircle;

  @NonNull
  public final ImageView ivHomeDormitorySignClose;

  @NonNull
  public final ImageView ivHomeDormitorySignSigning;

  @NonNull
  public final LinearLayout llHomeDormitorySignTopView;

  /**
   * Binding of the included toolbar layout. It is a child binding rather than a plain view.
   */
  @NonNull
  public final ActivityPublicToolbarBinding navi;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlHomeDormitorySignSign;

  @NonNull
  public final VpSwipeRefreshLayout srlHomeDormitorySignSwipeRefresh;

  @NonNull
  public final TextView tvHomeDormitorySignPromptinformation;

  @NonNull
  public final TextView tvHomeDormitorySignShowWifiModel;

  @NonNull
  public final TextView tvHomeDormitorySignSign;

  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * Although the variable is named activity, its type is DormitorySignFragment, so the layout's
   * activity variable refers to a fragment.
   */
  @Bindable
  protected DormitorySignFragment mActivity;

  /**
   * _localFieldCount gives how many observable fields the subclass tracks. The views must already
   * come from the fragment_home_dormitory_sign hierarchy.
   */
  protected FragmentHomeDormitorySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeDormitorySignAd, ImageView ivHomeDormitorySignCircle,
      ImageView ivHomeDormitorySignClose, ImageView ivHomeDormitorySignSigning,
      LinearLayout llHomeDormitorySignTopView, ActivityPublicToolbarBinding navi,
      RelativeLayout relativeLayout, RelativeLayout rlHomeDormitorySignSign,
      VpSwipeRefreshLayout srlHomeDormitorySignSwipeRefresh,
      TextView tvHomeDormitorySignPromptinformation, TextView tvHomeDormitorySignShowWifiModel,
      TextView tvHomeDormitorySignSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeDormitorySignAd = ivHomeDormitorySignAd;
    this.ivHomeDormitorySignCircle = ivHomeDormitorySignCircle;
    this.ivHomeDormitorySignClose = ivHomeDormitorySignClose;
    this.ivHomeDormitorySignSigning = ivHomeDormitorySignSigning;
    this.llHomeDormitorySignTopView = llHomeDormitorySignTopView;
    this.navi = navi;
    // Registering the toolbar as a contained binding ties its lifecycle owner and rebinding to
    // this binding.
    setContainedBinding(this.navi);
    this.relativeLayout = relativeLayout;
    this.rlHomeDormitorySignSign = rlHomeDormitorySignSign;
    this.srlHomeDormitorySignSwipeRefresh = srlHomeDormitorySignSwipeRefresh;
    this.tvHomeDormitorySignPromptinformation = tvHomeDormitorySignPromptinformation;
    this.tvHomeDormitorySignShowWifiModel = tvHomeDormitorySignShowWifiModel;
    this.tvHomeDormitorySignSign = tvHomeDormitorySignSign;
  }

  /**
   * Left abstract so that the subclass can store the value, mark its dirty state and request a
   * rebind.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setActivity(@Nullable DormitorySignFragment activity);

  @Nullable
  public DormitorySignFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentHomeDormitorySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDormitorySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home_dormitory_sign under root and attaches it only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentHomeDormitorySignBinding>inflateInternal(inflater, R.layout.fragment_home_dormitory_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDormitorySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDormitorySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout params from a container are not applied and the view is left
    // unattached.
    return ViewDataBinding.<FragmentHomeDormitorySignBinding>inflateInternal(inflater, R.layout.fragment_home_dormitory_sign, null, false, component);
  }

  public static FragmentHomeDormitorySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDormitorySignBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast assumes that the view's root was inflated from fragment_home_dormitory_sign, which
    // is the layout id passed to bind.
    return (FragmentHomeDormitorySignBinding)bind(component, view, R.layout.fragment_home_dormitory_sign);
  }
}
