/*
 * Gives typed access to the views of the activity_chat layout and to one bindable variable, a
 * ToolBarHandle. The views are a view pager, a tab row with conversation and contact buttons,
 * their unread counters, and the included toolbar. The static inflate and bind factories pass
 * R.layout.activity_chat to the data binding library, which returns the concrete subclass. Callers
 * then pass a handle to setToolBar, and the subclass pushes it into the nested toolbar binding on
 * its next rebind.
 */
package com.dw.project.dianming.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dw.project.dianming.R;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView contact;

  @NonNull
  public final RelativeLayout contactBtnGroup;

  @NonNull
  public final TextView conversation;

  @NonNull
  public final RelativeLayout conversationBtnGroup;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final UnreadCountTextView msgTotalUnread;

  @NonNull
  public final UnreadCountTextView newFriendTotalUnread;

  @NonNull
  public final ImageView tabContactIcon;

  @NonNull
  public final ImageView tabConversationIcon;

  /**
   * Binding of the included toolbar layout, not a plain view, so it is a separate binding object
   * with its own pending bindings.
   */
  @NonNull
  public final ActivityPublicToolbarBinding toolBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by getToolBar and written only through the subclass's setToolBar, whose rebind forwards
   * the value to the toolBar binding.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount is how many values
   * the subclass observes for changes.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contact, RelativeLayout contactBtnGroup, TextView conversation,
      RelativeLayout conversationBtnGroup, LinearLayout llTab, UnreadCountTextView msgTotalUnread,
      UnreadCountTextView newFriendTotalUnread, ImageView tabContactIcon,
      ImageView tabConversationIcon, ActivityPublicToolbarBinding toolBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contact = contact;
    this.contactBtnGroup = contactBtnGroup;
    this.conversation = conversation;
    this.conversationBtnGroup = conversationBtnGroup;
    this.llTab = llTab;
    this.msgTotalUnread = msgTotalUnread;
    this.newFriendTotalUnread = newFriendTotalUnread;
    this.tabContactIcon = tabContactIcon;
    this.tabConversationIcon = tabConversationIcon;
    this.toolBar = toolBar;
    // Links the nested toolbar binding to this one, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.toolBar);
    this.viewPager = viewPager;
  }

  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated hierarchy is
   * added to root.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_chat and returns the binding object the library builds for that
    // layout.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the inflated root comes back detached.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view inflated from activity_chat; the layout id tells the library which binding
    // class to build for it.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
