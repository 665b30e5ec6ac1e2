/*
 * Holds a ClassStatus string and a list of ClassDataBean entries. Each entry describes one class
 * with its name, time text, room, building, id, teacher, TimeNum and ConpusNum, all kept as
 * strings. Nothing is parsed or validated, so callers get the server text unchanged.
 */
package com.dj.module.app.common.network.retrofit.model;

import java.util.List;

public class ClassSignResponse {
    /**
     * ClassStatus : 1
     */

    private String ClassStatus;
    /**
     * Null rather than empty when the key is missing, so callers must check it for null before
     * iterating.
     */
    private List<ClassDataBean> ClassData;

    public String getClassStatus() {
        return ClassStatus;
    }

    public void setClassStatus(String ClassStatus) {
        this.ClassStatus = ClassStatus;
    }

    public List<ClassDataBean> getClassData() {
        return ClassData;
    }

    public void setClassData(List<ClassDataBean> ClassData) {
        this.ClassData = ClassData;
    }

    /**
     * One list element; all eight fields are strings, and any of them is null when its key is
     * absent.
     */
    public static class ClassDataBean {
        /**
         * ClassName : 信号与系统
         * ClassTime : 星期日第3节-第4节
         * ClassId : 300255C90101
         * TimeNum : 2021-04-18-3-4
         * ConpusNum : GD
         */

        private String ClassName;
        private String ClassTime;
        private String ClassRoom;
        private String TeacherBuilding;
        /**
         * ClassId is text, so leading zeros or letters are kept as sent.
         */
        private String ClassId;
        private String Teacher;
        /**
         * Stored as one raw dash-joined string; nothing here parses it.
         */
        private String TimeNum;
        /**
         * Spelled ConpusNum; the JSON key must use the same spelling for the value to be filled.
         */
        private String ConpusNum;

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getClassTime() {
            return ClassTime;
        }

        public void setClassTime(String ClassTime) {
            this.ClassTime = ClassTime;
        }

        public String getClassRoom() {
            return ClassRoom;
        }

        public void setClassRoom(String ClassRoom) {
            this.ClassRoom = ClassRoom;
        }

        public String getTeacherBuilding() {
            return TeacherBuilding;
        }

        public void setTeacherBuilding(String TeacherBuilding) {
            this.TeacherBuilding = TeacherBuilding;
        }

        public String getClassId() {
            return ClassId;
        }

        public void setClassId(String ClassId) {
            this.ClassId = ClassId;
        }

        public String getTeacher() {
            return Teacher;
        }

        public void setTeacher(String Teacher) {
            this.Teacher = Teacher;
        }

        public String getTimeNum() {
            return TimeNum;
        }

        public void setTimeNum(String TimeNum) {
            this.TimeNum = TimeNum;
        }

        public String getConpusNum() {
            return ConpusNum;
        }

        public void setConpusNum(String ConpusNum) {
            this.ConpusNum = ConpusNum;
        }
    }
}
