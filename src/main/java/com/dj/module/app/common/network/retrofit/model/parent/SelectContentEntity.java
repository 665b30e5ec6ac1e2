/*
 * Holds one option in the add-child pickers and is Serializable, so a chosen option can travel
 * whole in an Intent or Bundle. Fields that come from the response have only getters and are
 * filled when the response is deserialized. The client-side fields have setters, for example to
 * mark the chosen row or to tag which picker a list belongs to.
 */
package com.dj.module.app.common.network.retrofit.model.parent;

import com.dj.module.app.common.em.SelectContentType;

import java.io.Serializable;

/**
 * 添加孩子时可选的一项: 关系(name, value), 学校(name, num, apiIp, apiPort),
 * 年级/班级/宿舍楼/房间号(id, name). sortLetters, selected, contentType 和 des 由客户端填写.
 */
public class SelectContentEntity implements Serializable {

    private int id;
    private String name;
    private String num;
    private int value;
    private String apiIp;
    private String apiPort;
    /**
     * 拼音首字母, 用于按字母排序和索引
     */
    private String sortLetters;
    private boolean selected;
    private SelectContentType contentType;
    private String des;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public int getValue() {
        return value;
    }

    public String getApiIp() {
        return apiIp;
    }

    public String getApiPort() {
        return apiPort;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public SelectContentType getContentType() {
        return contentType;
    }

    public void setContentType(SelectContentType contentType) {
        this.contentType = contentType;
    }

    /**
     * des has no getter in this class, so it is only written here.
     */
    public void setDes(String des) {
        this.des = des;
    }
}
