package com.common.module.database.db.entity;

/**
 * One row of the menu join: the menu columns (MenuNum, MenuName) with one of its submenus.
 */
public class HomeMenuList {

    private String MenuNum;
    private String MenuName;
    private int id;
    private String menuId;
    private String SubmenuName;
    private String SubmenuPath;
    private String SubmenuIconPath;
    private String SubmenuIconName;

    public String getMenuNum() {
        return MenuNum;
    }

    public void setMenuNum(String MenuNum) {
        this.MenuNum = MenuNum;
    }

    public String getMenuName() {
        return MenuName;
    }

    public void setMenuName(String MenuName) {
        this.MenuName = MenuName;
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
