/*
 * Implements the dormitory sign binding. The constructor maps the layout into six slots: 0 is the
 * root, 1 and 2 are the two clickable text views, and 3 to 5 are views found by id. It hands them
 * to the base class and forces a first full bind. setActivity sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the bits under the lock, and when either bit is
 * set it installs cached listeners that forward clicks to the activity's clickSign and
 * clickSignrecording. A null activity installs null listeners, which removes click handling.
 */
package com.dj.module.app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

public class ActivityDormitorySignBindingImpl extends ActivityDormitorySignBinding {

    /**
     * Null because the layout has no include tags, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. The text views in slots 1 and 2 are not
        // listed; mapBindings finds them by their binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_dormRoomsSign_replace, 3);
        sViewsWithIds.put(R.id.view_dormRoomsSign_line, 4);
        sViewsWithIds.put(R.id.ll_dormRoomsSign_BottomNavigationBar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickSignAndroidViewViewOnClickListener;
    /**
     * The listener objects are kept across binds, so repeated passes only swap the activity they
     * point at instead of allocating new ones.
     */
    private OnClickListenerImpl1 mActivityClickSignrecordingAndroidViewViewOnClickListener;

    public ActivityDormitorySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count, one more than the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDormitorySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the layout observes nothing; onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views, so they are free for other
        // use.
        this.mboundView0.setTag(null);
        this.tvDormRoomsSignSign.setTag(null);
        this.tvDormRoomsSignSignrecording.setTag(null);
        // Ties this binding to the root view, so a later bind on the same view can find the
        // existing binding.
        setRootTag(root);
        // Sets the full invalidation bit, so the first executeBindings installs listeners even if
        // setActivity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: bit 0x2 alone makes the 0x3 masks in
                // executeBindings pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the bits to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is recognised. For any other id the method returns false, and a value
        // of the wrong type fails the cast.
        if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitorySignActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitorySignActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps any other pending bit, such as a full invalidation that has not yet run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setter called during this
            // pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitorySignActivity activity = mActivity;
        com.dj.module.app.home.databinding.ActivityDormitorySignBindingImpl.OnClickListenerImpl mActivityClickSignAndroidViewViewOnClickListener = null;
        com.dj.module.app.home.databinding.ActivityDormitorySignBindingImpl.OnClickListenerImpl1 mActivityClickSignrecordingAndroidViewViewOnClickListener = null;

        // 0x3 covers the activity bit and the invalidation bit. For example, setActivity alone
        // gives flags 0x1, and 0x1 & 0x3 is 1, so listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity both locals stay null, so the views below get null
                // listeners.
                if (activity != null) {
                    // read activity::clickSign
                    mActivityClickSignAndroidViewViewOnClickListener = this.mActivityClickSignAndroidViewViewOnClickListener == null ? (this.mActivityClickSignAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mActivityClickSignAndroidViewViewOnClickListener;
                    // setValue returns the same instance for a non-null activity, so the cached
                    // object is reused.
                    mActivityClickSignAndroidViewViewOnClickListener = mActivityClickSignAndroidViewViewOnClickListener.setValue(activity);
                }
                if (activity != null) {
                    // read activity::clickSignrecording
                    mActivityClickSignrecordingAndroidViewViewOnClickListener = this.mActivityClickSignrecordingAndroidViewViewOnClickListener == null ? (this.mActivityClickSignrecordingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mActivityClickSignrecordingAndroidViewViewOnClickListener;
                    mActivityClickSignrecordingAndroidViewViewOnClickListener = mActivityClickSignrecordingAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDormRoomsSignSign.setOnClickListener(mActivityClickSignAndroidViewViewOnClickListener);
            this.tvDormRoomsSignSignrecording.setOnClickListener(mActivityClickSignrecordingAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitorySignActivity value;
        /**
         * Returns null for a null activity, so the caller sets no listener rather than one with
         * nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitorySignActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the activity's handler.
            value.clickSign(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitorySignActivity value;
        public OnClickListenerImpl1 setValue(com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitorySignActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickSignrecording(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
