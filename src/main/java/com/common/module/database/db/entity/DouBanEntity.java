package com.common.module.database.db.entity;

/**
 * 分页参数（表 douban）：id 自增主键，count 每页条数，start 起始位置。
 */
public class DouBanEntity {

    /**
     * 0 lets the database assign a new id on insert.
     */
    private int id;
    private int count;
    private int start;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
