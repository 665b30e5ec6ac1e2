/*
 * Wraps the guide-page layout R.layout.fragment_guide and exposes its three buttons and image view
 * as final fields, plus two bindable variables: the owning GuideFragment and a nullable finish
 * flag. The static inflate and bind methods build an instance through ViewDataBinding, either by
 * inflating the layout or by attaching to an already inflated view. The setters are abstract so
 * the concrete subclass can mark state dirty and schedule a rebind, while the getters read the
 * fields directly.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.parent.fragment.GuideFragment;

/**
 * 软件引导页的数据绑定包装类
 *
 ***/
public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btRegisterSubmit;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ImageView ivGuidePic;

  /**
   * The fragment whose click handlers the buttons call; the concrete setter writes it and the
   * getter returns it unchanged.
   */
  @Bindable
  protected GuideFragment mFragment;

  /**
   * Boxed so it can be null; the subclass unboxes it with safeUnbox, so null behaves like false.
   */
  @Bindable
  protected Boolean mIsFinish;

  /**
   * Receives views the caller has already located in the layout; _localFieldCount is how many
   * observable fields the subclass tracks, and the subclass passes 0.
   */
  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRegisterSubmit, Button btnAgree, Button btnReject, ImageView ivGuidePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegisterSubmit = btRegisterSubmit;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.ivGuidePic = ivGuidePic;
  }

  /**
   * The getter shows the new value at once, but the views only change after the pending rebind
   * runs.
   */
  public abstract void setFragment(@Nullable GuideFragment fragment);

  @Nullable
  public GuideFragment getFragment() {
    return mFragment;
  }

  public abstract void setIsFinish(@Nullable Boolean isFinish);

  @Nullable
  public Boolean getIsFinish() {
    return mIsFinish;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_guide; the layout id check happens inside
    // ViewDataBinding's bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, so passing a view from another layout fails.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
