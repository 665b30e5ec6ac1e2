/*
 * Binds a call-record detail screen: an observable call-history entry fills four text views, the
 * screen object supplies the click handler for a button, and a toolbar handle is passed into an
 * included toolbar binding. Setters and observed field changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and updates just the views whose inputs
 * changed. Two of the text views are two-way, so their text watchers copy edited text back into
 * the entry. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this one.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dj.module.app.common.R;
import com.dj.module.app.common.network.retrofit.model.parent.CallHistoryEntity;
import com.dj.module.app.home.BR;

/**
 * Dirty bits used throughout: 0x1 means the entity was replaced or all its fields changed, 0x2 the
 * toolbar handle, 0x4 the screen object, 0x8 childrenName, 0x10 callTime, 0x20 callEndTime, and
 * 0x40 a full rebind.
 */
public class ActivityCallRecordsDetailsBindingImpl extends ActivityCallRecordsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover every view mapBindings fills: index 0 is the root, 1 to 4 are the
        // bound views, 5 is the included toolbar, and 6 to 19 are the plain views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Slot 5 receives the binding for the toolbar layout that is included directly under the
        // root in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"activity_public_toolbar"},
            new int[] {5},
            new int[] {R.layout.activity_public_toolbar});
        // Maps view ids to slots so that views without bindings can still be handed to the base
        // constructor as typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dj.module.app.home.R.id.view_line_0, 6);
        sViewsWithIds.put(com.dj.module.app.home.R.id.fl_child_icon, 7);
        sViewsWithIds.put(com.dj.module.app.home.R.id.iv_child_icon, 8);
        sViewsWithIds.put(com.dj.module.app.home.R.id.view_line_1, 9);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_start_time, 10);
        sViewsWithIds.put(com.dj.module.app.home.R.id.view_line_3, 11);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_end_time, 12);
        sViewsWithIds.put(com.dj.module.app.home.R.id.view_line_2, 13);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_call_time, 14);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_call_time_value, 15);
        sViewsWithIds.put(com.dj.module.app.home.R.id.view_line_5, 16);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_call_type, 17);
        sViewsWithIds.put(com.dj.module.app.home.R.id.tv_call_type_value, 18);
        sViewsWithIds.put(com.dj.module.app.home.R.id.view_line_7, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl mClickCallNowListener;

    public ActivityCallRecordsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCallRecordsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the entity uses it, registered as
        // field 0 in setEntity.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            );
        // Views that carried binding tags for mapping get their tags reset to null once mapped;
        // setRootTag then tags the root with this binding.
        this.btnReject.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEndTimeValue.setTag(null);
        this.tvName1.setTag(null);
        this.tvStartTimeValue.setTag(null);
        setRootTag(root);
        // Forces a first full bind: mDirtyFlags becomes 0x40, and that bit is contained in every
        // mask executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every update in
                // executeBindings, including the text watchers that only a full rebind installs.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has unconsumed dirty bits or if the included toolbar
        // binding reports its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR variable id; an unknown id changes nothing and returns false, so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((CallHistoryEntity.DataBean) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.parent.activity.CallRecordsDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable CallHistoryEntity.DataBean Entity) {
        // Registers the new entry as observed field 0 so its property-change notifications reach
        // onFieldChange; observation moves off any previously set entry.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 alone re-reads all three entity text fields in executeBindings, because each
            // of their masks includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        // The handle itself is not observed, so only a new call here reaches the toolbar, not
        // changes made inside the handle.
        this.mToolBar = ToolBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.dj.module.app.home.home.modules.parent.activity.CallRecordsDetailsActivity Activity) {
        // Only replacing the screen object marks 0x4, which rebuilds the button's click listener
        // on the next bind.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar binding uses the same lifecycle owner as this one.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the entity, is observed; any other id returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((CallHistoryEntity.DataBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns an entity property id into its dirty bit and returns true to request a rebind;
     * properties with no bound view return false. For example, a callTime change sets 0x10, so
     * only the 0x51 mask matches in executeBindings and only tvStartTimeValue is rewritten.
     */
    private boolean onChangeEntity(CallHistoryEntity.DataBean Entity, int fieldId) {
        // BR._all means any or every property changed, so it uses the same 0x1 bit as replacing
        // the entity.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.childrenName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.callTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.callEndTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread while binding runs
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null unless filled below, so a null entity clears the text views and a
        // null screen object removes the click listener.
        java.lang.String entityCallTime = null;
        java.lang.String entityChildrenName = null;
        // This local shadows the toolBar field: below, this.toolBar is the included binding and
        // the unqualified toolBar is the handle passed into it.
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        com.dj.module.app.home.home.modules.parent.activity.CallRecordsDetailsActivity activity = mActivity;
        OnClickListenerImpl activityClickCallNowListener = null;
        com.dj.module.app.common.network.retrofit.model.parent.CallHistoryEntity.DataBean entity = mEntity;
        java.lang.String entityCallEndTime = null;

        // 0x79 is the union of the three text masks, so the entity getters run only when at least
        // one of them is needed.
        if ((dirtyFlags & 0x79L) != 0) {


            // 0x51 covers a full rebind, a callTime change or a changed entity.
            if ((dirtyFlags & 0x51L) != 0) {

                if (entity != null) {
                    // read entity.callTime
                    entityCallTime = entity.getCallTime();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (entity != null) {
                    // read entity.childrenName
                    entityChildrenName = entity.getChildrenName();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (entity != null) {
                    // read entity.callEndTime
                    entityCallEndTime = entity.getCallEndTime();
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            if (activity != null) {
                {
                        // The listener object is created once and reused; later binds only swap
                        // the screen object it forwards to.
                        if (mClickCallNowListener == null) {
                            mClickCallNowListener = new OnClickListenerImpl();
                        }
                        // setValue returns null when given null, which clears the button's
                        // listener below.
                        activityClickCallNowListener = mClickCallNowListener.setValue(activity);
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.btnReject.setOnClickListener(activityClickCallNowListener);
        }
        // 0x42 covers a changed toolbar handle or a full rebind.
        if ((dirtyFlags & 0x42L) != 0) {

            this.toolBar.setHandle(toolBar);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTimeValue, entityCallEndTime);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName1, entityChildrenName);
        }
        // Watchers are attached only on a full rebind; they read mEntity at each edit, so a new
        // entity does not require attaching them again.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the last argument is non-null: the inverse listener that runs after each change
            // to tvName1's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvName1TextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStartTimeValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStartTimeValueTextChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // tvStartTimeValue shows callTime, while tvEndTimeValue above shows callEndTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTimeValue, entityCallTime);
        }
        // Runs the included toolbar's own pending bindings after this binding's updates, including
        // the handle set above.
        executeBindingsOn(this.toolBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dj.module.app.home.home.modules.parent.activity.CallRecordsDetailsActivity value;
        /**
         * Returns itself only for a non-null screen object, so the caller gets null rather than a
         * listener with nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.parent.activity.CallRecordsDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the screen's clickCallNow.
            this.value.clickCallNow(arg0); 
        }
    }
    /**
     * Runs after each tvName1 text change; edits made while no entity is bound are dropped.
     */
    private androidx.databinding.InverseBindingListener tvName1TextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.childrenName
            //         is entity.setChildrenName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName1);
            // localize variables for thread safety
            // entity
            com.dj.module.app.common.network.retrofit.model.parent.CallHistoryEntity.DataBean entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setChildrenName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs after each tvStartTimeValue text change and writes into callTime, the field that view
     * displays; with no entity bound the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener tvStartTimeValueTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.callTime
            //         is entity.setCallTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStartTimeValue);
            // localize variables for thread safety
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // entity
            com.dj.module.app.common.network.retrofit.model.parent.CallHistoryEntity.DataBean entity = mEntity;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setCallTime(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
