/*
 * Builds the chat screen binding from an already inflated view tree. The static tables give each
 * view an array slot, and the constructor casts those slots into the parent's fields. A dirty-flag
 * word records what changed: setToolBar and invalidateAll set bits and request a rebind.
 * executeBindings then reads and clears the word under the object lock, hands the current
 * ToolBarHandle to the included toolbar binding when needed, and finally runs that binding's own
 * pending work.
 */
package com.dw.project.dianming.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dw.project.dianming.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots in all; the root at slot 0 includes activity_public_toolbar, whose binding
    // lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"activity_public_toolbar"},
        new int[] {1},
        new int[] {R.layout.activity_public_toolbar});
    // Views found by id fill slots 2 to 11, the same indices the constructor casts back into each
    // field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.ll_tab, 3);
    sViewsWithIds.put(R.id.conversation_btn_group, 4);
    sViewsWithIds.put(R.id.tab_conversation_icon, 5);
    sViewsWithIds.put(R.id.conversation, 6);
    sViewsWithIds.put(R.id.msg_total_unread, 7);
    sViewsWithIds.put(R.id.contact_btn_group, 8);
    sViewsWithIds.put(R.id.tab_contact_icon, 9);
    sViewsWithIds.put(R.id.contact, 10);
    sViewsWithIds.put(R.id.new_friend_total_unread, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityChatBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable values are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (com.tencent.qcloud.tuicore.component.UnreadCountTextView) bindings[7]
        , (com.tencent.qcloud.tuicore.component.UnreadCountTextView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the library used to find this view while mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x2 is the invalidate-all bit. It lies inside the 0x3
        // mask in executeBindings, so the handle is pushed again even if setToolBar was never
        // called.
        mDirtyFlags = 0x2L;
    }
    toolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 33 is the same id this class passes to notifyPropertyChanged for toolBar; any other id is
    // reported as not handled.
    if (33 == variableId) {
      setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setToolBar(@Nullable ToolBarHandle ToolBar) {
    this.mToolBar = ToolBar;
    // The OR runs under the same lock as the read-and-clear in executeBindings, so a bit set
    // during a rebind survives into the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
    // Mask 0x3 covers the toolBar bit and the invalidate-all bit. For example, flags 0x1 after
    // setToolBar give 0x1 & 0x3 = 1, so the handle is applied, even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.toolBar.setHandle(toolBar);
    }
    // Runs the toolbar binding's pending work after its handle was updated above.
    executeBindingsOn(this.toolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolBar
      flag 1 (0x2L): null
    flag mapping end*/
}
