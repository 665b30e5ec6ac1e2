/*
 * Concrete binding for dialog_wechat_login that writes the three content strings into the message
 * and countdown text views. Each setter stores its string, sets one dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the object lock, then writes only the
 * text views whose bits are set. invalidateAll sets bit 0x8 instead, which every write mask
 * includes, so the first pass writes all three views.
 */
package com.dj.module.app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.module.app.login.BR;
import com.dj.module.app.login.R;

public class DialogWechatLoginBindingImpl extends DialogWechatLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.view_line_1, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogWechatLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogWechatLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 6 cancel, 7 confirm, 3 countdown, 1 message one, 2 message two, 4 title, 5
        // divider. Changing an index here breaks the view-to-field mapping.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags that were used to locate the bound views are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvMsg1.setTag(null);
        this.tvMsg2.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so that the text views receive their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits rather than adding to them, because
                // 0x8 alone forces all three writes.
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
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id returns false, and a non-String value fails at the
        // cast.
        if (BR.content3 == variableId) {
            setContent3((String) variable);
        }
        else if (BR.content2 == variableId) {
            setContent2((String) variable);
        }
        else if (BR.content1 == variableId) {
            setContent1((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent3(@Nullable String Content3) {
        // The order is: store the value, mark bit 0x1 under the lock, notify observers, then
        // request a rebind. Content2 and Content1 use bits 0x2 and 0x4.
        this.mContent3 = Content3;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content3);
        super.requestRebind();
    }
    public void setContent2(@Nullable String Content2) {
        this.mContent2 = Content2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content2);
        super.requestRebind();
    }
    public void setContent1(@Nullable String Content1) {
        this.mContent1 = Content1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.content1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the bits under the lock means a setter that runs during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Content3 = mContent3;
        java.lang.String Content2 = mContent2;
        java.lang.String Content1 = mContent1;
        // Each mask is a content bit plus the invalidate bit: 0x9 = 0x1|0x8, 0xc = 0x4|0x8, 0xa =
        // 0x2|0x8. For example, after only setContent3 the flags are 0x1, so 0x1&0xc = 0 and
        // tvMsg1 is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, Content3);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg1, Content1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg2, Content2);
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
