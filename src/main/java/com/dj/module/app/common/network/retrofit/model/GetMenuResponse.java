/*
 * Models one menu entry and its submenus, each holding two copies of most values: lowercase public
 * fields and capitalized private fields that serve the Student role. Every role-dependent getter
 * calls AppMgr.getRoleType() each time it runs. It returns the capitalized field for
 * RoleType.Student and the lowercase one for any other role, so the same object can answer
 * differently if the role changes between calls. The setters for these role-dependent values write
 * only the capitalized fields, so a value set here shows through its getter only while the role is
 * Student.
 */
package com.dj.module.app.common.network.retrofit.model;

import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.mgr.AppMgr;

import java.util.List;

public class GetMenuResponse {
    public String usName;

    public String menuNum;

    public String menuName;

    public String menuPath;

    public String iconPath;

    public boolean isSDK;

    /**
     * Read by getSubmenu for non-Student roles; it differs from Submenu only in the case of its
     * first letter.
     */
    private List<SubmenuBean> submenu;

    private String MenuName;

    private List<SubmenuBean> Submenu;

    /**
     * Example: with MenuName "A" and menuName "B", this returns "A" when the role is Student and
     * "B" for any other role.
     */
    public String getMenuName() {
        if (RoleType.Student == AppMgr.getRoleType()) {
            return MenuName;
        } else {
            return menuName;
        }
    }

    public void setMenuName(String menuName) {
        MenuName = menuName;
    }

    public List<SubmenuBean> getSubmenu() {
        if (RoleType.Student == AppMgr.getRoleType()) {
            return Submenu;
        } else {
            return submenu;
        }
    }

    public void setSubmenu(List<SubmenuBean> submenu) {
        Submenu = submenu;
    }

    /**
     * Uses the same two-field scheme as the outer class: lowercase public fields for other roles
     * and capitalized private fields for the Student role.
     */
    public static class SubmenuBean {

        public String usName;

        public String submenuNum;

        public String submenuName;

        public String submenuPath;

        public String submenuIconPath;

        /**
         * businessSystem, apiDomain, apiIp and apiPort are the non-Student sources of the matching
         * getters; minAndroidBuild and minIosBuild have no role-dependent counterpart.
         */
        public String businessSystem;
        public String apiDomain;
        public String apiIp;
        /**
         * Kept as text, while the Student counterpart ApiPort is an int; getApiPort converts this
         * one.
         */
        public String apiPort;
        public int minAndroidBuild;
        public int minIosBuild;

        /**
         * The same field serves every role, with no role switch in its getter or setter.
         */
        private long unReadCount;//未读消息数量

        //学生版接口走这里
        private String SubmenuName;
        private String SubmenuPath;
        private String SubmenuIconPath;
        private String SubmenuIconName;
        private String ApiDomain;
        private String ApiIp;
        private int ApiPort;
        private String BusinessSystem;

        public long getUnReadCount() {
            return unReadCount;
        }

        public void setUnReadCount(long unReadCount) {
            this.unReadCount = unReadCount;
        }

        public String getSubmenuName() {
            if (RoleType.Student == AppMgr.getRoleType()) {
                return SubmenuName;
            } else {
                return submenuName;
            }
        }

        public void setSubmenuName(String submenuName) {
            SubmenuName = submenuName;
        }

        public String getSubmenuPath() {
            if (RoleType.Student == AppMgr.getRoleType()) {
                return SubmenuPath;
            } else {
                return submenuPath;
            }
        }

        public void setSubmenuPath(String submenuPath) {
            SubmenuPath = submenuPath;
        }

        public String getSubmenuIconPath() {
            if (RoleType.Student == AppMgr.getRoleType()) {
                return SubmenuIconPath;
            } else {
                return submenuIconPath;
            }
        }

        public void setSubmenuIconPath(String submenuIconPath) {
            SubmenuIconPath = submenuIconPath;
        }

        /**
         * Has no role switch and returns SubmenuIconName for every role.
         */
        public String getSubmenuIconName() {
            return SubmenuIconName;
        }

        public void setSubmenuIconName(String submenuIconName) {
            SubmenuIconName = submenuIconName;
        }

        public String getApiDomain() {
            if (RoleType.Student == AppMgr.getRoleType()) {
                return ApiDomain;
            } else {
                return apiDomain;
            }
        }

        public void setApiDomain(String apiDomain) {
            ApiDomain = apiDomain;
        }

        public String getApiIp() {
            if (RoleType.Student == AppMgr.getRoleType()) {
                return ApiIp;
            } else {
                return apiIp;
            }
        }

        public void setApiIp(String apiIp) {
            ApiIp = apiIp;
        }

        /**
         * For Student, returns the int ApiPort as is. Otherwise it parses the text apiPort: "8080"
         * gives 8080, while null, "" or "abc" make Integer.parseInt throw, and the catch returns
         * 0. So 0 stands for both a missing and an unparsable port.
         */
        public int getApiPort() {
            if (RoleType.Student == AppMgr.getRoleType()) {
                return ApiPort;
            } else {
                try {
                    return Integer.parseInt(apiPort);
                } catch (Exception e) {
                    return 0;
                }
            }
        }

        public void setApiPort(int apiPort) {
            ApiPort = apiPort;
        }

        /**
         * Reads BusinessSystem for the Student role and businessSystem otherwise.
         */
        public String getBusinessSystem() {
            if (RoleType.Student == AppMgr.getRoleType()) {
                return BusinessSystem;
            } else {
                return businessSystem;
            }
        }

        public void setBusinessSystem(String businessSystem) {
            BusinessSystem = businessSystem;
        }
    }
}
