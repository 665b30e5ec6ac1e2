/*
 * Holds the admin phone and the list of guardians returned after adding a child. Each guardian
 * entry also carries a local checked flag.
 */
package com.dj.module.app.common.network.retrofit.model.parent;

import java.util.ArrayList;

/**
 * 添加孩子 (/api/Parent/AddChildren) 的返回: 孩子已有的监护人列表和管理员电话.
 */
public class AddChildResponseEntity {

    private String adminPhone;
    /**
     * Null when the response has no list; the getter returns the list itself.
     */
    private ArrayList<GuardianListBean> guardianList;

    public String getAdminPhone() {
        return adminPhone;
    }

    public ArrayList<GuardianListBean> getGuardianList() {
        return guardianList;
    }

    /**
     * 一个已有的监护人. check 为选择对话框中的选中状态, 不来自服务器.
     */
    public static class GuardianListBean {
        private int childrenId;
        private String parentName;
        private String parentPhone;
        /**
         * Starts false for every parsed entry and changes only through setCheck.
         */
        private boolean check;

        public int getChildrenId() {
            return childrenId;
        }

        public void setChildrenId(int childrenId) {
            this.childrenId = childrenId;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public String getParentPhone() {
            return parentPhone;
        }

        public void setParentPhone(String parentPhone) {
            this.parentPhone = parentPhone;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
