/*
 * Binds the base web-view screen's layout: static tables tell mapBindings which of seven slots
 * each view fills, with the included public toolbar in slot 1. Setters and the toolbar's change
 * callback OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits and pushes the toolbar handle into the included binding when
 * needed. It always runs the included binding's own pending work.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.BR;

public class ActivityBaseWebviewBindingImpl extends ActivityBaseWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven is the length of the array mapBindings fills; it matches the count in the
        // constructor and covers the highest slot, 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {1},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Views that have ids but no expressions are found by id and stored at these slots; the
        // constructor casts each slot back to its type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dj.module.app.home.R.id.pb_baseWebView, 2);
        sViewsWithIds.put(com.dj.module.app.home.R.id.srl_baseWebView, 3);
        sViewsWithIds.put(com.dj.module.app.home.R.id.ch_baserWebView, 4);
        sViewsWithIds.put(com.dj.module.app.home.R.id.wv_baseWebView, 5);
        sViewsWithIds.put(com.dj.module.app.home.R.id.cf_baserWebView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBaseWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBaseWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the included toolbar binding, reported as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[6]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[4]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones initial flag word is replaced by 0x8
        // before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough because executeBindings tests the
                // toolbar against 0xc, which includes 0x8.
                mDirtyFlags = 0x8L;
        }
        navi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity Activity) {
        // Only stores the reference: no dirty bit is set and executeBindings never reads
        // mActivity.
        this.mActivity = Activity;
    }
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle toolBar) {
        this.mToolBar = toolBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Listen for navi's lifecycle
        navi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavi((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavi(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Navi, int fieldId) {
        // Only a whole-object change on the toolbar binding sets bit 0x1; other field ids return
        // false and leave the flags alone.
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
            // Snapshot and clear happen under one lock, so bits that a setter sets during the pass
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;

        // Example: after setToolBar alone the snapshot is 0x4, and 0x4 & 0xc is nonzero, so the
        // handle is pushed; after only a toolbar field change the snapshot is 0x1, and 0x1 & 0xc
        // is zero, so setHandle is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            navi.setHandle(toolBar);
        }
        executeBindingsOn(navi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Navi
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): null
    flag mapping end*/
}
