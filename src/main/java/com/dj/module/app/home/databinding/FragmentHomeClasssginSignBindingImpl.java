/*
 * Binds the class-sign layout's single variable, a ToolBarHandle, to the included toolbar binding
 * navi; all other views are only located and exposed as fields. setToolBar sets bit 0x2 and
 * requests a rebind, and invalidateAll sets the initial-bind bit 0x4. executeBindings takes and
 * clears the flags, passes the handle to navi when either bit is set, and then runs navi's own
 * pending bindings.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.classsign.ui.wigdet.VpSwipeRefreshLayout;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class FragmentHomeClasssginSignBindingImpl extends FragmentHomeClasssginSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots are filled by mapBindings. The toolbar include sits in slot 1 under the
        // root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {1},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Maps view ids to fixed slots 2 to 14, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_homeClassSign_sign_swipeRefresh, 2);
        sViewsWithIds.put(R.id.pager_container, 3);
        sViewsWithIds.put(R.id.overlap_pager, 4);
        sViewsWithIds.put(R.id.rl_homeClassSign_sign_sign, 5);
        sViewsWithIds.put(R.id.iv_homeClassSign_sign_circle, 6);
        sViewsWithIds.put(R.id.iv_homeClassSign_sign_signing, 7);
        sViewsWithIds.put(R.id.tv_homeClassSign_sign_sign, 8);
        sViewsWithIds.put(R.id.tv_homeClassSign_sign_promptinformation, 9);
        sViewsWithIds.put(R.id.tv_homeClassSign_sign_showWifiModel, 10);
        sViewsWithIds.put(R.id.rl_homeClassSign_sign_ad, 11);
        sViewsWithIds.put(R.id.iv_homeClassSign_sign_ad, 12);
        sViewsWithIds.put(R.id.iv_homeClassSign_sign_close, 13);
        sViewsWithIds.put(R.id.btn_1, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentHomeClasssginSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeClasssginSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field: navi, tracked as field 0.
        super(bindingComponent, root, 1
            , (Button) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[7]
            , (ActivityPublicToolbarBinding) bindings[1]
            , (ViewPager) bindings[4]
            , (PagerContainer) bindings[3]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[5]
            , (VpSwipeRefreshLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag, then stores this binding on root so a later bind on the same
        // view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces pending bits; since mask 0x6 in executeBindings contains
                // 0x4, the handle is still pushed.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar binding too, so both rebind in one pass.
        navi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or the toolbar still needs a
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, including activity, because this layout declares only
        // toolBar.
        if (BR.toolBar == variableId) {
            setToolBar((ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBar(@Nullable ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass the handle to navi;
            // notifyPropertyChanged informs property observers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle.
        navi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is navi; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavi((ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavi(ActivityPublicToolbarBinding Navi, int fieldId) {
        // Only a whole-object change sets 0x1. Since 0x1 & 0x6 = 0, it leads only to
        // executeBindingsOn(navi), not to a new setHandle call.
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
            // Snapshot and clear under the lock so a concurrent setToolBar is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // toolBar
        ToolBarHandle toolBar = mToolBar;

        // Mask 0x6 is toolbar 0x2 plus initial 0x4. Example: setToolBar leaves flags 0x2, and 0x2
        // & 0x6 = 2, so the handle is set; flags 0x1 alone skip it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.navi.setHandle(toolBar);
        }
        // Runs the toolbar binding's own pending bindings after the handle has been passed in.
        executeBindingsOn(navi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navi
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
