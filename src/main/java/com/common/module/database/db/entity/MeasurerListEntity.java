/*
 * Holds one measuring site name, read and written through its getter and setter.
 */
package com.common.module.database.db.entity;

/**
 * 测温点（体温服务 getmeasurerlist 的一项）。
 */
public class MeasurerListEntity {

    private String site;

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }
}
