/*
 * Plain data holder for one product, keyed by an int id, with a name and a getter and setter for
 * each.
 */
package com.common.module.database.db.entity;

/**
 * 商品（表 product），以 id 为主键。
 */
public class ProductEntity {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
