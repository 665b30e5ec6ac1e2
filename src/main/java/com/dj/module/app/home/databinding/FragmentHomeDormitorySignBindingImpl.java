/*
 * Connects a sign-in screen layout to a DormitorySignFragment and a ToolBarHandle. It pushes the
 * fragment's click handlers and two strings into the views, and it writes user text edits back to
 * the fragment. The setters record bits in mDirtyFlags and request a rebind. executeBindings then
 * clears the flags under a lock and updates only the views whose inputs changed. The included
 * toolbar binding (navi) is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this binding.
 */
package com.dj.module.app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

public class FragmentHomeDormitorySignBindingImpl extends FragmentHomeDormitorySignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the 13 slots that mapBindings fills. Slot 6 holds the included toolbar
        // layout, which is attached under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {6},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Views that have ids but no expressions are mapped to slots 7 to 12, so the constructor
        // can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 7);
        sViewsWithIds.put(R.id.tv_homeDormitory_sign_showWifiModel, 8);
        sViewsWithIds.put(R.id.srl_homeDormitory_sign_swipeRefresh, 9);
        sViewsWithIds.put(R.id.ll_homeDormitory_sign_topView, 10);
        sViewsWithIds.put(R.id.rl_homeDormitory_sign_sign, 11);
        sViewsWithIds.put(R.id.iv_homeDormitory_sign_signing, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mActivityClickAdAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mActivityClickCloseAdAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mActivityClickSignAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvHomeDormitorySignPromptinformationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the prompt TextView's text changes, and copies the view's current text into
        // the fragment.
        @Override
        public void onChange() {
            // Inverse of activity.tvPromptinformation
            //         is activity.setTvPromptinformation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvHomeDormitorySignPromptinformation);
            // localize variables for thread safety
            // activity
            com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignFragment activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            // When no fragment is bound, the edited text is dropped rather than stored anywhere.
            if (activityJavaLangObjectNull) {




                // The stored value is read back through getTvPromptinformation the next time the
                // activity bit is dirty, so a view edit and a later rebind agree.
                activity.setTvPromptinformation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Does the same as the prompt listener, but for the sign TextView, and it feeds setTvSign.
     */
    private androidx.databinding.InverseBindingListener tvHomeDormitorySignSignandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.tvSign
            //         is activity.setTvSign((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvHomeDormitorySignSign);
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignFragment activity = mActivity;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activity.setTvSign(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentHomeDormitorySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array indexed by slot number.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDormitorySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is the navi binding, which
        // onFieldChange treats as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.dj.module.app.home.home.modules.classsign.ui.wigdet.VpSwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Tags left on these views during inflation are cleared. setRootTag then ties the root
        // view to this binding.
        this.ivHomeDormitorySignAd.setTag(null);
        this.ivHomeDormitorySignCircle.setTag(null);
        this.ivHomeDormitorySignClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHomeDormitorySignPromptinformation.setTag(null);
        this.tvHomeDormitorySignSign.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings runs every branch, including the
        // one that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit that neither setter sets, and it marks a full rebind. Each mask
                // tested in executeBindings (0xa, 0xc, 0x8) includes it, so every branch runs.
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
        // Pending work in the included toolbar also counts, so the screen reports pending until
        // navi has bound as well.
        if (navi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR id picks the setter. An id this layout doesn't declare returns false so the
        // caller knows the variable was not taken, and an object of the wrong type for a known id
        // fails the cast.
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignFragment) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the fragment, so the next pass refreshes all three listeners and both
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle toolBar) {
        this.mToolBar = toolBar;
        synchronized(this) {
            // Bit 0x4 marks the toolbar handle, so the next pass reruns only navi.setHandle plus
            // any other dirty branches.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings observe under one lifecycle.
        navi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the navi binding. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavi((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavi(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Navi, int fieldId) {
        // Only a change reported as BR._all marks navi (bit 0x1) and returns true to ask for a
        // rebind. Changes to a specific property return false.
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
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityTvPromptinformation = null;
        android.view.View.OnClickListener activityClickAdAndroidViewViewOnClickListener = null;
        java.lang.String activityTvSign = null;
        android.view.View.OnClickListener activityClickCloseAdAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickSignAndroidViewViewOnClickListener = null;
        com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignFragment activity = mActivity;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;

        // 0xa means the fragment (0x2) or a full rebind (0x8). For example, after only setToolBar
        // the flags are 0x4, 0x4 & 0xa is 0, and the listeners and texts stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {



                // With no fragment, every local stays null. The views below then get null
                // listeners and null text, which clears earlier values.
                if (activity != null) {
                    // read activity::clickAd
                    if (mActivityClickAdAndroidViewViewOnClickListener == null) {
                        // Each listener object is created once and kept. setValue only retargets
                        // it to the current fragment and returns it.
                        mActivityClickAdAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityClickAdAndroidViewViewOnClickListener = mActivityClickAdAndroidViewViewOnClickListener.setValue(activity);
                    // read activity.tvSign
                    activityTvSign = activity.getTvSign();
                    // read activity::clickCloseAd
                    if (mActivityClickCloseAdAndroidViewViewOnClickListener == null) {
                        mActivityClickCloseAdAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    activityClickCloseAdAndroidViewViewOnClickListener = mActivityClickCloseAdAndroidViewViewOnClickListener.setValue(activity);
                    // read activity::clickSign
                    if (mActivityClickSignAndroidViewViewOnClickListener == null) {
                        mActivityClickSignAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    activityClickSignAndroidViewViewOnClickListener = mActivityClickSignAndroidViewViewOnClickListener.setValue(activity);
                    // read activity.tvPromptinformation
                    activityTvPromptinformation = activity.getTvPromptinformation();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            this.ivHomeDormitorySignAd.setOnClickListener(activityClickAdAndroidViewViewOnClickListener);
            // The circle image is wired to clickSign, the same action the screen uses for signing.
            this.ivHomeDormitorySignCircle.setOnClickListener(activityClickSignAndroidViewViewOnClickListener);
            this.ivHomeDormitorySignClose.setOnClickListener(activityClickCloseAdAndroidViewViewOnClickListener);
            // TextViewBindingAdapter.setText leaves the view alone when the content is equal.
            // Writing back a value an inverse listener just stored therefore does not reset the
            // text or trigger the listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeDormitorySignPromptinformation, activityTvPromptinformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeDormitorySignSign, activityTvSign);
        }
        // 0xc means the toolbar handle (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            this.navi.setHandle(toolBar);
        }
        // The watchers are attached only on a full rebind, because the listener fields are fixed
        // at construction and never need replacing.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvHomeDormitorySignPromptinformation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvHomeDormitorySignPromptinformationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvHomeDormitorySignSign, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvHomeDormitorySignSignandroidTextAttrChanged);
        }
        // The toolbar is bound in the same pass, so a new handle takes effect together with this
        // screen's updates.
        executeBindingsOn(navi);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignFragment value;
        /**
         * Returns null for a null fragment, so the view is given no listener at all rather than
         * one holding no target.
         */
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the fragment's clickAd.
            this.value.clickAd(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignFragment value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in, null listener out.
         */
        public OnClickListenerImpl1 setValue(com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the fragment's clickCloseAd.
            this.value.clickCloseAd(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignFragment value;
        /**
         * Same contract: a null fragment yields a null listener.
         */
        public OnClickListenerImpl2 setValue(com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment.DormitorySignFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the fragment's clickSign.
            this.value.clickSign(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navi
        flag 1 (0x2L): activity
        flag 2 (0x4L): toolBar
    flag mapping end*/
}
