/*
 * Binds the role selection screen. Static tables give each view an array slot, the constructor
 * casts those slots into fields, and a four-bit dirty word tracks the toolbar binding, the
 * activity, the toolbar handle and a full invalidation. Setters OR in their bit and request a
 * rebind. executeBindings takes and clears the word under the object lock, pushes the handle into
 * the toolbar binding, and, when the activity changed, retargets three reused listener objects at
 * it. It attaches them to the student image, the parent image and the next button, and each
 * listener forwards a click to the matching activity method.
 */
package com.dw.project.dianming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dw.project.dianming.R;
import com.dw.project.dianming.activity.SelectRoleActivity;

public class ActivitySelectRoleBindingImpl extends ActivitySelectRoleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots; the root at slot 0 includes activity_public_toolbar, whose binding takes slot
    // 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"activity_public_toolbar"},
        new int[] {4},
        new int[] {R.layout.activity_public_toolbar});
    // Id-only views take slots 5 to 7; slots 1 to 3 hold ivStudent, ivParent and the next button,
    // the views this class writes listeners to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_select_role, 5);
    sViewsWithIds.put(R.id.iv_check_student, 6);
    sViewsWithIds.put(R.id.iv_check_parent, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView3;
  // variables
    /**
     * 点击选择学生身份的事件
     */
  @Nullable
  private OnClickListenerImpl2 mClickStudentListener;
    /**
     * 选择家长
     */
  @Nullable
  private OnClickListenerImpl1 mClickParentListener;
    /**
     * 下一步
     */
  @Nullable
  private OnClickListenerImpl mClickNextListener;

  public ActivitySelectRoleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySelectRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local field 0, which onFieldChange treats as the toolbar
    // binding.
    super(bindingComponent, root, 1
        , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the mapping tags on the views this class writes to.
    this.ivParent.setTag(null);
    this.ivStudent.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit and lies inside both masks, 0xc and 0xa, so the first
        // rebind sets both the handle and the click listeners.
        mDirtyFlags = 0x8L;
    }
    bar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (bar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 maps to the activity and 33 to the toolbar handle, matching the ids given to
    // notifyPropertyChanged; other ids return false.
    if (1 == variableId) {
      setActivity((com.dw.project.dianming.activity.SelectRoleActivity) variable);
    }
    else if (33 == variableId) {
      setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable SelectRoleActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Done under the lock so the bit cannot be lost between the read and the clear in
      // executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setToolBar(@Nullable ToolBarHandle ToolBar) {
    this.mToolBar = ToolBar;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBar((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBar(ActivityPublicToolbarBinding Bar, int fieldId) {
    // Only field id 0 is handled; it sets bit 0x1, and returning true tells the library the change
    // needs a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copied once into locals so this pass uses one consistent pair of values even if a setter
    // runs meanwhile.
    com.dw.project.dianming.activity.SelectRoleActivity activity = mActivity;
    com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
    OnClickListenerImpl2 activityClickStudentAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 activityClickParentAndroidViewViewOnClickListener = null;
    OnClickListenerImpl activityClickNextAndroidViewViewOnClickListener = null;

    // 0xc is the toolBar bit 0x4 plus the invalidate-all bit 0x8. For example, flags 0x2 from
    // setActivity alone give 0x2 & 0xc = 0, so the handle is not reapplied.
    if ((dirtyFlags & 0xcL) != 0) {
        this.bar.setHandle(toolBar);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // With a null activity all three listener locals stay null, so the views below lose their
        // click listeners.
        if (activity != null) {
            // read activity::click_student
            activityClickStudentAndroidViewViewOnClickListener = (((mClickStudentListener == null) ? (mClickStudentListener = new OnClickListenerImpl2()) : mClickStudentListener).setValue(activity));
            // read activity::click_parent
            activityClickParentAndroidViewViewOnClickListener = (((mClickParentListener == null) ? (mClickParentListener = new OnClickListenerImpl1()) : mClickParentListener).setValue(activity));
            // read activity::click_next
            activityClickNextAndroidViewViewOnClickListener = (((mClickNextListener == null) ? (mClickNextListener = new OnClickListenerImpl()) : mClickNextListener).setValue(activity));
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Same 0xa test as above, true when the activity changed or on full invalidation; for
        // example, flags 0x2 give 0x2 & 0xa = 0x2.
        this.ivParent.setOnClickListener(activityClickParentAndroidViewViewOnClickListener);
        this.ivStudent.setOnClickListener(activityClickStudentAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(activityClickNextAndroidViewViewOnClickListener);
    }
    executeBindingsOn(bar);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private SelectRoleActivity value;
    /**
     * Retargets this reused instance; returning null for a null activity keeps a listener with no
     * target off the view.
     */
    public OnClickListenerImpl setValue(SelectRoleActivity value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Forwards the clicked view to click_next on whatever activity setValue last stored.
        value.click_next(arg0); 
    }
}
  /**
   * Same pattern as OnClickListenerImpl but forwarding to click_parent; executeBindings attaches
   * it to ivParent.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private SelectRoleActivity value;
    public OnClickListenerImpl1 setValue(SelectRoleActivity value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        value.click_parent(arg0); 
    }
}
  /**
   * Same pattern, forwarding to click_student; executeBindings attaches it to ivStudent.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private SelectRoleActivity value;
    public OnClickListenerImpl2 setValue(SelectRoleActivity value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        value.click_student(arg0); 
    }
}
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bar
      flag 1 (0x2L): activity
      flag 2 (0x4L): toolBar
      flag 3 (0x8L): null
    flag mapping end*/
}
