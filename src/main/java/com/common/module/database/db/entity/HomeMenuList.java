package com.common.module.database.db.entity;

/**
 * One row of the menu join: the menu columns (MenuNum, MenuName) with one of its submenus.
 */
public class HomeMenuList extends SubmenuEntity {

    private String MenuNum;
    private String MenuName;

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
}
