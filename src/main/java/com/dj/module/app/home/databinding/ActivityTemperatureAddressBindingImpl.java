/*
 * Implements the temperature-address binding, whose one expression passes the ToolBarHandle to the
 * included bar binding. The constructor maps five view slots, clears the root tag and requests a
 * full bind. setToolBar sets bit 0x4 and requests a rebind, and executeBindings pushes the handle
 * when bit 0x4 or 0x8 is set and then runs the bar's own bindings. The activity variable is only
 * stored.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

public class ActivityTemperatureAddressBindingImpl extends ActivityTemperatureAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 is the included activity_public_toolbar, and 2 to 4 are the
    // id-mapped views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"activity_public_toolbar"},
        new int[] {1},
        new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tAddress, 2);
    sViewsWithIds.put(R.id.view_tAddress, 3);
    sViewsWithIds.put(R.id.rv_tAddress_address, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTemperatureAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * The casts must follow the superclass constructor's order: bar, RecyclerView, TextView, View.
   * The 1 means the bar is observed as local field 0.
   */
  private ActivityTemperatureAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidation sets only 0x8, which mask 0xc in executeBindings covers; the bar is
        // invalidated as well.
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
      // An unknown id leaves variableSet false, so the caller learns the value was not taken.
      if (BR.activity == variableId) {
        setActivity((com.dj.module.app.home.home.modules.temperature.ui.activity.TemperatureAddressActivity) variable);
      }
      else if (BR.toolBar == variableId) {
        setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable
      com.dj.module.app.home.home.modules.temperature.ui.activity.TemperatureAddressActivity Activity) {
    // Stores the reference only: executeBindings never reads mActivity, so no dirty bit,
    // notification or rebind follows.
    this.mActivity = Activity;
  }

  @Override
  public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
    this.mToolBar = ToolBar;
    synchronized(this) {
      // Bit 0x4 matches mask 0xc. Example: a handle set after inflation gives 0x4 & 0xc = 0x4, so
      // the next pass hands it to bar.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.toolBar);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the bar observes with the same lifecycle.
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
  private boolean onChangeBar(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Bar,
      int fieldId) {
    // Only BR._all sets bit 0x1. That bit is not in mask 0xc, so the binding stays pending without
    // pushing the handle again, while executeBindingsOn still runs the bar.
    if (fieldId == BR._all) {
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
      // Read and cleared under the lock, so a concurrent setToolBar sets bits for the next pass
      // instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;

    // Example: a full invalidation leaves 0x8, and 0x8 & 0xc is non-zero, so the handle is pushed
    // even if it is null.
    if ((dirtyFlags & 0xcL) != 0) {

      this.bar.setHandle(toolBar);
    }
    executeBindingsOn(bar);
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
