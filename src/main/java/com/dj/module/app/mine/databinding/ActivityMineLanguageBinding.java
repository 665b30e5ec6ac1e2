/*
 * Declares the typed binding for activity_mine_language. It has fields for two language rows (cn
 * and en constraint layouts, each with an image view), two text views and the included shared
 * toolbar binding. It also has bindable ToolBarHandle and LanguageActivity variables that a
 * concrete subclass applies to the views. Instances come from static inflate and bind factories
 * that resolve the layout resource. The getters return what the abstract setters last stored.
 */
package com.dj.module.app.mine.databinding;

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

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.mine.R;
import com.dj.module.app.mine.ui.activity.LanguageActivity;

public abstract class ActivityMineLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cnConst;

  @NonNull
  public final ImageView cnImageView;

  @NonNull
  public final ConstraintLayout enConst;

  @NonNull
  public final ImageView enImageView;

  /**
   * A nested binding object for the included toolbar layout rather than a plain view, so its own
   * variables are set through it.
   */
  @NonNull
  public final ActivityPublicToolbarBinding include;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * Typed as the LanguageActivity itself and exposed through setHandle and getHandle.
   */
  @Bindable
  protected LanguageActivity mHandle;

  protected ActivityMineLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cnConst, ImageView cnImageView, ConstraintLayout enConst,
      ImageView enImageView, ActivityPublicToolbarBinding include, TextView textView,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnConst = cnConst;
    this.cnImageView = cnImageView;
    this.enConst = enConst;
    this.enImageView = enImageView;
    this.include = include;
    // Registers the toolbar binding as a child of this one, so its rebind requests go through this
    // binding rather than being scheduled on their own.
    setContainedBinding(this.include);
    this.textView = textView;
    this.textView4 = textView4;
  }

  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  /**
   * An implementation has to store the handle and schedule a rebind, otherwise the views keep the
   * old handle.
   */
  public abstract void setHandle(@Nullable LanguageActivity handle);

  @Nullable
  public LanguageActivity getHandle() {
    return mHandle;
  }

  @NonNull
  public static ActivityMineLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_mine_language under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityMineLanguageBinding>inflateInternal(inflater, R.layout.activity_mine_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityMineLanguageBinding>inflateInternal(inflater, R.layout.activity_mine_language, null, false, component);
  }

  @NonNull
  public static ActivityMineLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree already inflated from activity_mine_language. The layout id selects the
    // matching binding.
    return (ActivityMineLanguageBinding)bind(component, view, R.layout.activity_mine_language);
  }
}
