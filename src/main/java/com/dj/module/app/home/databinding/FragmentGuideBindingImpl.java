/*
 * Implements the guide-page binding with a dirty bitmask: each setter stores its value, sets one
 * bit and requests a rebind, and executeBindings later copies and clears the mask under a lock and
 * pushes only the changed parts to the views. The fragment bit reattaches three click listeners
 * that forward to the fragment's skip, finish and next methods, and the finish bit sets the
 * buttons' visibility. The listener objects are created once, kept in fields and re-pointed at the
 * current fragment on each rebind. invalidateAll sets a third bit that both checks in
 * executeBindings include, so everything is applied once after construction.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.parent.fragment.GuideFragment;

/**
 * 软件引导页的数据绑定包装类实现
 *
 ***/
public class FragmentGuideBindingImpl extends FragmentGuideBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image view has no binding expression, so it is found by id; the buttons and root
     * fill slots 0–3 from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_guide_pic, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentSkipAndroidViewViewOnClickListener;
    /**
     * Cached listener, created the first time a non-null fragment is bound and reused afterwards.
     */
    @Nullable
    private OnClickListenerImpl1 mFragmentFinishAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentNextAndroidViewViewOnClickListener;

    public FragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each index 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order doesn't match the argument order: slot 3 is the submit button, 2 the
        // agree button and 1 the reject button, so swapping indexes would wire handlers to the
        // wrong buttons.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views, so they don't stay on the views
        // afterwards.
        this.btRegisterSubmit.setTag(null);
        this.btnAgree.setTag(null);
        this.btnReject.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Needed so the first executeBindings applies listeners and visibility, not just later
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x4 alone already triggers every branch: 0x4 &
            // 0x5 and 0x4 & 0x6 are both non-zero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, including the invalidate-all bit.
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
        if (BR.fragment == variableId) {
            setFragment((GuideFragment) variable);
        }
        else if (BR.isFinish == variableId) {
            setIsFinish((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the field before the flag, so a rebind that sees bit 0x1 also reads the new fragment.
     */
    public void setFragment(@Nullable GuideFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding, separately from updating the views.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Same order as setFragment, but sets bit 0x2, which only drives the visibility branch.
     */
    public void setIsFinish(@Nullable Boolean IsFinish) {
        this.mIsFinish = IsFinish;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFinish);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets a fresh
        // bit and triggers another pass, so its change is kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideFragment Fragment = mFragment;
        Boolean isFinish = mIsFinish;
        int ivisibile = 0;
        android.view.View.OnClickListener fragmentSkipAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentFinishAndroidViewViewOnClickListener = null;
        int invisibleIfFinished = 0;
        android.view.View.OnClickListener fragmentNextAndroidViewViewOnClickListener = null;

        // 0x5 is the fragment bit or the invalidate bit; after only setFragment the flags are 0x1,
        // so this branch runs and the visibility branches are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // When the fragment is null the three locals stay null, and the buttons below get
                // a null listener, which clears any earlier one.
                if (Fragment != null) {
                    // read fragment::skip
                    fragmentSkipAndroidViewViewOnClickListener = (((mFragmentSkipAndroidViewViewOnClickListener == null) ? (mFragmentSkipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentSkipAndroidViewViewOnClickListener).setValue(Fragment));
                    // read fragment::finish
                    fragmentFinishAndroidViewViewOnClickListener = (((mFragmentFinishAndroidViewViewOnClickListener == null) ? (mFragmentFinishAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentFinishAndroidViewViewOnClickListener).setValue(Fragment));
                    // read fragment::next
                    fragmentNextAndroidViewViewOnClickListener = (((mFragmentNextAndroidViewViewOnClickListener == null) ? (mFragmentNextAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentNextAndroidViewViewOnClickListener).setValue(Fragment));
                }
        }
        // 0x6 is the finish bit or the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isFinish ? View.VISIBLE : View.GONE
                ivisibile = safeUnbox(isFinish) ? View.VISIBLE : View.GONE;
                // read isFinish ? View.INVISIBLE : View.VISIBLE
                invisibleIfFinished = safeUnbox(isFinish) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Submit calls finish, agree calls skip and reject calls next.
            this.btRegisterSubmit.setOnClickListener(fragmentFinishAndroidViewViewOnClickListener);
            this.btnAgree.setOnClickListener(fragmentSkipAndroidViewViewOnClickListener);
            this.btnReject.setOnClickListener(fragmentNextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btRegisterSubmit.setVisibility(ivisibile);
            this.btnAgree.setVisibility(invisibleIfFinished);
            this.btnReject.setVisibility(invisibleIfFinished);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment to forward clicks to; it is replaced in place on each rebind, so views
         * holding this listener follow the current fragment.
         */
        private GuideFragment value;
        /**
         * Returns null for a null fragment so the caller installs no listener; otherwise returns
         * this same reused instance.
         */
        public OnClickListenerImpl setValue(GuideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here because a listener is only installed after setValue received
            // a non-null fragment.
            this.value.skip(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to finish.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GuideFragment value;
        public OnClickListenerImpl1 setValue(GuideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.finish(view); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to next.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private GuideFragment value;
        public OnClickListenerImpl2 setValue(GuideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.next(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): isFinish
        flag 2 (0x4L): null
    flag mapping end*/
}
