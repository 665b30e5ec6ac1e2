/*
 * Concrete binding for the sign-recording layout: it finds the eleven layout slots once, pushes
 * the bindable ToolBarHandle into the included toolbar binding navi, and tracks changes with a bit
 * mask. setToolBar and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears the mask under the instance lock, forwards the handle only when its bit
 * or the invalidate-all bit is set, then runs navi's own bindings. A change reported by navi
 * through onFieldChange only sets a bit that executeBindings does not test.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

public class FragmentHomeClasssginSignrecordingBindingImpl extends FragmentHomeClasssginSignrecordingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root ConstraintLayout, includes activity_public_toolbar, and that include's
        // binding lands in slot 1 of the 11-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {1},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Maps view ids to slots 2 through 10; the private constructor casts each slot to a fixed
        // type, so these numbers and those casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_homeClassSign_signrecording_user, 2);
        sViewsWithIds.put(R.id.iv_homeClassSign_signrecording_avatar, 3);
        sViewsWithIds.put(R.id.tv_homeClassSign_signrecording_userName, 4);
        sViewsWithIds.put(R.id.tv_homeClassSign_signrecording_promptinformation, 5);
        sViewsWithIds.put(R.id.tv_homeClassSign_signrecording_signStates, 6);
        sViewsWithIds.put(R.id.tv_homeClassSign_signrecording_states, 7);
        sViewsWithIds.put(R.id.iv_homeClassSign_signrecording_service, 8);
        sViewsWithIds.put(R.id.srl_homeClassSign_signrecording_refreshonedata, 9);
        sViewsWithIds.put(R.id.elv_homeClassSign_signrecording, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeClasssginSignrecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-element array indexed by the slots
        // declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeClasssginSignrecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; that single field, id 0, is navi, handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ExpandableListView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.dj.module.app.home.home.modules.classsign.ui.wigdet.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view; setRootTag then tags root with this binding so
        // it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current handle, null
        // until set, into navi.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which loses nothing because
                // 0x4 alone passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Bindings still pending in the included toolbar count as pending here too.
        if (navi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.toolBar is recognised; any other id returns false, and a value that is not a
        // ToolBarHandle fails at the cast.
        if (BR.toolBar == variableId) {
            setToolBar((ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolBar(@Nullable ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x2 marks the handle as changed; observers of getToolBar are then notified
            // before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding shares this binding's lifecycle owner.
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
        // Only a whole-object change, BR._all, sets bit 0x1 and returns true; a change to any
        // single property of navi returns false.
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
        // Reading and clearing under the lock means a setToolBar arriving mid-bind sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolBarHandle toolBar = mToolBar;
        // 0x6 covers the toolBar bit and the invalidate-all bit; after setToolBar alone the mask
        // is 0x2, and 0x2 & 0x6 = 0x2, so the handle is forwarded, while a mask of 0x1 from navi
        // gives 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.navi.setHandle(toolBar);
        }
        // Runs navi's bindings in this same pass, so the toolbar shows the new handle without
        // waiting for a separate frame.
        executeBindingsOn(navi);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Navi
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
