/*
 * Binds the class-attendance layout to a ClassAttendanceActivity and a ToolBarHandle. Each setter
 * stores its variable, sets a bit in mDirtyFlags and requests a rebind; executeBindings later
 * takes and clears those bits and pushes only the affected values into the views. The activity's
 * clickDown and clickUp handlers go to the two page image views, and its tvUserName text goes to
 * the name TextView. A text watcher writes user edits back through setTvUserName. The included
 * toolbar binding navi receives the ToolBarHandle, and it is invalidated, rebound and given the
 * lifecycle owner together with this binding.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.historysign.ui.activity.ClassAttendanceActivity;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class FragmentHomeClassAttendanceBindingImpl extends FragmentHomeClassAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots are filled by mapBindings. Slot 4 holds the included toolbar binding,
        // which is attached under the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {4},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Maps view ids to fixed slots 5 to 13 of the bindings array. Slots 0 to 3 are not listed
        // because those views are found by their binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_homeClassAttendance_top, 5);
        sViewsWithIds.put(R.id.iv_homeClassAttendance_avatar, 6);
        sViewsWithIds.put(R.id.tv_homeClassAttendance_date, 7);
        sViewsWithIds.put(R.id.rl_homeClassAttendance_dormitoryLeave, 8);
        sViewsWithIds.put(R.id.tv_homeClassAttendance_yh, 9);
        sViewsWithIds.put(R.id.cl_homeClassAttendance_calendarLayout, 10);
        sViewsWithIds.put(R.id.cv_homeClassAttendance_calendarView, 11);
        sViewsWithIds.put(R.id.srl_homeClassAttendance_swipeRefresh, 12);
        sViewsWithIds.put(R.id.wv_homeClassAttendance_WebView, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickDownAndroidViewViewOnClickListener;
    /**
     * Both listener wrappers are created lazily in executeBindings and then retargeted with
     * setValue on later rebinds, so a new activity does not allocate new listeners.
     */
    private OnClickListenerImpl1 mActivityClickUpAndroidViewViewOnClickListener;
    /**
     * Two-way path for the name field: on each text change it reads the TextView's current text
     * and hands it to setTvUserName. If no activity is set, the edit is dropped.
     */
    private InverseBindingListener tvHomeClassAttendanceNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.tvUserName
            //         is activity.setTvUserName((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvHomeClassAttendanceName);
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            ClassAttendanceActivity activity = mActivity;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                activity.setTvUserName(((String) (callbackArg_0)));
            }
        }
    };

    public FragmentHomeClassAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 14-slot array from sIncludes and sViewsWithIds.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeClassAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: field 0 is navi, and its changes arrive
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (CalendarLayout) bindings[10]
            , (CalendarView) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ActivityPublicToolbarBinding) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (SwipeRefreshLayout) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (WebView) bindings[13]
            );
        // Clearing the binding tags on the views located by tag leaves these views with a null tag
        // once they are bound.
        this.ivHomeClassAttendancePageDown.setTag(null);
        this.ivHomeClassAttendancePageUp.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHomeClassAttendanceName.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Sets the initial-bind bit so the first executeBindings pushes every value and installs
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits instead of OR-ing them in. This is
                // harmless because both masks in executeBindings (0xa and 0xc) contain 0x8, so
                // every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding is invalidated as well, so it is rebound in the same pass through
        // executeBindingsOn.
        navi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit, or if the included toolbar still
            // has pending bindings of its own.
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
        // Returns false for any id other than activity or toolBar, telling the caller the variable
        // does not belong to this layout.
        if (BR.activity == variableId) {
            setActivity((ClassAttendanceActivity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((ToolBarHandle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ClassAttendanceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rewire both click listeners and the name
            // text. notifyPropertyChanged informs observers of this binding that activity changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setToolBar(@Nullable ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
        synchronized(this) {
            // Bit 0x4 makes the next pass hand the new handle to navi.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar layout observes with the same lifecycle.
        navi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (navi) is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavi((ActivityPublicToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavi(ActivityPublicToolbarBinding Navi, int fieldId) {
        // Only a whole-object change of navi sets bit 0x1. No mask in executeBindings tests 0x1,
        // so the rebind it triggers reaches only the executeBindingsOn(navi) call.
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
            // Reading and clearing under the lock means a setter that runs during the pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        ClassAttendanceActivity activity = mActivity;
        // toolBar
        ToolBarHandle toolBar = mToolBar;
        // android:onClick(activity::clickDown)
        OnClickListenerImpl activityClickDownListener = null;
        // android:onClick(activity::clickUp)
        OnClickListenerImpl1 activityClickUpListener = null;
        // activity.tvUserName
        String activityTvUserName = null;

        // Mask 0xa is the activity bit 0x2 plus the initial bit 0x8. Example: after only
        // setToolBar the flags are 0x4, and 0x4 & 0xa = 0, so this block is skipped. With a null
        // activity the locals stay null, so the views below get no listeners and null text.
        if ((dirtyFlags & 0xaL) != 0 && activity != null) {
            if (mActivityClickDownAndroidViewViewOnClickListener == null) {
                mActivityClickDownAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            activityClickDownListener = mActivityClickDownAndroidViewViewOnClickListener.setValue(activity);
            activityTvUserName = activity.getTvUserName();
            if (mActivityClickUpAndroidViewViewOnClickListener == null) {
                mActivityClickUpAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            activityClickUpListener = mActivityClickUpAndroidViewViewOnClickListener.setValue(activity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivHomeClassAttendancePageDown.setOnClickListener(activityClickDownListener);
            this.ivHomeClassAttendancePageUp.setOnClickListener(activityClickUpListener);
            TextViewBindingAdapter.setText(this.tvHomeClassAttendanceName, activityTvUserName);
        }
        // Mask 0xc is the toolbar bit 0x4 plus the initial bit 0x8. With flags 0x2 from
        // setActivity, 0x2 & 0xc = 0, so navi keeps its handle.
        if ((dirtyFlags & 0xcL) != 0) {
            this.navi.setHandle(toolBar);
        }
        // The watcher is added only on the initial bind, so a single listener is attached however
        // many rebinds follow.
        if ((dirtyFlags & 0x8L) != 0) {
            // attached after the text is set, so the initial text is not written back
            TextViewBindingAdapter.setTextWatcher(this.tvHomeClassAttendanceName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvHomeClassAttendanceNameandroidTextAttrChanged);
        }
        // Runs the toolbar binding's own pending work after this binding's views are set.
        executeBindingsOn(navi);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * setValue returns null for a null activity, so the view gets no listener. Because of
         * that, onClick only runs after value was set to a non-null activity.
         */
        private ClassAttendanceActivity value;
        public OnClickListenerImpl setValue(ClassAttendanceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickDown(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to clickUp.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ClassAttendanceActivity value;
        public OnClickListenerImpl1 setValue(ClassAttendanceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickUp(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navi
        flag 1 (0x2L): activity
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): initial bind
    flag mapping end*/
}
