/*
 * Lets a parent add a child or edit one, gathering name, gender, birthday, relationship, school,
 * grade, class, dormitory and an optional cropped photo into one ChildInfoEntity that
 * AddChildInfoViewModel sends to the server. onCreate injects the routed extras, then initData
 * (which may swap in the entity being edited), then initEven (which reads that entity). School
 * through room come back from a chooser screen via onActivityResult, which clears dependent
 * choices when a parent choice changes. Relationships load into two grids that share one
 * selection. On success, saving finishes with result 117.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.common.module.database.db.entity.ParentRoleHostEntity;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.em.SelectContentType;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.parent.AddChildResponseEntity;
import com.dj.module.app.common.network.retrofit.model.parent.SelectContentEntity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityAddChildInfoBinding;
import com.dj.module.app.home.home.modules.parent.adapter.RelationshipAdapter;
import com.dj.module.app.home.home.modules.parent.cropperPic.WeChatPresenter;
import com.dj.module.app.home.home.modules.parent.dialog.RelationshipDialog;
import com.dj.module.app.home.home.modules.parent.viewmodel.AddChildInfoViewModel;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddChildInfoActivity extends AppBaseActivity implements View.OnClickListener{

    private ActivityAddChildInfoBinding binding;
    public AddChildInfoViewModel mViewModel;
    /**
     * Starts at 1, and initEven overwrites it from the entity's sex; only the radio group listener
     * changes it afterwards, and clickSave copies it into the entity just before sending.
     */
    private int gender = 1;//1男，2女
    /**
     * Holds the serialized ChildInfoEntity under key "ChildInfoEntity" when editing; read only
     * when type is 2.
     */
    @Autowired
    Bundle bundle;
    /**
     * Any value other than 1, including 0 when the extra is absent, makes clickSave take the
     * update path.
     */
    @Autowired
    int type;//1新增，2编辑
    /**
     * The single object that the layout binds to, the chooser screen receives and the save
     * requests read; onClick and onActivityResult mutate it in place.
     */
    private ChildInfoEntity mEntity;
    /**
     * Each list receives up to three relationships from the server list, in order.
     */
    private List<SelectContentEntity> mRelationList1 = new ArrayList<>();
    /**
     * Receives every server relationship after the first three.
     */
    private List<SelectContentEntity> mRelationList2 = new ArrayList<>();
    private RelationshipAdapter mAdapter1,mAdapter2;
    /**
     * The last relationship tapped in either grid; clickSave copies its name and value into the
     * entity only if it is non-null.
     */
    private SelectContentEntity mCurRelationship;

    /**
     * Request code for every chooser launch in onClick; onActivityResult accepts results only for
     * this code.
     */
    private static final int REQUEST_CODE = 113;
    private static final int RESULT_CODE = 117;
    /**
     * Cropped photo from picker(); stays null if no photo was chosen and is then passed as null to
     * the add or update request.
     */
    private File mFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(ResUtils.getString(this, "add_child_info"));
        // The binding must exist before the toolbar, activity and entity are set on it, and before
        // initEven registers listeners on its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_child_info);
        // Must run before initData, because initData reads type and bundle, which are empty until
        // injection.
        ARouter.getInstance().inject(this);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);
        // A blank entity serves the add case; initData replaces it when editing.
        mEntity = new ChildInfoEntity();
        binding.setEntity(mEntity);
        mViewModel = ViewModelProviders.of(this).get(AddChildInfoViewModel.class);
        initData();
        initEven();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Both conditions are required: with type 2 but no bundle, or with a null entity in it,
        // the screen stays as a blank add form.
        if( type == 2 && bundle!=null ){
            ChildInfoEntity entity = (ChildInfoEntity) bundle.getSerializable("ChildInfoEntity");
            if(entity!=null){
                mEntity = entity;
                binding.setEntity(entity);
                String faceUrl = mEntity.getFaceUrl();
                // Loads the stored face image only when a URL is present, so the upload view keeps
                // its default image otherwise.
                if(CollectionUtils.isNotBlack(faceUrl)){
                    Glide.with(this).load(faceUrl).into(binding.ivUploadPic);
                }
            }
        }
        // Called in both add and edit modes, because the relationship grids are always filled from
        // the server.
        getRelationship();
    }

    /**
     * Reloads both relationship lists under a loading dialog; also called again from clickSave
     * when both lists are still empty.
     */
    private void getRelationship(){
        showLoadingDialog();
        mViewModel.getContentList(null, new DataCallBack<List<SelectContentEntity>>() {
            @Override
            public void onSuccess(List<SelectContentEntity> data) {
                // Clearing first keeps repeated loads from appending duplicates to the grids.
                mRelationList1.clear();
                mRelationList2.clear();
                if(CollectionUtils.listIsNotBlank(data)){
                    dealData(data);
                }
                // The adapters are created in initEven, which runs after initData starts this
                // request, so this relies on the reply arriving after onCreate has finished.
                mAdapter1.notifyDataSetChanged();
                mAdapter2.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 前三个关系放入第一组，其余放入第二组
     */
    private void dealData(List<SelectContentEntity> data) {
        SelectContentEntity entity;
        // Example: with five relationships, indices 0–2 go to the first list and indices 3–4 go to
        // the second.
        for (int i = 0; i < data.size(); i++) {
            entity = data.get(i);
            if(i<=2){
                mRelationList1.add(entity);
            }else {
                mRelationList2.add(entity);
            }
        }
    }

    /**
     * 初始化事件
     */
    private void initEven() {
        binding.etBirthday.setOnClickListener(this);
        binding.etIdentity.setOnClickListener(this);
        binding.etSchool.setOnClickListener(this);
        binding.etGrade.setOnClickListener(this);
        binding.etClass.setOnClickListener(this);
        binding.etDormitoryBuilding.setOnClickListener(this);
        binding.etRoomNumber.setOnClickListener(this);
        binding.ivUploadPic.setOnClickListener(this);

        // Must come after initData so that, when editing, the sex of the loaded entity is shown; 0
        // (unset) falls back to 1, so the male button is checked by default.
        gender = mEntity.getSex();
        if (gender==0){
            gender = 1;
        }
        if(gender == 1){
            binding.rbMale.setChecked(true);
        }else {
            binding.rbFemale.setChecked(true);
        }
        binding.rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_male){    //选中男性
                    gender = 1;
                }else if( checkedId == R.id.rb_female){//选中女性
                    gender = 2;
                }
            }
        });
        //关系选择1
        mAdapter1 = new RelationshipAdapter();
        // The three-column grid fits the first group's three entries in one row.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this,3,RecyclerView.VERTICAL,false);
        binding.rvRelationship1.setLayoutManager(gridLayoutManager1);
        binding.rvRelationship1.setAdapter(mAdapter1);
        // The adapter is given the same list object that dealData fills, so notifyDataSetChanged
        // alone shows new data.
        mAdapter1.setNewInstance(mRelationList1);
        mAdapter1.addChildClickViewIds(R.id.item);
        mAdapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped entry as selected, records it as mCurRelationship, and
                // then clears every entry in the second group, so at most one relationship is
                // selected across both grids.
                List<SelectContentEntity> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    SelectContentEntity entity = data.get(i);
                    if(position == i){
                        entity.setSelected(true);
                        mCurRelationship = entity;
                    }else {
                        entity.setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
                for (int i = 0; i < mRelationList2.size(); i++) {
                    SelectContentEntity entity = mRelationList2.get(i);
                    entity.setSelected(false);
                }
                mAdapter2.notifyDataSetChanged();
            }
        });
        //关系选择2
        mAdapter2 = new RelationshipAdapter();
        // The second group uses four columns, so e.g. six extra relationships show as two rows of
        // four and two.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this,4,RecyclerView.VERTICAL,false);
        binding.rvRelationship2.setLayoutManager(gridLayoutManager2);
        binding.rvRelationship2.setAdapter(mAdapter2);
        mAdapter2.setNewInstance(mRelationList2);
        mAdapter2.addChildClickViewIds(R.id.item);
        mAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Mirrors the first grid's handler: selects the tapped entry here and clears every
                // entry in the first group.
                List<SelectContentEntity> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    SelectContentEntity entity = data.get(i);
                    if(position == i){
                        entity.setSelected(true);
                        mCurRelationship = entity;
                    }else {
                        entity.setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
                for (int i = 0; i < mRelationList1.size(); i++) {
                    SelectContentEntity entity = mRelationList1.get(i);
                    entity.setSelected(false);
                }
                mAdapter1.notifyDataSetChanged();
            }
        });
    }

    /**
     * Applies the chosen relationship, then validates in this order: name, relationship, school,
     * building, room. The first blank value shows a toast and returns before any loading dialog
     * appears. When editing, the relationship name already stored on the entity satisfies the
     * check even if nothing was tapped.
     */
    public void clickSave(View view){//保存孩子信息
        if(mCurRelationship!=null){
            mEntity.setRelationName(mCurRelationship.getName());
            mEntity.setRelationType(mCurRelationship.getValue());
        }
        // If both lists are empty, the user could not have picked a relationship, so the lists are
        // refetched and the save is abandoned until the next tap.
        if(!CollectionUtils.listIsNotBlank(mRelationList1) && !CollectionUtils.listIsNotBlank(mRelationList2)){
            getRelationship();
            ToastUtils.showShort("获取不到关系列表，正在获取");
            return;
        }
        String name = mEntity.getName();
        String birthday = mEntity.getBirthday();
        String identityCard = mEntity.getIdentityCard();
        String relationName = mEntity.getRelationName();
        String schoolName = mEntity.getSchoolName();
        String dormName = mEntity.getDormName();
        String dormRoomName = mEntity.getDormRoomName();
        if(!CollectionUtils.isNotBlack(name)){
            ToastUtils.showShort("请输姓名");
            return;
        }
        if(!CollectionUtils.isNotBlack(relationName)){
            ToastUtils.showShort("请选择关系");
            return;
        }
        if(!CollectionUtils.isNotBlack(schoolName)){
            ToastUtils.showShort("请选择学校");
            return;
        }
        if(!CollectionUtils.isNotBlack(dormName)){
            ToastUtils.showShort("请选宿舍楼");
            return;
        }
        if(!CollectionUtils.isNotBlack(dormRoomName)){
            ToastUtils.showShort("请选择房间号");
            return;
        }
        showLoadingDialog();
        // Stores the selected school's API address and port through SPService before the add or
        // update request is sent.
        ParentRoleHostEntity parentRoleHostEntity = new ParentRoleHostEntity();
        parentRoleHostEntity.setApiIp(mEntity.getApiIp());
        parentRoleHostEntity.setApiPort(mEntity.getApiPort());
        SPService.putParentRoleHostEntity(parentRoleHostEntity);
        // Copies gender into the entity here because the radio listener only updates the field.
        mEntity.setSex(gender);
        // Type 1 adds a new child; every other value, including an absent extra (0), updates by
        // entity id.
        if(type == 1){
            addChildInfo();
        }else {
            updateChildInfo();
        }
    }

    private void addChildInfo() {
        // Sends the photo file (possibly null) together with ids and fields from the entity; the
        // outcome is handled by dealAddChildResponse or shown as a toast.
        mViewModel.addChildren(mFile,
                mEntity.getNum(),
                mEntity.getName(),
                mEntity.getSex(),
                mEntity.getBirthday(),
                mEntity.getIdentityCard(),
                mEntity.getSchoolNum(),
                mEntity.getGradeId(),
                mEntity.getClassId(),
                mEntity.getDormId(),
                mEntity.getDormRoomId(),
                mEntity.getRelationType(), new DataCallBack<BaseCallBean<AddChildResponseEntity>>() {
                    @Override
                    public void onSuccess(BaseCallBean<AddChildResponseEntity> data) {
                        AddChildResponseEntity responseEntity = data.getData();
                        // A reply without data shows the server's message and keeps the form open
                        // for another try.
                        if(responseEntity == null){
                            ToastUtils.showShort(data.getMsg());
                            return;
                        }
                        dealAddChildResponse(data, responseEntity);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoadingDialog();
                    }
                });
    }

    private void dealAddChildResponse(BaseCallBean<AddChildResponseEntity> data, AddChildResponseEntity responseEntity) {
        // An empty or absent guardian list means the child was added directly: show the message,
        // return 117 and close. Otherwise the child already has guardians, and the user must
        // choose one of them or the admin.
        ArrayList<AddChildResponseEntity.GuardianListBean> guardianList = responseEntity.getGuardianList();
        if(!CollectionUtils.listIsNotBlank(guardianList)){
            ToastUtils.showShort(data.getMsg());
            Intent intent = new Intent();
            setResult(117,intent);
            finish();
            return;
        }
        // A synthetic last entry with childrenId -1 stands for "none of these, contact the admin"
        // and carries the admin phone, so the dialog's confirm can tell it apart from real
        // guardians.
        AddChildResponseEntity.GuardianListBean bean = new AddChildResponseEntity.GuardianListBean();
        bean.setChildrenId(-1);
        bean.setParentName("以上都不认识，需要联系管理员");
        bean.setParentPhone(responseEntity.getAdminPhone());
        guardianList.add(guardianList.size(),bean);
        RelationshipDialog.showInfoTipsDialog(this, "识别到 " + mEntity.getName() + " 已被其他亲友添加，请确定 以下信息里有无您认识的亲友。", guardianList, new RelationshipDialog.DialogCallBack() {
            @Override
            public void comfirm(AddChildResponseEntity.GuardianListBean guardianListBean) {
                // The -1 entry dials the admin. Any other entry links the current user to that
                // existing child with the chosen relationship type, then finishes with 117 on
                // success.
                if(guardianListBean.getChildrenId() == -1){
                    String parentPhone = guardianListBean.getParentPhone();
                    callPhone(parentPhone);
                }else {
                    showLoadingDialog();
                    mViewModel.addRelation(guardianListBean.getChildrenId(), mEntity.getRelationType(), new DataCallBack<BaseCallBean>() {
                        @Override
                        public void onSuccess(BaseCallBean data) {
                            ToastUtils.showShort(data.getMsg());
                            Intent intent = new Intent();
                            setResult(117,intent);
                            finish();
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.showShort(msg);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            dismissLoadingDialog();
                        }
                    });
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    @SuppressLint("CheckResult")
    public void callPhone(String mobile) {
        new RxPermissions(this).requestEachCombined(Manifest.permission.CALL_PHONE).subscribe(permission -> {
            if (permission.granted) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + mobile);
                intent.setData(data);
                startActivity(intent);
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.showShort("需要使用到拨打电话权限");
            }
        });
    }

    /**
     * Same flow as addChildInfo, but it identifies the child by the entity's id and passes no
     * relationship type. On success it returns 117 and closes.
     */
    private void updateChildInfo() {
        mViewModel.updateChildren(mFile,
                mEntity.getId(),
                mEntity.getNum(),
                mEntity.getName(),
                mEntity.getSex(),
                mEntity.getBirthday(),
                mEntity.getIdentityCard(),
                mEntity.getSchoolNum(),
                mEntity.getGradeId(),
                mEntity.getClassId(),
                mEntity.getDormId(),
                mEntity.getDormRoomId(),new DataCallBack<BaseCallBean>() {
                    @Override
                    public void onSuccess(BaseCallBean data) {
                            ToastUtils.showShort(data.getMsg());
                            Intent intent = new Intent();
                            setResult(117,intent);
                            finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 显示出生日期选择器
     */
    private void showTimePicker(String clickArea) {
        // The picker opens on today's date; startDate and endDate are built here but not passed to
        // the builder.
        Calendar selectedDate = Calendar.getInstance();//默认选中当前日期
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();//终止时间
        startDate.set(2013,0,1);
        endDate.set(2020,11,31);
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the chosen date as text, e.g. 5 March 2015 becomes "2015-03-05".
                String s = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                mEntity.setBirthday(s);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText(clickArea)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setDate(selectedDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the chooser launched with REQUEST_CODE and returning code 114 are
        // read; any others, or a missing extra, leave the entity unchanged.
        if((requestCode == REQUEST_CODE) && (resultCode==114)){
            if(data!=null){
                SelectContentEntity entity = (SelectContentEntity) data.getSerializableExtra("SelectContentEntity");
                if(entity!=null){
                    SelectContentType contentType = entity.getContentType();
                    // Each content type writes its own id and name pair into the entity. Changing
                    // a parent choice first clears the choices that depend on it.
                    switch (contentType){
                        case Relationship:
                            mEntity.setRelationName(entity.getName());
                            mEntity.setRelationType(entity.getValue());
                            break;
                        case School:
                            String schoolNum = mEntity.getSchoolNum();
                            // The fields are cleared only when a different school replaces an
                            // existing one; the first pick (blank number) or re-picking the same
                            // school keeps grade, class, building and room.
                            if(CollectionUtils.isNotBlack(schoolNum) && !schoolNum.equals(entity.getNum())){
                                //清空年级、班级、宿舍楼和房间号
                                ArrayList<EditText> editTexts = new ArrayList<>(Arrays.asList(binding.etGrade, binding.etClass, binding.etDormitoryBuilding, binding.etRoomNumber));
                                clearText(editTexts);
                            }
                            mEntity.setSchoolNum(entity.getNum());
                            mEntity.setSchoolName(entity.getName());
                            mEntity.setApiIp(entity.getApiIp());
                            // The port arrives as a string; a value that is not a number makes
                            // parseInt throw.
                            mEntity.setApiPort(Integer.parseInt(entity.getApiPort()));
                            break;
                        case Grade:
                            // A new grade invalidates the class; e.g. switching grade 3 to 4
                            // resets class id to 0 and name to null.
                            if(mEntity.getGradeId() != entity.getId()){
                                //清空班级
                                ArrayList<EditText> editTexts = new ArrayList<>(Arrays.asList(binding.etClass));
                                clearText(editTexts);
                            }
                            mEntity.setGradeId(entity.getId());
                            mEntity.setGradeName(entity.getName());
                            break;
                        case Class:
                            int classId = mEntity.getClassId();
                            mEntity.setClassId(entity.getId());
                            mEntity.setClassName(entity.getName());
                            break;
                        case DormitoryBuilding:
                            // A new building invalidates the room number chosen under the old one.
                            if(mEntity.getDormId() != entity.getId()){
                                ArrayList<EditText> editTexts = new ArrayList<>(Arrays.asList(binding.etRoomNumber));
                                clearText(editTexts);
                            }
                            mEntity.setDormId(entity.getId());
                            mEntity.setDormName(entity.getName());
                            break;
                        case DormitoryRoom:
                            mEntity.setDormRoomId(entity.getId());
                            mEntity.setDormRoomName(entity.getName());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Clears by resetting the bound entity's id to 0 and name to null for each given view. The
     * views are identified by reference against the binding, so other EditTexts are ignored.
     */
    private void clearText(ArrayList<EditText> editTexts) {
        for (int i = 0; i < editTexts.size(); i++) {
            EditText editText = editTexts.get(i);
            if(editText == binding.etGrade){
                mEntity.setGradeId(0);
                mEntity.setGradeName(null);
            }else if(editText == binding.etClass){
                mEntity.setClassId(0);
                mEntity.setClassName(null);
            }else if(editText == binding.etDormitoryBuilding){
                mEntity.setDormId(0);
                mEntity.setDormName(null);
            } else if(editText == binding.etRoomNumber){
                mEntity.setDormRoomId(0);
                mEntity.setDormRoomName(null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.et_birthday) {
            // Hides the keyboard first so it does not cover the picker, which is shown with a
            // blank title.
            if (KeyboardUtils.isSoftInputVisible(AddChildInfoActivity.this)) {
                KeyboardUtils.hideSoftInput(AddChildInfoActivity.this);
            }
            showTimePicker("   ");
        }
        //选择学校
        if(i == R.id.et_school){
            Bundle bundle = new Bundle();
            // This is the same object as mEntity, not a copy: setting contentType marks mEntity
            // too, and the chooser receives the whole entity so it can filter by school and
            // similar fields.
            ChildInfoEntity entity = mEntity;
            entity.setContentType(SelectContentType.School);
            bundle.putSerializable("ChildInfoEntity",entity);
            ARouter.getInstance().build("/moduleAppHome/ChooseContentActivity")
                    .withBundle("bundle",bundle).navigation(this,REQUEST_CODE);
        } else if(i == R.id.et_grade){
            // Grade and building both need a school chosen first, class needs a grade, and room
            // needs a building; a missing prerequisite shows a toast and opens nothing.
            if (!CollectionUtils.isNotBlack(mEntity.getSchoolName())) {
                ToastUtils.showShort("请先选择学校！");
                return;
            }
            Bundle bundle = new Bundle();
            ChildInfoEntity entity = mEntity;
            entity.setContentType(SelectContentType.Grade);
            bundle.putSerializable("ChildInfoEntity",entity);
            ARouter.getInstance().build("/moduleAppHome/ChooseContentActivity")
                    .withBundle("bundle",bundle).navigation(this,REQUEST_CODE);
        } else if(i == R.id.et_class){
            if (!CollectionUtils.isNotBlack(mEntity.getGradeName())) {
                ToastUtils.showShort("请先选择年级！");
                return;
            }
            Bundle bundle = new Bundle();
            ChildInfoEntity entity = mEntity;
            entity.setContentType(SelectContentType.Class);
            bundle.putSerializable("ChildInfoEntity",entity);
            ARouter.getInstance().build("/moduleAppHome/ChooseContentActivity")
                    .withBundle("bundle",bundle).navigation(this,REQUEST_CODE);
        } else if(i == R.id.et_dormitory_building){
            if (!CollectionUtils.isNotBlack(mEntity.getSchoolName())) {
                ToastUtils.showShort("请先选择学校！");
                return;
            }
            Bundle bundle = new Bundle();
            ChildInfoEntity entity = mEntity;
            entity.setContentType(SelectContentType.DormitoryBuilding);
            bundle.putSerializable("ChildInfoEntity",entity);
            ARouter.getInstance().build("/moduleAppHome/ChooseContentActivity")
                    .withBundle("bundle",bundle).navigation(this,REQUEST_CODE);
        } else if(i == R.id.et_room_number){
            if (!CollectionUtils.isNotBlack(mEntity.getDormName())) {
                ToastUtils.showShort("请先选择宿舍楼！");
                return;
            }
            Bundle bundle = new Bundle();
            ChildInfoEntity entity = mEntity;
            entity.setContentType(SelectContentType.DormitoryRoom);
            bundle.putSerializable("ChildInfoEntity",entity);
            ARouter.getInstance().build("/moduleAppHome/ChooseContentActivity")
                    .withBundle("bundle",bundle).navigation(this,REQUEST_CODE);
        } else if(i == R.id.iv_upload_pic){
            selectPic();
        }
    }

    @SuppressLint("CheckResult")
    private void selectPic() {
        // Opens the picker only when both storage permissions are granted; a refusal does nothing.
        new RxPermissions(this).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe((Permission permission) -> {
                    if (permission.granted) {
                        picker();
                    }
                });
    }

    private void picker() {
        // Allows only images, excluding GIF, and crops to a 1:1 square with a 50 margin. The crop
        // is not saved to DCIM.
        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .mimeTypes(MimeType.ofImage())//只选择图片
                .filterMimeTypes(MimeType.GIF)//要过滤的类型
                .cropStyle(2)
                .cropSaveInDCIM(false)
                .setCropRatio(1, 1)
                .cropRectMinMargin(50) //区域边沿距离
                .cropGapBackgroundColor(Color.TRANSPARENT)
                .crop(this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        Log.e("onImagePickComplete", "----------------items = " + items.size());
                        if(CollectionUtils.listIsNotBlank(items)){
                            // Only the first item's crop path is kept; it becomes mFile for the
                            // next save and is shown in the upload view, with the upload icon as
                            // placeholder and error image.
                            mFile = new File(items.get(0).getCropUrl());
                            Glide.with(AddChildInfoActivity.this).load(mFile)
                                    .placeholder(R.mipmap.uploading_photograph_icon)
                                    .error(R.mipmap.uploading_photograph_icon)
                                    .into(binding.ivUploadPic);
                        }
                    }
                });
    }
}
