/*
 * Holds one submenu row: an int id, a menuId of the kind the menu join matches against MenuNum,
 * and name, path, icon path and icon name strings. It has plain accessors and a toString that
 * prints every field.
 */
package com.common.module.database.db.entity;

public class SubmenuEntity {

    /**
     * An int, so it reads 0 until set, even for a row built from an empty result.
     */
    private int id;
    private String menuId;
    private String SubmenuName;
    private String SubmenuPath;
    private String SubmenuIconPath;
    private String SubmenuIconName;

    @Override
    public String toString() {
        // String fields are quoted and id is not; a null field prints as the text null inside
        // quotes, for example menuId='null'.
        return "SubmenuEntity{" +
                "id=" + id +
                ", menuId='" + menuId + '\'' +
                ", SubmenuName='" + SubmenuName + '\'' +
                ", SubmenuPath='" + SubmenuPath + '\'' +
                ", SubmenuIconPath='" + SubmenuIconPath + '\'' +
                ", SubmenuIconName='" + SubmenuIconName + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getSubmenuName() {
        return SubmenuName;
    }

    public void setSubmenuName(String SubmenuName) {
        this.SubmenuName = SubmenuName;
    }

    public String getSubmenuPath() {
        return SubmenuPath;
    }

    public void setSubmenuPath(String SubmenuPath) {
        this.SubmenuPath = SubmenuPath;
    }

    public String getSubmenuIconPath() {
        return SubmenuIconPath;
    }

    public void setSubmenuIconPath(String SubmenuIconPath) {
        this.SubmenuIconPath = SubmenuIconPath;
    }

    public String getSubmenuIconName() {
        return SubmenuIconName;
    }

    public void setSubmenuIconName(String SubmenuIconName) {
        this.SubmenuIconName = SubmenuIconName;
    }
}
