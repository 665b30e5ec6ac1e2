/*
 * Binds the relationship dialog layout: the public constructor has mapBindings walk the root view
 * and fill a six-slot array, with slot 0 the root ConstraintLayout and slots 1 to 5 the views
 * whose ids sViewsWithIds lists, and the private constructor hands those views to the superclass.
 * Three String variables, content1 to content3, can be set by id through setVariable or directly,
 * and each setter only stores its value. A 64-bit mDirtyFlags word, guarded by synchronized(this),
 * tracks pending work: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it to zero.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

public class DialogRelationshipBindingImpl extends DialogRelationshipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; tv_title goes to slot 1, so
        // mapBindings stores that view at bindings[1], which the private constructor casts to
        // TextView.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_select_item, 2);
        sViewsWithIds.put(R.id.view_line_1, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRelationshipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array as one root slot plus the five mapped ids; with no included
        // layouts, sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRelationshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup from that view returns
        // it.
        setRootTag(root);
        // Marks flag 3 and requests a rebind, so a first pass is scheduled before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the flag 3 bit and replaces the all-ones start
                // value; any nonzero value keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three content ids, so callers can tell an
        // unknown variable from a set one; a non-String value for a matching id fails at the cast.
        boolean variableSet = true;
        if (BR.content3 == variableId) {
            setContent3((java.lang.String) variable);
        }
        else if (BR.content2 == variableId) {
            setContent2((java.lang.String) variable);
        }
        else if (BR.content1 == variableId) {
            setContent1((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent3(@Nullable String Content_3) {
        this.mContent3 = Content_3;
    }
    @Override
    public void setContent2(@Nullable String Content_2) {
        this.mContent2 = Content_2;
    }
    @Override
    public void setContent1(@Nullable String Content_1) {
        this.mContent1 = Content_1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every flag is the whole pass; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content3
        flag 1 (0x2L): content2
        flag 2 (0x4L): content1
        flag 3 (0x8L): null
    flag mapping end*/
}
