/*
 * Holds one child's details and serves as the form model for editing them. Setters of @Bindable
 * text fields call notifyPropertyChanged so bound views refresh. Id and number setters such as
 * setGradeId or setSex change their field silently, so callers set an id and its matching name
 * separately. Fields without setters (face URLs, state, guardian flag, call times) are filled only
 * by deserialization.
 */
package com.dj.module.app.common.network.retrofit.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dj.module.app.common.BR;
import com.dj.module.app.common.em.SelectContentType;

import java.io.Serializable;
import java.util.List;

/**
 * 家长端孩子信息 (/api/Parent/GetChildrenList 的一项), 也是添加/修改孩子页面的表单.
 * 表单中显示的字段为 @Bindable, setter 通知界面刷新.
 */
public class ChildInfoEntity extends BaseObservable implements Serializable {
    /**
     * Has no setter in this class, so it comes only from the parsed response.
     */
    private int id;
    private String name;
    private int sex;
    private String birthday;
    private String identityCard;
    private String num;
    private String schoolNum;
    private String schoolName;
    private int gradeId;
    private String gradeName;
    private int classId;
    private String className;
    private int dormId;
    private String dormName;
    private int dormRoomId;
    private String dormRoomName;
    private int relationType;
    private String relationName;
    private String faceUrl;
    private String checkFaceUrl;
    private int state;
    private boolean isGuardian;
    private String timUserId;
    private String callExpires;
    /**
     * Both call lists stay null unless the response contains them.
     */
    private List<CallTimeListBean> callTimeList;
    private List<CallLimitTimeListBean> callLimitTimeList;
    /**
     * 孩子所在学校服务器的地址和端口.
     */
    private String apiIp;
    private int apiPort;
    /**
     * 选择页面用的内容类型, 不来自服务器.
     */
    private SelectContentType contentType;

    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public int getSex() {
        return sex;
    }

    /**
     * No change event is raised, so a bound view does not update from this setter alone.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(BR.birthday);
    }

    @Bindable
    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
        notifyPropertyChanged(BR.identityCard);
    }

    @Bindable
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
        notifyPropertyChanged(BR.num);
    }

    public String getSchoolNum() {
        return schoolNum;
    }

    public void setSchoolNum(String schoolNum) {
        this.schoolNum = schoolNum;
    }

    @Bindable
    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
        notifyPropertyChanged(BR.schoolName);
    }

    public int getGradeId() {
        return gradeId;
    }

    /**
     * Only the id changes here; the matching setGradeName is what refreshes the screen.
     */
    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    @Bindable
    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
        notifyPropertyChanged(BR.gradeName);
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    @Bindable
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        notifyPropertyChanged(BR.className);
    }

    public int getDormId() {
        return dormId;
    }

    public void setDormId(int dormId) {
        this.dormId = dormId;
    }

    @Bindable
    public String getDormName() {
        return dormName;
    }

    public void setDormName(String dormName) {
        this.dormName = dormName;
        notifyPropertyChanged(BR.dormName);
    }

    public int getDormRoomId() {
        return dormRoomId;
    }

    /**
     * Same split as the grade: the room id is set silently, and setDormRoomName notifies.
     */
    public void setDormRoomId(int dormRoomId) {
        this.dormRoomId = dormRoomId;
    }

    @Bindable
    public String getDormRoomName() {
        return dormRoomName;
    }

    public void setDormRoomName(String dormRoomName) {
        this.dormRoomName = dormRoomName;
        notifyPropertyChanged(BR.dormRoomName);
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getCheckFaceUrl() {
        return checkFaceUrl;
    }

    public int getState() {
        return state;
    }

    public boolean isGuardian() {
        return isGuardian;
    }

    public String getTimUserId() {
        return timUserId;
    }

    public String getCallExpires() {
        return callExpires;
    }

    /**
     * Returns the internal list itself, so changes made through it change this entity.
     */
    public List<CallTimeListBean> getCallTimeList() {
        return callTimeList;
    }

    public List<CallLimitTimeListBean> getCallLimitTimeList() {
        return callLimitTimeList;
    }

    public String getApiIp() {
        return apiIp;
    }

    public void setApiIp(String apiIp) {
        this.apiIp = apiIp;
    }

    public int getApiPort() {
        return apiPort;
    }

    public void setApiPort(int apiPort) {
        this.apiPort = apiPort;
    }

    public SelectContentType getContentType() {
        return contentType;
    }

    public void setContentType(SelectContentType contentType) {
        this.contentType = contentType;
    }

    /**
     * 限制通话的日期段.
     */
    public static class CallTimeListBean implements Serializable {
        /**
         * Dates are kept as the strings received; no parsing happens here.
         */
        private String beginDate;
        private String endDate;

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }

    /**
     * 每天可通话的时间段.
     */
    public static class CallLimitTimeListBean implements Serializable {
        /**
         * Times are kept as the strings received, with no parsing or range check.
         */
        private String beginTime;
        private String endTime;

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
