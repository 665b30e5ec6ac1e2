/*
 * Binds the dormitory sign layout: it holds the layout's frame container, bottom bar, two text
 * views and divider line, plus the bindable DormitorySignActivity. The static factories either
 * inflate activity_dormitory_sign or attach to a view already inflated from it. Both routes go
 * through ViewDataBinding, using DataBindingUtil's default component when none is passed. The
 * concrete subclass stores the activity and wires clicks, so callers should set the activity after
 * creating the binding.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitorySignActivity;

public abstract class ActivityDormitorySignBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDormRoomsSignReplace;

  @NonNull
  public final LinearLayout llDormRoomsSignBottomNavigationBar;

  @NonNull
  public final TextView tvDormRoomsSignSign;

  @NonNull
  public final TextView tvDormRoomsSignSignrecording;

  @NonNull
  public final View viewDormRoomsSignLine;

  /**
   * Holds the activity last passed to setActivity. The subclass reads it in executeBindings to
   * route the two text views' clicks. A null value leaves both views without click listeners.
   */
  @Bindable
  protected DormitorySignActivity mActivity;

  /**
   * _localFieldCount is how many observable fields the concrete binding watches. The view
   * arguments arrive already resolved from the inflated layout, so nothing is looked up here.
   */
  protected ActivityDormitorySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDormRoomsSignReplace, LinearLayout llDormRoomsSignBottomNavigationBar,
      TextView tvDormRoomsSignSign, TextView tvDormRoomsSignSignrecording,
      View viewDormRoomsSignLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDormRoomsSignReplace = flDormRoomsSignReplace;
    this.llDormRoomsSignBottomNavigationBar = llDormRoomsSignBottomNavigationBar;
    this.tvDormRoomsSignSign = tvDormRoomsSignSign;
    this.tvDormRoomsSignSignrecording = tvDormRoomsSignSignrecording;
    this.viewDormRoomsSignLine = viewDormRoomsSignLine;
  }

  /**
   * Implementations keep the reference, mark it dirty and request a rebind, so the click listeners
   * change only when pending bindings next run.
   */
  public abstract void setActivity(@Nullable DormitorySignActivity activity);

  @Nullable
  public DormitorySignActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDormitorySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dormitory_sign, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDormitorySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDormitorySignBinding>inflateInternal(inflater, R.layout.activity_dormitory_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDormitorySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dormitory_sign, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDormitorySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach gives a root view with no parent and no layout params from one;
    // the caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityDormitorySignBinding>inflateInternal(inflater, R.layout.activity_dormitory_sign, null, false, component);
  }

  public static ActivityDormitorySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDormitorySignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_dormitory_sign layout, because the
    // layout id decides which binding class the lookup produces.
    return (ActivityDormitorySignBinding)bind(component, view, R.layout.activity_dormitory_sign);
  }
}
