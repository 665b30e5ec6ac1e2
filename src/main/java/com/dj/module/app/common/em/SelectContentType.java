/*
 * Lists the kinds of content a selection can refer to, each carrying a description text.
 */
package com.dj.module.app.common.em;

import java.io.Serializable;

public enum  SelectContentType implements Serializable {
    Relationship("关系"),School("学校"),Grade("年级"),
    Class("班级"),DormitoryBuilding("宿舍楼"),DormitoryRoom("房间号");
    private String desc;
    SelectContentType(String text){
        desc = text;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The setter changes the text for every use of that constant across the process.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
