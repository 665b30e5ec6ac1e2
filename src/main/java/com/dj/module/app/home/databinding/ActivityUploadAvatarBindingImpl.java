/*
 * Binds the upload-avatar layout to a toolbar handle and an UploadAvatarActivity. The confirm
 * button and avatar image forward clicks to the activity, and the number field has two-way text
 * binding. executeBindings snapshots the dirty bits. When the activity bit or the initial bit is
 * set, it reuses or creates two listener objects, reads activity.getEdNumber, and applies the
 * listeners and the text. The text watcher is installed only when the initial bit is set, and the
 * toolbar handle is pushed when the toolbar bit or initial bit is set.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

public class ActivityUploadAvatarBindingImpl extends ActivityUploadAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 root, 1 confirm button, 2 number field, 3 avatar image, 4 toolbar
        // include, and 5 to 16 the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {4},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // These twelve views have ids but no expressions; they get slots only so they can be
        // exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_uploadAvatar_add, 5);
        sViewsWithIds.put(R.id.tv_uploadAvatar_clear, 6);
        sViewsWithIds.put(R.id.tv_uploadAvatar_clear_icon, 7);
        sViewsWithIds.put(R.id.tv_uploadAvatar_dimension, 8);
        sViewsWithIds.put(R.id.tv_uploadAvatar_dimension_icon, 9);
        sViewsWithIds.put(R.id.tv_uploadAvatar_format, 10);
        sViewsWithIds.put(R.id.tv_uploadAvatar_format_icon, 11);
        sViewsWithIds.put(R.id.tv_uploadAvatar_number, 12);
        sViewsWithIds.put(R.id.tv_uploadAvatar_prompt, 13);
        sViewsWithIds.put(R.id.tv_uploadAvatar_size, 14);
        sViewsWithIds.put(R.id.tv_uploadAvatar_size_icon, 15);
        sViewsWithIds.put(R.id.tv_uploadAvatar_upload_avatar_prompt, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickConfirmUploadBtnListener;
    private OnClickListenerImpl1 mActivityClickUploadAvatarListener;
    // Inverse binding: text typed into etUploadAvatarNumber is written back through activity.setEdNumber
    private androidx.databinding.InverseBindingListener etUploadAvatarNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String. If no activity is set, the edit is not
            // stored anywhere.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUploadAvatarNumber);
            com.dj.module.app.home.home.modules.uploadavatar.ui.activity.UploadAvatarActivity activity = mActivity;
            if (activity != null) {
                activity.setEdNumber(callbackArg_0);
            }
        }
    };

    public ActivityUploadAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 17-slot array in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUploadAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 5, the add icon, comes before slot
        // 3, the avatar image. Both are ImageViews, so swapped indices would still cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.common.module.util.util.SpaceEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Only the three views that carry expressions have their tags cleared; the id-only views
        // are not touched here.
        this.btUploadAvatarConfirmUpload.setTag(null);
        this.etUploadAvatarNumber.setTag(null);
        this.ivUploadAvatarUploadAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the no-variable bit. It also gates the one-time text watcher setup in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar binding is invalidated separately because it keeps its own flags.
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
        // Unknown ids return false. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.uploadavatar.ui.activity.UploadAvatarActivity) variable);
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
            // The bit is set under the lock shared with executeBindings, which reads and clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.dj.module.app.home.home.modules.uploadavatar.ui.activity.UploadAvatarActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is part of the 0x6 mask, so setting the activity refreshes both listeners
            // and the field text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar binding.
        navi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together, so a setter called during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        com.dj.module.app.home.home.modules.uploadavatar.ui.activity.UploadAvatarActivity activity = mActivity;
        OnClickListenerImpl activityClickConfirmUploadBtnListener = null;
        // 0x6 is the activity bit 0x2 plus the initial bit 0x4. After only setToolBar, dirtyFlags
        // is 0x1, and 0x1 & 0x6 = 0, so the listeners and text stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null activity the local stays null, so the pass below sets a null click
                // listener on the button.
                if (activity != null) {
                    if (this.mActivityClickConfirmUploadBtnListener == null) {
                        this.mActivityClickConfirmUploadBtnListener = new OnClickListenerImpl();
                    }
                    activityClickConfirmUploadBtnListener = this.mActivityClickConfirmUploadBtnListener.setValue(activity);
                }
        }
        OnClickListenerImpl1 activityClickUploadAvatarListener = null;
        if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    if (this.mActivityClickUploadAvatarListener == null) {
                        this.mActivityClickUploadAvatarListener = new OnClickListenerImpl1();
                    }
                    activityClickUploadAvatarListener = this.mActivityClickUploadAvatarListener.setValue(activity);
                }
        }
        // With a null activity this stays null, and the field is then given null text.
        java.lang.String activityGetEdNumber = null;
        if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    // The value is read once per pass and used below for the field.
                    activityGetEdNumber = activity.getEdNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.btUploadAvatarConfirmUpload.setOnClickListener(activityClickConfirmUploadBtnListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivUploadAvatarUploadAvatar.setOnClickListener(activityClickUploadAvatarListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged. This stops
            // the value that was just written back through setEdNumber from resetting the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUploadAvatarNumber, activityGetEdNumber);
        }
        // The watcher is attached only when bit 0x4 is set, on the first pass or after
        // invalidateAll. The three null callbacks leave the inverse listener as the only one
        // notified.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUploadAvatarNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUploadAvatarNumberandroidTextAttrChanged);
        }
        // 0x5 is the toolBar bit 0x1 plus the initial bit 0x4, so changing the activity alone does
        // not re-send the handle.
        if ((dirtyFlags & 0x5L) != 0) {
            this.navi.setHandle(toolBar);
        }
        // Flushes the toolbar binding's pending work within this pass.
        executeBindingsOn(navi);
    }
    // Forwards a click to activity.clickConfirmUploadBtn
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null activity, so a caller can remove the click listener
         * instead of installing one with no target.
         */
        private com.dj.module.app.home.home.modules.uploadavatar.ui.activity.UploadAvatarActivity value;
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.uploadavatar.ui.activity.UploadAvatarActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to clickConfirmUploadBtn. It relies on setValue having
            // stored a non-null activity.
            this.value.clickConfirmUploadBtn(arg0); 
        }
    }
    // Forwards a click to activity.clickUploadAvatar
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.uploadavatar.ui.activity.UploadAvatarActivity value;
        /**
         * Same pattern as OnClickListenerImpl: the result is null for a null activity.
         */
        public OnClickListenerImpl1 setValue(com.dj.module.app.home.home.modules.uploadavatar.ui.activity.UploadAvatarActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to clickUploadAvatar.
            this.value.clickUploadAvatar(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
