/*
 * Gives typed access to the views of the add-child-info layout and to three bindable variables
 * that the layout's expressions read: the toolbar handle, the child entity and the activity. The
 * static inflate and bind factories turn the activity_add_child_info resource, or a view already
 * built from it, into an instance through ViewDataBinding. The variable setters are abstract, so a
 * concrete subclass stores each value and refreshes the views, while the getters here only read
 * the stored fields. The constructor registers the nested toolbar binding with this one, so both
 * bindings act as one unit.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.parent.activity.AddChildInfoActivity;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so callers never construct it directly. They obtain an instance from inflate or bind,
 * which return the concrete subclass for this layout.
 */
public abstract class ActivityAddChildInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btRegisterSubmit;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etClass;

  @NonNull
  public final EditText etDormitoryBuilding;

  @NonNull
  public final EditText etGrade;

  @NonNull
  public final EditText etIdentity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRoomNumber;

  @NonNull
  public final EditText etSchool;

  @NonNull
  public final EditText etStudentNum;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final ImageView ivDormitoryBuilding;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivRoomNumber;

  @NonNull
  public final ImageView ivSchool;

  @NonNull
  public final ShapeableImageView ivUploadPic;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RecyclerView rvRelationship1;

  @NonNull
  public final RecyclerView rvRelationship2;

  /**
   * Unlike the other fields, this holds a whole binding for the included toolbar layout rather
   * than a single View. Its own views are reached through it.
   */
  @NonNull
  public final ActivityPublicToolbarBinding toolBar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDormitoryBuilding;

  @NonNull
  public final TextView tvDormitoryBuildingTips;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTips;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTips;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvRelationshipTips;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvRoomNumberTips;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolTips;

  @NonNull
  public final TextView tvStudentNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine10;

  @NonNull
  public final View viewLine11;

  @NonNull
  public final View viewLine12;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  @NonNull
  public final View viewLine8;

  @NonNull
  public final View viewLine9;

  /**
   * These three protected fields are written only by the subclass's setter implementations. The
   * getters below return them, so each is null until its setter has been called.
   */
  @Bindable
  protected ToolBarHandle mToolBar;

  @Bindable
  protected ChildInfoEntity mEntity;

  @Bindable
  protected AddChildInfoActivity mActivity;

  /**
   * The view arguments arrive in the same order as the field declarations. Changing the layout's
   * ids changes this parameter list and every call that supplies it.
   */
  protected ActivityAddChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRegisterSubmit, EditText etBirthday, EditText etClass, EditText etDormitoryBuilding,
      EditText etGrade, EditText etIdentity, EditText etName, EditText etRoomNumber,
      EditText etSchool, EditText etStudentNum, ImageView ivBirthday, ImageView ivClass,
      ImageView ivDormitoryBuilding, ImageView ivGrade, ImageView ivRoomNumber, ImageView ivSchool,
      ShapeableImageView ivUploadPic, RadioButton rbFemale, RadioButton rbMale, RadioGroup rgGender,
      RecyclerView rvRelationship1, RecyclerView rvRelationship2, ActivityPublicToolbarBinding toolBar,
      TextView tvBirthday, TextView tvClass, TextView tvDormitoryBuilding,
      TextView tvDormitoryBuildingTips, TextView tvGender, TextView tvGenderTips, TextView tvGrade,
      TextView tvIdentity, TextView tvName, TextView tvNameTips, TextView tvRelationship,
      TextView tvRelationshipTips, TextView tvRoomNumber, TextView tvRoomNumberTips, TextView tvSchool,
      TextView tvSchoolTips, TextView tvStudentNum, TextView tvTips, View viewLine0, View viewLine1,
      View viewLine10, View viewLine11, View viewLine12, View viewLine2, View viewLine3,
      View viewLine4, View viewLine5, View viewLine6, View viewLine7, View viewLine8, View viewLine9) {
    // The superclass must be initialised before any field is assigned. It receives the root view
    // and the number of observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegisterSubmit = btRegisterSubmit;
    this.etBirthday = etBirthday;
    this.etClass = etClass;
    this.etDormitoryBuilding = etDormitoryBuilding;
    this.etGrade = etGrade;
    this.etIdentity = etIdentity;
    this.etName = etName;
    this.etRoomNumber = etRoomNumber;
    this.etSchool = etSchool;
    this.etStudentNum = etStudentNum;
    this.ivBirthday = ivBirthday;
    this.ivClass = ivClass;
    this.ivDormitoryBuilding = ivDormitoryBuilding;
    this.ivGrade = ivGrade;
    this.ivRoomNumber = ivRoomNumber;
    this.ivSchool = ivSchool;
    this.ivUploadPic = ivUploadPic;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGender = rgGender;
    this.rvRelationship1 = rvRelationship1;
    this.rvRelationship2 = rvRelationship2;
    this.toolBar = toolBar;
    // Called straight after toolBar is assigned, so the nested binding is linked to this one as
    // its parent from the moment the object exists.
    setContainedBinding(this.toolBar);
    this.tvBirthday = tvBirthday;
    this.tvClass = tvClass;
    this.tvDormitoryBuilding = tvDormitoryBuilding;
    this.tvDormitoryBuildingTips = tvDormitoryBuildingTips;
    this.tvGender = tvGender;
    this.tvGenderTips = tvGenderTips;
    this.tvGrade = tvGrade;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvNameTips = tvNameTips;
    this.tvRelationship = tvRelationship;
    this.tvRelationshipTips = tvRelationshipTips;
    this.tvRoomNumber = tvRoomNumber;
    this.tvRoomNumberTips = tvRoomNumberTips;
    this.tvSchool = tvSchool;
    this.tvSchoolTips = tvSchoolTips;
    this.tvStudentNum = tvStudentNum;
    this.tvTips = tvTips;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine10 = viewLine10;
    this.viewLine11 = viewLine11;
    this.viewLine12 = viewLine12;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
    this.viewLine8 = viewLine8;
    this.viewLine9 = viewLine9;
  }

  /**
   * Abstract, so the write and any view refresh happen in the concrete subclass. Passing null
   * clears the variable.
   */
  public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

  @Nullable
  public ToolBarHandle getToolBar() {
    return mToolBar;
  }

  public abstract void setEntity(@Nullable ChildInfoEntity entity);

  @Nullable
  public ChildInfoEntity getEntity() {
    return mEntity;
  }

  public abstract void setActivity(@Nullable AddChildInfoActivity activity);

  @Nullable
  public AddChildInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. This is the form that takes no parent, for a view that
    // becomes a screen's content directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the returned root view is attached
    // nowhere. The caller must place it, for example as the activity's content view.
    return (ActivityAddChildInfoBinding)ViewDataBinding.<ActivityAddChildInfoBinding>inflateInternal(inflater, R.layout.activity_add_child_info, null, false, component);
  }

  @NonNull
  public static ActivityAddChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, always with the same layout
    // resource id.
    return (ActivityAddChildInfoBinding)ViewDataBinding.<ActivityAddChildInfoBinding>inflateInternal(inflater, R.layout.activity_add_child_info, root, attachToRoot, component);
  }

  /**
   * Used when the view hierarchy already exists, for instance inflated elsewhere, instead of
   * inflating a new one.
   */
  public static ActivityAddChildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding, so the cast assumes the view was built from
    // activity_add_child_info, which the layout id passed alongside it asserts.
    return (ActivityAddChildInfoBinding)bind(component, view, R.layout.activity_add_child_info);
  }
}
