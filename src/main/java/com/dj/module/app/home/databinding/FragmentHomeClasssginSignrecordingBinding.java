/*
 * Gives typed access to the views of the fragment_home_classsgin_signrecording layout, to the
 * nested toolbar binding navi, and to one bindable ToolBarHandle. The static inflate overloads
 * build that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that is already inflated; the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The handle has a getter here and an abstract setter, so
 * the concrete subclass decides how a new handle reaches the views.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.classsign.ui.wigdet.RoundTextView;

public abstract class FragmentHomeClasssginSignrecordingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomeClassSignSignrecordingUser;

  @NonNull
  public final ExpandableListView elvHomeClassSignSignrecording;

  @NonNull
  public final ImageView ivHomeClassSignSignrecordingAvatar;

  @NonNull
  public final ImageView ivHomeClassSignSignrecordingService;

  /**
   * Unlike the other fields this is a child binding for the included toolbar layout, not a plain
   * view, so its contents are reached through its own fields.
   */
  @NonNull
  public final ActivityPublicToolbarBinding navi;

  @NonNull
  public final SwipeRefreshLayout srlHomeClassSignSignrecordingRefreshonedata;

  @NonNull
  public final TextView tvHomeClassSignSignrecordingPromptinformation;

  @NonNull
  public final TextView tvHomeClassSignSignrecordingSignStates;

  @NonNull
  public final RoundTextView tvHomeClassSignSignrecordingStates;

  @NonNull
  public final TextView tvHomeClassSignSignrecordingUserName;

  /**
   * Holds the handle last passed to setToolBar; it stays null until a setter runs, and getToolBar
   * returns it unchanged.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  protected FragmentHomeClasssginSignrecordingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHomeClassSignSignrecordingUser,
      ExpandableListView elvHomeClassSignSignrecording, ImageView ivHomeClassSignSignrecordingAvatar,
      ImageView ivHomeClassSignSignrecordingService, ActivityPublicToolbarBinding navi,
      SwipeRefreshLayout srlHomeClassSignSignrecordingRefreshonedata,
      TextView tvHomeClassSignSignrecordingPromptinformation,
      TextView tvHomeClassSignSignrecordingSignStates,
      RoundTextView tvHomeClassSignSignrecordingStates,
      TextView tvHomeClassSignSignrecordingUserName) {
    // The local field count sets how many observed slots the base class allocates; the subclass
    // passes 1, the slot it uses for navi.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeClassSignSignrecordingUser = clHomeClassSignSignrecordingUser;
    this.elvHomeClassSignSignrecording = elvHomeClassSignSignrecording;
    this.ivHomeClassSignSignrecordingAvatar = ivHomeClassSignSignrecordingAvatar;
    this.ivHomeClassSignSignrecordingService = ivHomeClassSignSignrecordingService;
    this.navi = navi;
    // Registers navi as a contained binding, so a rebind that navi requests is routed through this
    // binding instead of being scheduled on its own.
    setContainedBinding(this.navi);
    this.srlHomeClassSignSignrecordingRefreshonedata = srlHomeClassSignSignrecordingRefreshonedata;
    this.tvHomeClassSignSignrecordingPromptinformation = tvHomeClassSignSignrecordingPromptinformation;
    this.tvHomeClassSignSignrecordingSignStates = tvHomeClassSignSignrecordingSignStates;
    this.tvHomeClassSignSignrecordingStates = tvHomeClassSignSignrecordingStates;
    this.tvHomeClassSignSignrecordingUserName = tvHomeClassSignSignrecordingUserName;
  }

  /**
   * The subclass stores the handle, marks it dirty and requests a rebind; null is accepted and is
   * pushed on like any other value.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  @NonNull
  public static FragmentHomeClasssginSignrecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeClasssginSignrecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root nothing is
    // attached and no parent layout params apply.
    return ViewDataBinding.<FragmentHomeClasssginSignrecordingBinding>inflateInternal(inflater, R.layout.fragment_home_classsgin_signrecording, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeClasssginSignrecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeClasssginSignrecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentHomeClasssginSignrecordingBinding>inflateInternal(inflater, R.layout.fragment_home_classsgin_signrecording, null, false, component);
  }

  public static FragmentHomeClasssginSignrecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeClasssginSignrecordingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this same layout; the cast to this class relies on that match.
    return (FragmentHomeClasssginSignrecordingBinding)bind(component, view, R.layout.fragment_home_classsgin_signrecording);
  }
}
