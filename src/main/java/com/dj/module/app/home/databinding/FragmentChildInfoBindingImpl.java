/*
 * Binds a child-info layout to a ChildInfoEntity, two Boolean flags and a ChildInfoFragment that
 * receives the screen's clicks. Setters and the entity's property-change callbacks record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. The birthday, name and school fields
 * also write user edits back into the entity through inverse listeners. The 0x2000 bit, set by
 * invalidateAll, is part of every mask, so it forces every view to update and attaches the text
 * watchers.
 */
package com.dj.module.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.parent.fragment.ChildInfoFragment;

public class FragmentChildInfoBindingImpl extends FragmentChildInfoBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id but no binding expression to its slot in the bindings array;
     * these slots run from 16 to 40, after the tagged bound views in slots 0 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the bindings[n] casts in the private constructor, or a
        // view is cast to the wrong type or left null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line_0, 16);
        sViewsWithIds.put(R.id.fl_child_icon, 17);
        sViewsWithIds.put(R.id.iv_child_icon, 18);
        sViewsWithIds.put(R.id.tv_pagers, 19);
        sViewsWithIds.put(R.id.view_line_1, 20);
        sViewsWithIds.put(R.id.scv_content, 21);
        sViewsWithIds.put(R.id.cl_details, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.tv_gender_tips, 24);
        sViewsWithIds.put(R.id.tv_gender, 25);
        sViewsWithIds.put(R.id.iv_gender, 26);
        sViewsWithIds.put(R.id.view_line_3, 27);
        sViewsWithIds.put(R.id.tv_student_num, 28);
        sViewsWithIds.put(R.id.view_line_2, 29);
        sViewsWithIds.put(R.id.tv_birthday, 30);
        sViewsWithIds.put(R.id.view_line_5, 31);
        sViewsWithIds.put(R.id.tv_school, 32);
        sViewsWithIds.put(R.id.view_line_7, 33);
        sViewsWithIds.put(R.id.tv_grade, 34);
        sViewsWithIds.put(R.id.tv_class, 35);
        sViewsWithIds.put(R.id.view_line_8, 36);
        sViewsWithIds.put(R.id.tv_room_number, 37);
        sViewsWithIds.put(R.id.view_line_11, 38);
        sViewsWithIds.put(R.id.tv_call_expires, 39);
        sViewsWithIds.put(R.id.view_line_12, 40);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A button known only by its slot, 11; executeBindings routes its clicks to the fragment's
     * clickQueryCallDuration.
     */
    @NonNull
    private final android.widget.Button mboundView11;
    // variables
    private OnClickListenerImpl mFragmentClickEditAndroidViewViewOnClickListener;
    /**
     * Each cached wrapper is created the first time a non-null fragment is bound, then reused and
     * re-pointed by setValue on later rebinds, so a fragment change creates no new objects.
     */
    private OnClickListenerImpl1 mFragmentClickLeftAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentClickDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentClickAgreeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentClickQueryCallDurationAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentClickRejectAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mFragmentClickRightAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener etBirthdayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to entity.birthday
            String entityBirthday = TextViewBindingAdapter.getTextString(etBirthday);
            // Reads mEntity at the moment of the edit, so text typed while no entity is bound is
            // shown but stored nowhere.
            ChildInfoEntity entity = mEntity;
            if (entity != null) {
                entity.setBirthday(entityBirthday);
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to entity.name
            String entityName = TextViewBindingAdapter.getTextString(etName);
            // Same write-back for the name field; setting the property may fire a change that
            // rebinds etName with the text it already holds.
            ChildInfoEntity entity = mEntity;
            if (entity != null) {
                entity.setName(entityName);
            }
        }
    };
    private InverseBindingListener etSchoolandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to entity.schoolName
            String entitySchoolName = TextViewBindingAdapter.getTextString(etSchool);
            // Same write-back for the school field; only these three fields are two-way, and the
            // others only display entity values.
            ChildInfoEntity entity = mEntity;
            if (entity != null) {
                entity.setSchoolName(entitySchoolName);
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 41-slot array (slots 0 to 40): tagged views by
     * their tag index and the id-only views by the slots in sViewsWithIds.
     */
    public FragmentChildInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentChildInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, here only the entity under
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (NestedScrollView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            );
        // The tags were only needed so mapBindings could find the bound views; clearing them
        // leaves each view's tag free for other uses.
        this.btRegisterSubmit.setTag(null);
        this.btnAgree.setTag(null);
        this.btnDelete.setTag(null);
        this.btnReject.setTag(null);
        this.etBirthday.setTag(null);
        this.etCallExpiresDate.setTag(null);
        this.etClass.setTag(null);
        this.etGrade.setTag(null);
        this.etName.setTag(null);
        this.etRoomNumber.setTag(null);
        this.etSchool.setTag(null);
        this.etStudentNum.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        // Slot 0 is the root ConstraintLayout, which the parent constructor does not take.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind, so all views get their values and the text watchers are
        // attached before the screen is drawn.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x2000 instead of OR-ing; nothing is lost, because every mask
     * in executeBindings includes 0x2000 and so every view updates.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings; there are no child bindings whose state
     * must also be checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id; a value of the wrong type throws ClassCastException, and an id this
     * layout does not declare returns false so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isCheck == variableId) {
            setIsCheck((Boolean) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((ChildInfoFragment) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((ChildInfoEntity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((ToolBarHandle) variable);
        }
        else if (BR.isShowEdit == variableId) {
            setIsShowEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2; a null value unboxes as false later, so the agree and reject buttons become
     * invisible.
     */
    @Override
    public void setIsCheck(@Nullable Boolean IsCheck) {
        this.mIsCheck = IsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCheck);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which rebuilds the seven click listeners around the new fragment.
     */
    @Override
    public void setFragment(@Nullable ChildInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the property-change listener from the previous entity to this one
     * under local field id 0, so later setter calls on the entity reach onFieldChange; bit 0x1
     * then refreshes every entity-backed view.
     */
    @Override
    public void setEntity(@Nullable ChildInfoEntity Entity) {
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads mToolBar, so no view changes.
     */
    @Override
    public void setToolBar(@Nullable ToolBarHandle ToolBar) {
        this.mToolBar = ToolBar;
    }
    /**
     * Sets bit 0x10, which drives the visibility of the submit and delete buttons.
     */
    @Override
    public void setIsShowEdit(@Nullable Boolean IsShowEdit) {
        this.mIsShowEdit = IsShowEdit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShowEdit);
        super.requestRebind();
    }

    /**
     * Only local field 0, the entity, is observed; a true result tells the base class that the
     * change touches bound views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((ChildInfoEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each entity property its own bit so only its view is refreshed: name 0x20, num 0x40,
     * birthday 0x80, schoolName 0x100, gradeName 0x200, className 0x400, dormName 0x800,
     * dormRoomName 0x1000. BR._all sets 0x1, which refreshes all of them; callExpires has no bit
     * of its own, so it updates only on 0x1 or 0x2000. Any other id returns false.
     */
    private boolean onChangeEntity(ChildInfoEntity Entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.num) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.birthday) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.schoolName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.gradeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.className) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.dormName) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.dormRoomName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a change that arrives while views are being set
     * raises fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCheck = mIsCheck;
        int isCheckJavaLangObjectAndroidViewViewGONEViewVISIBLE = 0;
        ChildInfoFragment fragment = mFragment;
        int isShowEditJavaLangObjectAndroidViewViewGONEViewVISIBLE = 0;
        ChildInfoEntity entity = mEntity;
        java.lang.Boolean isShowEdit = mIsShowEdit;
        java.lang.String entityName = null;
        java.lang.String entityNum = null;
        java.lang.String entityBirthday = null;
        java.lang.String entityCallExpires = null;
        java.lang.String entitySchoolName = null;
        java.lang.String entityGradeName = null;
        java.lang.String entityClassName = null;
        java.lang.String entityDormName = null;
        java.lang.String entityDormRoomName = null;
        android.view.View.OnClickListener fragmentClickEditAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentClickLeftAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentClickDeleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentClickAgreeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 fragmentClickQueryCallDurationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 fragmentClickRejectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 fragmentClickRightAndroidViewViewOnClickListener = null;

        // Example: after setIsCheck(true) alone, dirtyFlags is 0x2, 0x2 & 0x2002 is non-zero, and
        // the agree and reject buttons get View.VISIBLE; with false or null they get
        // View.INVISIBLE.
        if ((dirtyFlags & 0x2002L) != 0) {
                // read safeUnbox(isCheck)
                boolean isCheckUnboxed = ViewDataBinding.safeUnbox(isCheck);
            if((dirtyFlags & 0x2002L) != 0) {
                if(isCheckUnboxed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read safeUnbox(isCheck) ? View.VISIBLE : View.INVISIBLE
                isCheckJavaLangObjectAndroidViewViewGONEViewVISIBLE = ((isCheckUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // With a null fragment every listener local stays null, so the buttons below lose their
        // click handlers rather than keeping ones tied to the old fragment.
        if ((dirtyFlags & 0x2004L) != 0) {

                if (fragment != null) {
                    // read fragment::clickEdit
                    fragmentClickEditAndroidViewViewOnClickListener = (((mFragmentClickEditAndroidViewViewOnClickListener == null) ? (mFragmentClickEditAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentClickEditAndroidViewViewOnClickListener).setValue(fragment));
                }
                if (fragment != null) {
                    // read fragment::clickLeft
                    fragmentClickLeftAndroidViewViewOnClickListener = (((mFragmentClickLeftAndroidViewViewOnClickListener == null) ? (mFragmentClickLeftAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentClickLeftAndroidViewViewOnClickListener).setValue(fragment));
                }
                if (fragment != null) {
                    // read fragment::clickDelete
                    fragmentClickDeleteAndroidViewViewOnClickListener = (((mFragmentClickDeleteAndroidViewViewOnClickListener == null) ? (mFragmentClickDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentClickDeleteAndroidViewViewOnClickListener).setValue(fragment));
                }
                if (fragment != null) {
                    // read fragment::clickAgree
                    fragmentClickAgreeAndroidViewViewOnClickListener = (((mFragmentClickAgreeAndroidViewViewOnClickListener == null) ? (mFragmentClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentClickAgreeAndroidViewViewOnClickListener).setValue(fragment));
                }
                if (fragment != null) {
                    // read fragment::clickQueryCallDuration
                    fragmentClickQueryCallDurationAndroidViewViewOnClickListener = (((mFragmentClickQueryCallDurationAndroidViewViewOnClickListener == null) ? (mFragmentClickQueryCallDurationAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentClickQueryCallDurationAndroidViewViewOnClickListener).setValue(fragment));
                }
                if (fragment != null) {
                    // read fragment::clickReject
                    fragmentClickRejectAndroidViewViewOnClickListener = (((mFragmentClickRejectAndroidViewViewOnClickListener == null) ? (mFragmentClickRejectAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentClickRejectAndroidViewViewOnClickListener).setValue(fragment));
                }
                if (fragment != null) {
                    // read fragment::clickRight
                    fragmentClickRightAndroidViewViewOnClickListener = (((mFragmentClickRightAndroidViewViewOnClickListener == null) ? (mFragmentClickRightAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentClickRightAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // 0x3fe1 is the union of 0x1, the eight property bits 0x20 through 0x1000, and 0x2000;
        // when none is set, no entity getter runs.
        if ((dirtyFlags & 0x3fe1L) != 0) {


                // A property is read only when its own bit, 0x1 or 0x2000 is set; otherwise its
                // local stays null, but the matching setText below uses the same mask and is
                // skipped, so no view is blanked.
                if ((dirtyFlags & 0x2021L) != 0) {

                        if (entity != null) {
                            // read entity.name
                            entityName = entity.getName();
                        }
                }
                if ((dirtyFlags & 0x2041L) != 0) {

                        if (entity != null) {
                            // read entity.num
                            entityNum = entity.getNum();
                        }
                }
                if ((dirtyFlags & 0x2081L) != 0) {

                        if (entity != null) {
                            // read entity.birthday
                            entityBirthday = entity.getBirthday();
                        }
                }
                if ((dirtyFlags & 0x2001L) != 0) {

                        if (entity != null) {
                            // read entity.callExpires
                            entityCallExpires = entity.getCallExpires();
                        }
                }
                if ((dirtyFlags & 0x2101L) != 0) {

                        if (entity != null) {
                            // read entity.schoolName
                            entitySchoolName = entity.getSchoolName();
                        }
                }
                if ((dirtyFlags & 0x2201L) != 0) {

                        if (entity != null) {
                            // read entity.gradeName
                            entityGradeName = entity.getGradeName();
                        }
                }
                if ((dirtyFlags & 0x2401L) != 0) {

                        if (entity != null) {
                            // read entity.className
                            entityClassName = entity.getClassName();
                        }
                }
                // Either dorm bit triggers both reads, since the room field shows the two joined
                // by string concatenation; for example "B" and "203" give "B203".
                if ((dirtyFlags & 0x3801L) != 0) {

                        if (entity != null) {
                            // read entity.dormName
                            entityDormName = entity.getDormName();
                            // read entity.dormRoomName
                            entityDormRoomName = entity.getDormRoomName();
                        }

                    // read entity.dormName + entity.dormRoomName
                    entityDormName = entityDormName + entityDormRoomName;
                }
        }
        // Example: setIsShowEdit(true) sets 0x10, 0x10 & 0x2010 is non-zero, and the submit and
        // delete buttons become VISIBLE; false or null gives INVISIBLE.
        if ((dirtyFlags & 0x2010L) != 0) {

                // read safeUnbox(isShowEdit)
                boolean isShowEditUnboxed = ViewDataBinding.safeUnbox(isShowEdit);
            if((dirtyFlags & 0x2010L) != 0) {
                if(isShowEditUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read safeUnbox(isShowEdit) ? View.VISIBLE : View.INVISIBLE
                isShowEditJavaLangObjectAndroidViewViewGONEViewVISIBLE = ((isShowEditUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Applied on fragment changes and full binds only; each view gets the wrapper that calls
        // its matching fragment method.
        if ((dirtyFlags & 0x2004L) != 0) {

            this.btRegisterSubmit.setOnClickListener(fragmentClickEditAndroidViewViewOnClickListener);
            this.btnAgree.setOnClickListener(fragmentClickAgreeAndroidViewViewOnClickListener);
            this.btnDelete.setOnClickListener(fragmentClickDeleteAndroidViewViewOnClickListener);
            this.btnReject.setOnClickListener(fragmentClickRejectAndroidViewViewOnClickListener);
            this.ivLeft.setOnClickListener(fragmentClickLeftAndroidViewViewOnClickListener);
            this.ivRight.setOnClickListener(fragmentClickRightAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(fragmentClickQueryCallDurationAndroidViewViewOnClickListener);
        }
        // INVISIBLE rather than GONE, so the hidden buttons keep their space in the layout.
        if ((dirtyFlags & 0x2010L) != 0) {

            this.btRegisterSubmit.setVisibility(isShowEditJavaLangObjectAndroidViewViewGONEViewVISIBLE);
            this.btnDelete.setVisibility(isShowEditJavaLangObjectAndroidViewViewGONEViewVISIBLE);
        }
        // isCheck governs the agree and reject pair together.
        if ((dirtyFlags & 0x2002L) != 0) {

            this.btnAgree.setVisibility(isCheckJavaLangObjectAndroidViewViewGONEViewVISIBLE);
            this.btnReject.setVisibility(isCheckJavaLangObjectAndroidViewViewGONEViewVISIBLE);
        }
        // The text adapter leaves the view untouched when its content already matches, which
        // avoids resetting the cursor after the inverse listener has written the same text back.
        if ((dirtyFlags & 0x2081L) != 0) {

            TextViewBindingAdapter.setText(this.etBirthday, entityBirthday);
        }
        // Attached only on a full bind; setTextWatcher swaps out the watcher it attached before,
        // so repeated invalidateAll calls do not stack watchers.
        if ((dirtyFlags & 0x2000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etBirthday, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBirthdayandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSchool, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSchoolandroidTextAttrChanged);
        }
        // The call-expiry date is display-only; it refreshes on entity replacement, BR._all or a
        // full bind.
        if ((dirtyFlags & 0x2001L) != 0) {

            TextViewBindingAdapter.setText(this.etCallExpiresDate, entityCallExpires);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            TextViewBindingAdapter.setText(this.etClass, entityClassName);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            TextViewBindingAdapter.setText(this.etGrade, entityGradeName);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            TextViewBindingAdapter.setText(this.etName, entityName);
        }
        // Shows the joined dorm name and room built in the 0x3801 block above.
        if ((dirtyFlags & 0x3801L) != 0) {

            TextViewBindingAdapter.setText(this.etRoomNumber, entityDormName);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            TextViewBindingAdapter.setText(this.etSchool, entitySchoolName);
        }
        // The student number is one-way: edits to etStudentNum are never copied into the entity.
        if ((dirtyFlags & 0x2041L) != 0) {

            TextViewBindingAdapter.setText(this.etStudentNum, entityNum);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment to call on click; it stays set until the next setValue.
         */
        private ChildInfoFragment value;
        /**
         * Returns null for a null fragment, so the result can be handed straight to
         * setOnClickListener to clear the handler.
         */
        public OnClickListenerImpl setValue(ChildInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Attached to btRegisterSubmit and forwards its clicks to the fragment's clickEdit.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.clickEdit(view);
        }
    }
    /**
     * Wrapper for ivLeft: forwards clicks to the fragment's clickLeft; setValue returns null for a
     * null fragment, as above.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ChildInfoFragment value;
        public OnClickListenerImpl1 setValue(ChildInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickLeft(view);
        }
    }
    /**
     * Wrapper for btnDelete: forwards clicks to the fragment's clickDelete.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ChildInfoFragment value;
        public OnClickListenerImpl2 setValue(ChildInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickDelete(view);
        }
    }
    /**
     * Wrapper for btnAgree: forwards clicks to the fragment's clickAgree.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ChildInfoFragment value;
        public OnClickListenerImpl3 setValue(ChildInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickAgree(view);
        }
    }
    /**
     * Wrapper for the slot-11 button: forwards clicks to the fragment's clickQueryCallDuration.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ChildInfoFragment value;
        public OnClickListenerImpl4 setValue(ChildInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickQueryCallDuration(view);
        }
    }
    /**
     * Wrapper for btnReject: forwards clicks to the fragment's clickReject.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ChildInfoFragment value;
        public OnClickListenerImpl5 setValue(ChildInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickReject(view);
        }
    }
    /**
     * Wrapper for ivRight: forwards clicks to the fragment's clickRight; as with the others,
     * onClick uses whatever fragment setValue last stored.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private ChildInfoFragment value;
        public OnClickListenerImpl6 setValue(ChildInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickRight(view);
        }
    }
}
