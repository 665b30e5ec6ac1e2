/*
 * Plain holder for one ad record: an int id, a version string, an image path and image name, a
 * target path and an int sort value, each read and written only through its getter and setter.
 */
package com.common.module.database.db.entity;

/**
 * 广告实体类
 */
public class HomeADInfoEntity {
    private int id;
    private String Version;
    private String ImgPath;
    private String ImgName;
    private String AdPath;
    /**
     * A bare int, so it reads 0 until set; nothing in this class orders by it.
     */
    private int AdSort;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public String getImgName() {
        return ImgName;
    }

    public void setImgName(String imgName) {
        ImgName = imgName;
    }

    public String getAdPath() {
        return AdPath;
    }

    public void setAdPath(String adPath) {
        AdPath = adPath;
    }

    public int getAdSort() {
        return AdSort;
    }

    public void setAdSort(int adSort) {
        AdSort = adSort;
    }
}
