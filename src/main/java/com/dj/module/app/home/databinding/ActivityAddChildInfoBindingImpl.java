/*
 * Binds a child-info entity, a toolbar handle and the add-child activity to the add-child form,
 * tracking changes in the bitmask mDirtyFlags so that each pass only updates the views whose
 * inputs changed. Setters and entity property notifications set bits and request a rebind.
 * executeBindings then snapshots and clears the mask, calls only the entity getters whose bits are
 * set, and writes field text, the save-button listener and the toolbar handle. Five EditTexts also
 * write back into the entity through inverse listeners, and the included toolbar binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.dj.module.app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dj.module.app.home.BR;
import com.dj.module.app.home.R;

/**
 * Concrete binding whose constructor casts the slots of the view array built by mapBindings into
 * the typed view fields declared by the superclass.
 */
public class ActivityAddChildInfoBindingImpl extends ActivityAddChildInfoBinding {

    /**
     * Describes the one included layout, the public toolbar, so that mapBindings creates its
     * nested binding instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 56 is the size of the bindings array, so valid slot indices run from 0 to 55.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // The include sits inside the view in slot 1 (mboundView1), and its binding is stored in
        // slot 12, which the constructor casts to ActivityPublicToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"activity_public_toolbar"},
            new int[] {12},
            new int[] {com.dj.module.app.common.R.layout.activity_public_toolbar});
        // Views found by resource id rather than by binding tag get slots 13 to 55; slots 0 to 11
        // are the tagged views whose tags the constructor clears, and slot 12 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line_0, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
        sViewsWithIds.put(R.id.iv_upload_pic, 15);
        sViewsWithIds.put(R.id.view_line_1, 16);
        sViewsWithIds.put(R.id.tv_name_tips, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.view_line_3, 19);
        sViewsWithIds.put(R.id.tv_gender_tips, 20);
        sViewsWithIds.put(R.id.tv_gender, 21);
        sViewsWithIds.put(R.id.rg_gender, 22);
        sViewsWithIds.put(R.id.rb_male, 23);
        sViewsWithIds.put(R.id.rb_female, 24);
        sViewsWithIds.put(R.id.view_line_4, 25);
        sViewsWithIds.put(R.id.tv_school_tips, 26);
        sViewsWithIds.put(R.id.tv_school, 27);
        sViewsWithIds.put(R.id.iv_school, 28);
        sViewsWithIds.put(R.id.view_line_7, 29);
        sViewsWithIds.put(R.id.tv_dormitory_building_tips, 30);
        sViewsWithIds.put(R.id.tv_dormitory_building, 31);
        sViewsWithIds.put(R.id.iv_dormitory_building, 32);
        sViewsWithIds.put(R.id.view_line_10, 33);
        sViewsWithIds.put(R.id.tv_room_number_tips, 34);
        sViewsWithIds.put(R.id.tv_room_number, 35);
        sViewsWithIds.put(R.id.iv_room_number, 36);
        sViewsWithIds.put(R.id.view_line_11, 37);
        sViewsWithIds.put(R.id.tv_relationship_tips, 38);
        sViewsWithIds.put(R.id.tv_relationship, 39);
        sViewsWithIds.put(R.id.rv_relationship_1, 40);
        sViewsWithIds.put(R.id.rv_relationship_2, 41);
        sViewsWithIds.put(R.id.view_line_12, 42);
        sViewsWithIds.put(R.id.tv_student_num, 43);
        sViewsWithIds.put(R.id.view_line_2, 44);
        sViewsWithIds.put(R.id.tv_birthday, 45);
        sViewsWithIds.put(R.id.iv_birthday, 46);
        sViewsWithIds.put(R.id.view_line_5, 47);
        sViewsWithIds.put(R.id.tv_identity, 48);
        sViewsWithIds.put(R.id.view_line_6, 49);
        sViewsWithIds.put(R.id.tv_grade, 50);
        sViewsWithIds.put(R.id.iv_grade, 51);
        sViewsWithIds.put(R.id.view_line_8, 52);
        sViewsWithIds.put(R.id.tv_class, 53);
        sViewsWithIds.put(R.id.iv_class, 54);
        sViewsWithIds.put(R.id.view_line_9, 55);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Parent of the included toolbar, as declared in sIncludes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    private ActivityAddChildInfoBindingImpl.OnClickListenerImpl mActivityClickSaveAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBirthdayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etBirthday's text changes; it reads the current text and stores it as the
        // birthday of whichever entity is bound at that moment, and if no entity is set the typed
        // text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of entity.birthday
            //         is entity.setBirthday((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBirthday);
            // localize variables for thread safety
            // entity
            com.dj.module.app.common.network.retrofit.model.ChildInfoEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                // If this setter fires a BR.birthday notification, onChangeEntity sets 0x100 and
                // the next pass writes the same text back; TextViewBindingAdapter.setText skips
                // equal text, so the field and cursor are left alone.
                entity.setBirthday(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way pattern for etIdentity, writing the typed text into the entity's identity card
     * field.
     */
    private androidx.databinding.InverseBindingListener etIdentityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.identityCard
            //         is entity.setIdentityCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdentity);
            // localize variables for thread safety
            // entity
            com.dj.module.app.common.network.retrofit.model.ChildInfoEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setIdentityCard(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way pattern for etName, writing the typed text into the entity's name.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.name
            //         is entity.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // entity
            com.dj.module.app.common.network.retrofit.model.ChildInfoEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way pattern for etSchool, writing the typed text into the entity's school name.
     */
    private androidx.databinding.InverseBindingListener etSchoolandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.schoolName
            //         is entity.setSchoolName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSchool);
            // localize variables for thread safety
            // entity
            com.dj.module.app.common.network.retrofit.model.ChildInfoEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setSchoolName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way pattern for etStudentNum, writing the typed text into the entity's num field.
     */
    private androidx.databinding.InverseBindingListener etStudentNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.num
            //         is entity.setNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStudentNum);
            // localize variables for thread safety
            // entity
            com.dj.module.app.common.network.retrofit.model.ChildInfoEntity entity = mEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills the 56-slot array using the binding tags,
     * sIncludes and sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityAddChildInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityAddChildInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots: only the entity is observed, in slot 0, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.dj.module.app.common.databinding.ActivityPublicToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[55]
            );
        // The binding tags on these views serve only to locate them during mapBindings, so they
        // are cleared once the views are held in fields.
        this.btRegisterSubmit.setTag(null);
        this.etBirthday.setTag(null);
        this.etClass.setTag(null);
        this.etDormitoryBuilding.setTag(null);
        this.etGrade.setTag(null);
        this.etIdentity.setTag(null);
        this.etName.setTag(null);
        this.etRoomNumber.setTag(null);
        this.etSchool.setTag(null);
        this.etStudentNum.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the data binding runtime can find the existing
        // binding for it later.
        setRootTag(root);
        // Sets flag 12, so the first executeBindings pass writes every value and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 12 alone is enough because every mask tested in
                // executeBindings includes 0x1000. This also replaces the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        // The included toolbar keeps its own dirty state, so it is invalidated separately to
        // rebind fully as well.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit of this binding is set or the nested toolbar binding
            // still has pending bindings.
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
        // Returns false for ids this layout does not declare, so callers can tell that the
        // variable was not applied; a value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((com.dj.module.app.common.network.retrofit.model.ChildInfoEntity) variable);
        }
        else if (BR.toolBar == variableId) {
            setToolBar((com.dj.module.app.common.base.ToolBarHandle) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dj.module.app.home.home.modules.parent.activity.AddChildInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.dj.module.app.common.network.retrofit.model.ChildInfoEntity Entity) {
        // Starts observing the new entity in slot 0 and drops the previous one, so later property
        // notifications arrive at onFieldChange with localFieldId 0; a null entity just stops
        // observation.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Flag 0 stands for the whole entity, and every entity mask in executeBindings
            // includes 0x1, so replacing the entity rereads all nine fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setToolBar(@Nullable com.dj.module.app.common.base.ToolBarHandle ToolBar) {
        // The toolbar handle is not registered for observation, so only replacing it (flag 1)
        // triggers a rebind; changes inside the handle do not.
        this.mToolBar = ToolBar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolBar);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.dj.module.app.home.home.modules.parent.activity.AddChildInfoActivity Activity) {
        // The activity is read only to build the save-button click listener, so flag 2 affects
        // nothing but btRegisterSubmit.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included toolbar binding as well.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the entity, is the only observed slot; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.dj.module.app.common.network.retrofit.model.ChildInfoEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed entity property id to its dirty bit; returning true tells the base class to
     * schedule a rebind, and unknown property ids return false and are ignored. Example: a BR.name
     * notification sets 0x8, which matches only the 0x1009 mask, so executeBindings reads getName
     * and updates etName alone.
     */
    private boolean onChangeEntity(com.dj.module.app.common.network.retrofit.model.ChildInfoEntity Entity, int fieldId) {
        // BR._all means every property may have changed, so it sets the same bit as replacing the
        // entity.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.schoolName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.dormName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.dormRoomName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.num) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.birthday) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.identityCard) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.gradeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.className) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so bits set by another thread during this
        // pass are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, so a null entity leaves them null and the affected EditTexts are
        // set to empty text.
        java.lang.String entitySchoolName = null;
        com.dj.module.app.common.network.retrofit.model.ChildInfoEntity entity = mEntity;
        java.lang.String entityIdentityCard = null;
        java.lang.String entityDormName = null;
        java.lang.String entityDormRoomName = null;
        java.lang.String entityGradeName = null;
        java.lang.String entityNum = null;
        com.dj.module.app.common.base.ToolBarHandle toolBar = mToolBar;
        java.lang.String entityName = null;
        java.lang.String entityClassName = null;
        java.lang.String entityBirthday = null;
        com.dj.module.app.home.home.modules.parent.activity.AddChildInfoActivity activity = mActivity;
        android.view.View.OnClickListener activityClickSaveAndroidViewViewOnClickListener = null;

        // 0x1ff9 covers bits 0 and 3 to 12, which are all the entity-related bits; it leaves out
        // toolbar (0x2) and activity (0x4), whose changes need no entity getter.
        if ((dirtyFlags & 0x1ff9L) != 0) {


            // Each mask joins one property bit with entity-replaced (0x1) and invalidate-all
            // (0x1000). For example, 0x1011 is schoolName 0x10 plus 0x1 plus 0x1000.
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (entity != null) {
                        // read entity.schoolName
                        entitySchoolName = entity.getSchoolName();
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (entity != null) {
                        // read entity.identityCard
                        entityIdentityCard = entity.getIdentityCard();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (entity != null) {
                        // read entity.dormName
                        entityDormName = entity.getDormName();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (entity != null) {
                        // read entity.dormRoomName
                        entityDormRoomName = entity.getDormRoomName();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (entity != null) {
                        // read entity.gradeName
                        entityGradeName = entity.getGradeName();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (entity != null) {
                        // read entity.num
                        entityNum = entity.getNum();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (entity != null) {
                        // read entity.name
                        entityName = entity.getName();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (entity != null) {
                        // read entity.className
                        entityClassName = entity.getClassName();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (entity != null) {
                        // read entity.birthday
                        entityBirthday = entity.getBirthday();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1004L) != 0) {

                // The click listener object is created once and reused, with only its target
                // activity replaced; if the activity is null the local stays null.
                if (activity != null) {
                    // bind activity.clickSave
                    activityClickSaveAndroidViewViewOnClickListener = (((mActivityClickSaveAndroidViewViewOnClickListener == null) ? (mActivityClickSaveAndroidViewViewOnClickListener = new ActivityAddChildInfoBindingImpl.OnClickListenerImpl()) : mActivityClickSaveAndroidViewViewOnClickListener).setValue(activity));
                }
        }

        if ((dirtyFlags & 0x1004L) != 0) {
            // A null listener removes any earlier click handler from the save button.
            this.btRegisterSubmit.setOnClickListener(activityClickSaveAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, which stops the inverse listeners from looping and keeps the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthday, entityBirthday);
        }
        // Text watchers are attached only on an invalidate-all pass, so they are set up once per
        // full rebind and not on every property change; only these five fields write back, while
        // class, dormitory building, grade and room number are display-only.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBirthdayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdentity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdentityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSchool, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSchoolandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStudentNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStudentNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etClass, entityClassName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDormitoryBuilding, entityDormName);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGrade, entityGradeName);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdentity, entityIdentityCard);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, entityName);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRoomNumber, entityDormRoomName);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSchool, entitySchoolName);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStudentNum, entityNum);
        }
        // Passes the current handle, which may be null, into the included toolbar binding's own
        // variable.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.toolBar.setHandle(toolBar);
        }
        // Runs the toolbar binding's pending work in the same pass, so both update together.
        executeBindingsOn(this.toolBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity that receives the click; replaced by setValue on each rebind of flag 2.
         */
        private com.dj.module.app.home.home.modules.parent.activity.AddChildInfoActivity value;
        /**
         * Returns null for a null activity, so the caller ends up installing no listener instead
         * of one that would call clickSave on null.
         */
        public OnClickListenerImpl setValue(com.dj.module.app.home.home.modules.parent.activity.AddChildInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the activity's clickSave.
            this.value.clickSave(view); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): entity.all
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): activity
        flag 3 (0x8L): entity.name
        flag 4 (0x10L): entity.schoolName
        flag 5 (0x20L): entity.dormName
        flag 6 (0x40L): entity.dormRoomName
        flag 7 (0x80L): entity.num
        flag 8 (0x100L): entity.birthday
        flag 9 (0x200L): entity.identityCard
        flag 10 (0x400L): entity.gradeName
        flag 11 (0x800L): entity.className
        flag 12 (0x1000L): null
    flag mapping end*/
}
