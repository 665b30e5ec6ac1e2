/*
 * Implements the About-screen binding. It maps the inflated view tree into the fields of
 * ActivityMineAboutBinding, embeds the shared toolbar binding, and on each rebind writes the
 * activity's version and build strings into text views and attaches click listeners that forward
 * to the activity. Pending work is tracked in mDirtyFlags, a bit set that the setters and
 * invalidateAll change under the object lock. executeBindings takes and clears that set, then
 * updates only the views whose inputs changed. Each click handler's listener is cached and
 * retargeted through setValue rather than recreated. The included toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.dj.module.app.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.module.app.mine.BR;

public class ActivityMineAboutBindingImpl extends ActivityMineAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots in total. Slot 0, the root, includes activity_public_toolbar at slot
        // 9, which the constructor casts to ActivityPublicToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {9},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Maps each listed view id to its slot in the bindings array. For example,
        // iv_mineAbout_build_back goes to slot 17, which the constructor passes on as
        // ivMineAboutBuildBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dj.module.app.mine.R.id.ll_MineAbout_logo, 10);
        sViewsWithIds.put(com.dj.module.app.mine.R.id.iv_MineAbout_logo, 11);
        sViewsWithIds.put(com.dj.module.app.mine.R.id.tv_MineAbout_name, 12);
        sViewsWithIds.put(com.dj.module.app.mine.R.id.rl_MineAbout_weChat, 13);
        sViewsWithIds.put(com.dj.module.app.mine.R.id.tv_MineAbout_userAgreement, 14);
        sViewsWithIds.put(com.dj.module.app.mine.R.id.tv_MineAbout_privacyPolicy, 15);
        sViewsWithIds.put(com.dj.module.app.mine.R.id.iv_mineAbout_build_redCircle, 16);
        sViewsWithIds.put(com.dj.module.app.mine.R.id.iv_mineAbout_build_back, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The included toolbar binding. Invalidation, the pending check, the lifecycle owner and
     * execution are all forwarded to it.
     */
    @NonNull
    private final com.dj.module.app.common.databinding.ActivityPublicToolbarBinding mboundView01;
    // cached click listeners
    private OnClickListenerImpl3 mActivityClickNewBuildRlAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created the first time executeBindings passes the 0x6 mask and is
     * reused after that, so the same object stays attached to its view across rebinds.
     */
    private OnClickListenerImpl mActivityClickPrivacyPolicyRlAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActivityClickSecurityCertificationAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityClickUserAgreementRlAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityClickWebsiteRlAndroidViewViewOnClickListener;
    // runtime dirty flag values
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root once and fills an 18-slot array with the views and the included
     * binding, using sIncludes and sViewsWithIds.
     */
    public ActivityMineAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked. That is why
     * onFieldChange has nothing to react to.
     */
    private ActivityMineAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views located during mapping have their tag cleared once they are captured in fields.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.rlMineAboutNewBuild.setTag(null);
        this.rlMineAboutPrivacyPolicy.setTag(null);
        this.rlMineAboutUserAgreement.setTag(null);
        this.rlMineAboutWebsite.setTag(null);
        this.tvMineAboutBuild.setTag(null);
        this.tvMineAboutNewBuildName.setTag(null);
        this.tvMineAboutSecurityCertification.setTag(null);
        this.tvMineAboutVersion.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds this instance
        // instead of building another.
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 passes both the 0x6 and 0x5 masks in
                // executeBindings. The earlier bits are therefore covered, and every view and the
                // toolbar handle are refreshed.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's flags or the toolbar's are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. For example, BR.activity routes to setActivity. Any other id
        // returns false so generic callers can tell the variable was not accepted.
        boolean variableSet = true;
        if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dj.module.app.mine.ui.activity.MineAboutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle Toolbar) {
        // Marks bit 0x1, which passes only the 0x5 mask. A toolbar change therefore re-sets the
        // toolbar handle without touching the texts or listeners.
        this.mToolBar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.dj.module.app.mine.ui.activity.MineAboutActivity Activity) {
        // Marks bit 0x2, which passes only the 0x6 mask. The texts and listeners are rebuilt from
        // the new activity, and the toolbar is left alone.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner so the included toolbar observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter running during the pass sets
        // bits that survive for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works from one consistent pair.
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        com.dj.module.app.mine.ui.activity.MineAboutActivity activity = mActivity;
        java.lang.String android1 = null;
        java.lang.String activityGetCheckBuild = null;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl3 androidViewViewOnClickListener1 = null;
        OnClickListenerImpl4 androidViewViewOnClickListener2 = null;
        OnClickListenerImpl1 androidViewViewOnClickListener3 = null;
        OnClickListenerImpl2 androidViewViewOnClickListener4 = null;
        java.lang.String activityGetBuild = null;

        // Example: after setActivity alone the flags are 0x2. 0x2 & 0x6 is non-zero, so this block
        // runs, while 0x2 & 0x5 is zero, so the toolbar is not re-set.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null activity leaves the version, build and check-build strings null, and
                // those nulls are passed on to the text views.
                if (activity != null) {
                    // read activity.getVersion()
                    android1 = activity.getVersion();
                }


                // read activity::clickPrivacyPolicyRl
                androidViewViewOnClickListener = (((mActivityClickPrivacyPolicyRlAndroidViewViewOnClickListener == null) ? (mActivityClickPrivacyPolicyRlAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickPrivacyPolicyRlAndroidViewViewOnClickListener).setValue(activity));
                // read activity::clickUserAgreementRl
                androidViewViewOnClickListener3 = (((mActivityClickUserAgreementRlAndroidViewViewOnClickListener == null) ? (mActivityClickUserAgreementRlAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityClickUserAgreementRlAndroidViewViewOnClickListener).setValue(activity));
                // read activity::clickWebsiteRl
                androidViewViewOnClickListener4 = (((mActivityClickWebsiteRlAndroidViewViewOnClickListener == null) ? (mActivityClickWebsiteRlAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityClickWebsiteRlAndroidViewViewOnClickListener).setValue(activity));


                // This is a separate null check for the two build strings. The listener lines
                // around it run even for a null activity, because setValue itself handles null.
                if (activity != null) {
                    // read activity.getBuild()
                    activityGetBuild = activity.getBuild();
                    // read activity.getCheckBuild()
                    activityGetCheckBuild = activity.getCheckBuild();
                }


                // read activity::clickNewBuildRl
                androidViewViewOnClickListener1 = (((mActivityClickNewBuildRlAndroidViewViewOnClickListener == null) ? (mActivityClickNewBuildRlAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityClickNewBuildRlAndroidViewViewOnClickListener).setValue(activity));
                // read activity::clickSecurityCertification
                androidViewViewOnClickListener2 = (((mActivityClickSecurityCertificationAndroidViewViewOnClickListener == null) ? (mActivityClickSecurityCertificationAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityClickSecurityCertificationAndroidViewViewOnClickListener).setValue(activity));
        }
        // Runs when either the toolbar was set or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setHandle(toolBar);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the activity is null, setValue returned null. Each row then gets no listener,
            // rather than one whose onClick would call a method on null.
            this.rlMineAboutNewBuild.setOnClickListener(androidViewViewOnClickListener1);
            this.rlMineAboutPrivacyPolicy.setOnClickListener(androidViewViewOnClickListener);
            this.rlMineAboutUserAgreement.setOnClickListener(androidViewViewOnClickListener3);
            this.rlMineAboutWebsite.setOnClickListener(androidViewViewOnClickListener4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineAboutBuild, activityGetBuild);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineAboutNewBuildName, activityGetCheckBuild);
            this.tvMineAboutSecurityCertification.setOnClickListener(androidViewViewOnClickListener2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineAboutVersion, android1);
        }
        // Runs on every pass regardless of this binding's flags. The toolbar binding then decides
        // from its own flags what to update.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        /**
         * The activity last given to setValue. onClick assumes it is non-null, which holds because
         * a null value never gets this listener attached.
         */
        private com.dj.module.app.mine.ui.activity.MineAboutActivity value;
        /**
         * Returns this for a non-null activity and null otherwise, so the result can go straight
         * into setOnClickListener. Because the object is reused, calling this again retargets a
         * listener already attached to the view.
         */
        public OnClickListenerImpl4 setValue(com.dj.module.app.mine.ui.activity.MineAboutActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickSecurityCertification(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl4, forwarding clicks to clickNewBuildRl and attached to
     * rlMineAboutNewBuild.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dj.module.app.mine.ui.activity.MineAboutActivity value;
        public OnClickListenerImpl3 setValue(com.dj.module.app.mine.ui.activity.MineAboutActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickNewBuildRl(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to clickWebsiteRl and attached to rlMineAboutWebsite.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dj.module.app.mine.ui.activity.MineAboutActivity value;
        public OnClickListenerImpl2 setValue(com.dj.module.app.mine.ui.activity.MineAboutActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickWebsiteRl(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to clickUserAgreementRl and attached to
     * rlMineAboutUserAgreement.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.mine.ui.activity.MineAboutActivity value;
        public OnClickListenerImpl1 setValue(com.dj.module.app.mine.ui.activity.MineAboutActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickUserAgreementRl(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to clickPrivacyPolicyRl and attached to
     * rlMineAboutPrivacyPolicy.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.mine.ui.activity.MineAboutActivity value;
        public OnClickListenerImpl setValue(com.dj.module.app.mine.ui.activity.MineAboutActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickPrivacyPolicyRl(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
