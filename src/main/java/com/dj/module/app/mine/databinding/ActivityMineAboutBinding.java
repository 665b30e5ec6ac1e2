/*
 * Declares the typed binding for the activity_mine_about layout. It holds one final field per view
 * that carries an id, plus two bindable variables: a ToolBarHandle and the MineAboutActivity,
 * which a concrete subclass turns into view updates. Callers get an instance from the static
 * inflate or bind factories, which pass the layout resource to the ViewDataBinding machinery, and
 * then supply the two variables through the abstract setters. The getters return whatever those
 * setters last stored, so they read null until a setter has run.
 */
package com.dj.module.app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.mine.R;
import com.dj.module.app.mine.ui.activity.MineAboutActivity;

public abstract class ActivityMineAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMineAboutBuildBack;

  @NonNull
  public final ImageView ivMineAboutBuildRedCircle;

  @NonNull
  public final ImageView ivMineAboutLogo;

  @NonNull
  public final RelativeLayout llMineAboutLogo;

  @NonNull
  public final RelativeLayout rlMineAboutNewBuild;

  @NonNull
  public final RelativeLayout rlMineAboutPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlMineAboutUserAgreement;

  @NonNull
  public final RelativeLayout rlMineAboutWeChat;

  @NonNull
  public final RelativeLayout rlMineAboutWebsite;

  @NonNull
  public final TextView tvMineAboutBuild;

  @NonNull
  public final TextView tvMineAboutName;

  @NonNull
  public final TextView tvMineAboutNewBuildName;

  @NonNull
  public final TextView tvMineAboutPrivacyPolicy;

  @NonNull
  public final TextView tvMineAboutSecurityCertification;

  @NonNull
  public final TextView tvMineAboutUserAgreement;

  @NonNull
  public final TextView tvMineAboutVersion;

  /**
   * Stored by ActivityMineAboutBindingImpl.setToolBar and handed to the included toolbar binding
   * on the next rebind.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * Supplies the version and build strings for the text views and is the target of every click
   * listener the Impl attaches.
   */
  @Bindable
  protected MineAboutActivity mActivity;

  /**
   * Receives views the subclass has already located, in this fixed order. Several parameters share
   * a type, so swapping two of them would still compile but wire the wrong view to the wrong
   * field.
   */
  protected ActivityMineAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMineAboutBuildBack, ImageView ivMineAboutBuildRedCircle, ImageView ivMineAboutLogo,
      RelativeLayout llMineAboutLogo, RelativeLayout rlMineAboutNewBuild,
      RelativeLayout rlMineAboutPrivacyPolicy, RelativeLayout rlMineAboutUserAgreement,
      RelativeLayout rlMineAboutWeChat, RelativeLayout rlMineAboutWebsite, TextView tvMineAboutBuild,
      TextView tvMineAboutName, TextView tvMineAboutNewBuildName, TextView tvMineAboutPrivacyPolicy,
      TextView tvMineAboutSecurityCertification, TextView tvMineAboutUserAgreement,
      TextView tvMineAboutVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMineAboutBuildBack = ivMineAboutBuildBack;
    this.ivMineAboutBuildRedCircle = ivMineAboutBuildRedCircle;
    this.ivMineAboutLogo = ivMineAboutLogo;
    this.llMineAboutLogo = llMineAboutLogo;
    this.rlMineAboutNewBuild = rlMineAboutNewBuild;
    this.rlMineAboutPrivacyPolicy = rlMineAboutPrivacyPolicy;
    this.rlMineAboutUserAgreement = rlMineAboutUserAgreement;
    this.rlMineAboutWeChat = rlMineAboutWeChat;
    this.rlMineAboutWebsite = rlMineAboutWebsite;
    this.tvMineAboutBuild = tvMineAboutBuild;
    this.tvMineAboutName = tvMineAboutName;
    this.tvMineAboutNewBuildName = tvMineAboutNewBuildName;
    this.tvMineAboutPrivacyPolicy = tvMineAboutPrivacyPolicy;
    this.tvMineAboutSecurityCertification = tvMineAboutSecurityCertification;
    this.tvMineAboutUserAgreement = tvMineAboutUserAgreement;
    this.tvMineAboutVersion = tvMineAboutVersion;
  }

  /**
   * An implementation has to store the value and also schedule a rebind, otherwise the toolbar
   * keeps its old handle.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  /**
   * Setting this refreshes the texts and click listeners. A null activity leaves the texts null
   * and the rows without listeners.
   */
  public abstract void setActivity(@Nullable MineAboutActivity activity);

  @Nullable
  public MineAboutActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_mine_about under root, attaching it only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<ActivityMineAboutBinding>inflateInternal(inflater, R.layout.activity_mine_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityMineAboutBinding>inflateInternal(inflater, R.layout.activity_mine_about, null, false, component);
  }

  @NonNull
  public static ActivityMineAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree already inflated from activity_mine_about. The layout id is passed so the
    // matching binding for that layout is created.
    return (ActivityMineAboutBinding)bind(component, view, R.layout.activity_mine_about);
  }
}
