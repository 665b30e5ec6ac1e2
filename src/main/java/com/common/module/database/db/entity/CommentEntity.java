/*
 * Plain data holder for one product comment: an id, the id of the product it belongs to, and the
 * comment text, each with a getter and a setter.
 */
package com.common.module.database.db.entity;

/**
 * 商品评论（表 comment），按 productId 归属商品。
 */
public class CommentEntity {

    private int id;
    private int productId;
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
