/*
 * Models one page of call history: paging counters, a completion flag, a last-data id and time,
 * and a list of DataBean entries. DataBean is the per-call item. It extends the data-binding
 * BaseObservable, so its five Bindable properties push changes to bound views when set. The outer
 * class is a plain holder that sends no notifications.
 */
package com.dj.module.app.common.network.retrofit.model.parent;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dj.module.app.common.BR;

import java.io.Serializable;
import java.util.List;

public class CallHistoryEntity {

    private int totalcount;
    private int pagecount;
    private boolean isComplete;
    private int lastDataId;
    private long lastDataTime;
    /**
     * Null until set. getData returns the stored list itself, so edits made through it change this
     * entity.
     */
    private List<DataBean> data;

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public int getPagecount() {
        return pagecount;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public boolean isIsComplete() {
        return isComplete;
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public int getLastDataId() {
        return lastDataId;
    }

    public void setLastDataId(int lastDataId) {
        this.lastDataId = lastDataId;
    }

    public long getLastDataTime() {
        return lastDataTime;
    }

    public void setLastDataTime(long lastDataTime) {
        this.lastDataTime = lastDataTime;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable lets items be written with Java serialization. Each setter of a Bindable
     * property stores the value and then calls notifyPropertyChanged with the matching generated
     * BR id.
     */
    public static class DataBean extends BaseObservable implements Serializable {

        /**
         * callId, childrenFaceUrl, timUserId and isAnswer have no Bindable getter, and their
         * setters send no notification. A view bound to them will not refresh when they change
         * after binding.
         */
        private int callId;
        private String childrenName;
        private String childrenFaceUrl;
        private String timUserId;
        private int callType;
        private boolean isAnswer;
        private int callDuration;
        private String callTime;
        private String callEndTime;

        public int getCallId() {
            return callId;
        }

        public void setCallId(int callId) {
            this.callId = callId;
        }

        @Bindable
        public String getChildrenName() {
            return childrenName;
        }

        public void setChildrenName(String childrenName) {
            this.childrenName = childrenName;
            // The field is stored before notifying, so a view that calls getChildrenName on the
            // change event sees the new value. The BR id must match the name of the Bindable
            // getter.
            notifyPropertyChanged(BR.childrenName);
        }

        public String getChildrenFaceUrl() {
            return childrenFaceUrl;
        }

        public void setChildrenFaceUrl(String childrenFaceUrl) {
            this.childrenFaceUrl = childrenFaceUrl;
        }

        public String getTimUserId() {
            return timUserId;
        }

        public void setTimUserId(String timUserId) {
            this.timUserId = timUserId;
        }

        @Bindable
        public int getCallType() {
            return callType;
        }

        public void setCallType(int callType) {
            this.callType = callType;
            notifyPropertyChanged(BR.callType);
        }

        public boolean isIsAnswer() {
            return isAnswer;
        }

        public void setIsAnswer(boolean isAnswer) {
            this.isAnswer = isAnswer;
        }

        @Bindable
        public int getCallDuration() {
            return callDuration;
        }

        public void setCallDuration(int callDuration) {
            this.callDuration = callDuration;
            notifyPropertyChanged(BR.callDuration);
        }

        @Bindable
        public String getCallTime() {
            return callTime;
        }

        public void setCallTime(String callTime) {
            this.callTime = callTime;
            notifyPropertyChanged(BR.callTime);

        }

        @Bindable
        public String getCallEndTime() {
            return callEndTime;
        }

        public void setCallEndTime(String callEndTime) {
            this.callEndTime = callEndTime;
            notifyPropertyChanged(BR.callEndTime);

        }


    }
}
