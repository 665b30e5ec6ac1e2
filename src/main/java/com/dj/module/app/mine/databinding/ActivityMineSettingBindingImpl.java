/*
 * Binds the mine settings layout to a MineSettingActivity and a ToolBarHandle. mapBindings
 * collects the views and the included toolbar binding into an eighteen-slot array, and the
 * constructor hands them to the superclass and clears their tags. Each setter marks a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and uses them to choose what to refresh: the six click listeners and the
 * clear-size text depend on the activity, while the included toolbar gets only the handle. Each
 * click listener is a small static class that forwards the click to one activity method, and one
 * instance of each is cached and reused across passes.
 */
package com.dj.module.app.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.module.app.mine.BR;

/**
 * All reads and writes of mDirtyFlags happen inside synchronized(this), so a setter's bit and the
 * snapshot taken in executeBindings never interleave.
 */
public class ActivityMineSettingBindingImpl extends ActivityMineSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include: inside the root view (slot 0) the public toolbar layout is bound at slot 8
        // of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {8},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // These ids fill slots 9 to 17. Slots 0 to 7 are the views whose tags the constructor
        // clears, and slot 8 is the include, so all 18 slots passed to mapBindings are covered.
        // Slots 9 to 17 are only exposed as fields and no binding expression writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dj.module.app.mine.R.id.tv_MineSetting_language, 9);
        sViewsWithIds.put(com.dj.module.app.mine.R.id.tv_MineSetting, 10);
        sViewsWithIds.put(com.dj.module.app.mine.R.id.tv_MineSetting_clearName, 11);
        sViewsWithIds.put(com.dj.module.app.mine.R.id.tv_MineSetting_updateConfig, 12);
        sViewsWithIds.put(com.dj.module.app.mine.R.id.iv_MineSetting_updateConfig, 13);
        sViewsWithIds.put(com.dj.module.app.mine.R.id.tv_MineSetting_updateH5Module, 14);
        sViewsWithIds.put(com.dj.module.app.mine.R.id.iv_MineSetting_updateH5Module, 15);
        sViewsWithIds.put(com.dj.module.app.mine.R.id.tv_MineSetting_insteadSign, 16);
        sViewsWithIds.put(com.dj.module.app.mine.R.id.iv_MineSetting_insteadSign, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mActivityLanguageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityClearClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityUpdateConfigClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityUpdateH5ModuleClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActivityInsteadSignClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mActivityDropClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityMineSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads the array by index, so the slot numbers here, in the two
        // static tables and in the casts below must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMineSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included toolbar binding is the single observed
        // field, handled as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate the root and the seven views that carry
        // binding expressions.
        this.btMineSettingDrop.setTag(null);
        this.languageConst.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlMineSettingClear.setTag(null);
        this.rlMineSettingInsteadSign.setTag(null);
        this.rlMineSettingUpdateConfig.setTag(null);
        this.rlMineSettingUpdateH5Module.setTag(null);
        this.tvMineSettingClear.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds this instance.
        // The following invalidateAll then schedules the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidate flag and lies inside both masks used in
                // executeBindings (0x8 & 0xc = 0x8, 0x8 & 0xa = 0x8), so the next pass rebinds the
                // listeners, the text and the toolbar handle. Assigning instead of OR-ing is
                // enough because a full pass covers every other bit.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so it has its own work to do when
        // executeBindingsOn(include) is reached.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any local bit is set or the included toolbar binding still has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than toolBar and activity, telling the caller that this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dj.module.app.mine.ui.activity.MineSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x2 only falls under mask 0xa: 0x2 & 0xa = 0x2 refreshes the toolbar handle,
            // while 0x2 & 0xc = 0 leaves the six listeners and the text untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.dj.module.app.mine.ui.activity.MineSettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 only falls under mask 0xc: 0x4 & 0xc = 0x4 rebinds the listeners and the
            // text, while 0x4 & 0xa = 0 leaves the toolbar handle alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included toolbar binding so both follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar binding, is observed; any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dj.module.app.common.databinding.ActivityPublicToolbarBinding Include, int fieldId) {
        // Only a whole-binding change of the include (BR._all) is recorded, as bit 0x1, and
        // returning true lets the base class request a rebind. Since 0x1 is in neither mask (0x1 &
        // 0xc = 0, 0x1 & 0xa = 0), that pass only runs executeBindingsOn(include).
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
        // The flags are copied and reset under the lock, so a setter that marks a bit while this
        // pass runs schedules another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, and the rest of the pass uses only these
        // copies.
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        com.dj.module.app.mine.ui.activity.MineSettingActivity activity = mActivity;
        OnClickListenerImpl activityLanguageClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityClearClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityUpdateConfigClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activityUpdateH5ModuleClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activityInsteadSignClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityDropClickAndroidViewViewOnClickListener = null;
        java.lang.String activityGetClearSize = null;

        // Mask 0xc is the activity bit (0x4) or full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // Each cached listener is created on first use and afterwards only repointed to
                // the current activity through setValue. With a null activity this block is
                // skipped, so every listener local and the text stay null, and the views below get
                // no click listener and null text.
                if (activity != null) {
                    // read activity::languageClick
                    activityLanguageClickAndroidViewViewOnClickListener = (((mActivityLanguageClickAndroidViewViewOnClickListener == null) ? (mActivityLanguageClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityLanguageClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::clearClick
                    activityClearClickAndroidViewViewOnClickListener = (((mActivityClearClickAndroidViewViewOnClickListener == null) ? (mActivityClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityClearClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity.getClearSize()
                    activityGetClearSize = activity.getClearSize();
                    // read activity::updateConfigClick
                    activityUpdateConfigClickAndroidViewViewOnClickListener = (((mActivityUpdateConfigClickAndroidViewViewOnClickListener == null) ? (mActivityUpdateConfigClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityUpdateConfigClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::updateH5ModuleClick
                    activityUpdateH5ModuleClickAndroidViewViewOnClickListener = (((mActivityUpdateH5ModuleClickAndroidViewViewOnClickListener == null) ? (mActivityUpdateH5ModuleClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityUpdateH5ModuleClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::insteadSignClick
                    activityInsteadSignClickAndroidViewViewOnClickListener = (((mActivityInsteadSignClickAndroidViewViewOnClickListener == null) ? (mActivityInsteadSignClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityInsteadSignClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::dropClick
                    activityDropClickAndroidViewViewOnClickListener = (((mActivityDropClickAndroidViewViewOnClickListener == null) ? (mActivityDropClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mActivityDropClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.btMineSettingDrop.setOnClickListener(activityDropClickAndroidViewViewOnClickListener);
            // languageConst goes to languageClick, rlMineSettingClear to clearClick,
            // rlMineSettingInsteadSign to insteadSignClick, rlMineSettingUpdateConfig to
            // updateConfigClick and rlMineSettingUpdateH5Module to updateH5ModuleClick, while
            // btMineSettingDrop above goes to dropClick.
            this.languageConst.setOnClickListener(activityLanguageClickAndroidViewViewOnClickListener);
            this.rlMineSettingClear.setOnClickListener(activityClearClickAndroidViewViewOnClickListener);
            this.rlMineSettingInsteadSign.setOnClickListener(activityInsteadSignClickAndroidViewViewOnClickListener);
            this.rlMineSettingUpdateConfig.setOnClickListener(activityUpdateConfigClickAndroidViewViewOnClickListener);
            this.rlMineSettingUpdateH5Module.setOnClickListener(activityUpdateH5ModuleClickAndroidViewViewOnClickListener);
            // getClearSize() is read only on passes with bit 0x4 or 0x8 set, so a new size appears
            // only after setActivity or invalidateAll runs again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMineSettingClear, activityGetClearSize);
        }
        // Mask 0xa is the toolBar bit (0x2) or full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.include.setHandle(toolBar);
        }
        // Runs the include's own pending bindings after its handle is set, so the toolbar picks up
        // the new handle in this same pass.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.mine.ui.activity.MineSettingActivity value;
        public OnClickListenerImpl setValue(com.dj.module.app.mine.ui.activity.MineSettingActivity value) {
            this.value = value;
            // Returning null for a null activity lets a caller that assigns the result end up with
            // no listener instead of one without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the activity held in value.
            this.value.languageClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.mine.ui.activity.MineSettingActivity value;
        public OnClickListenerImpl1 setValue(com.dj.module.app.mine.ui.activity.MineSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dj.module.app.mine.ui.activity.MineSettingActivity value;
        public OnClickListenerImpl2 setValue(com.dj.module.app.mine.ui.activity.MineSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateConfigClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dj.module.app.mine.ui.activity.MineSettingActivity value;
        public OnClickListenerImpl3 setValue(com.dj.module.app.mine.ui.activity.MineSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateH5ModuleClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dj.module.app.mine.ui.activity.MineSettingActivity value;
        public OnClickListenerImpl4 setValue(com.dj.module.app.mine.ui.activity.MineSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.insteadSignClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.dj.module.app.mine.ui.activity.MineSettingActivity value;
        public OnClickListenerImpl5 setValue(com.dj.module.app.mine.ui.activity.MineSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only attaches a listener that setValue returned non-null, so any
            // listener it attaches holds an activity when onClick runs.
            this.value.dropClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
