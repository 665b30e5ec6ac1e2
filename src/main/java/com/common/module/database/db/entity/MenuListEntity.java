package com.common.module.database.db.entity;

/**
 * Holds MenuNum and MenuName; MenuNum is the value the menu join compares with submenuList.menuId.
 */
public class MenuListEntity {

    private String MenuNum;
    private String MenuName;

    @Override
    public String toString() {
        return "MenuListEntity{" +
                "MenuNum='" + MenuNum + '\'' +
                ", MenuName='" + MenuName + '\'' +
                '}';
    }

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
