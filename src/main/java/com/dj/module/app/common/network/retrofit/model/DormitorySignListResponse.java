/*
 * Groups a Building string with a list of SignListBean entries, each carrying an Address, a
 * Description and a SignTime string.
 */
package com.dj.module.app.common.network.retrofit.model;

import java.util.List;

public class DormitorySignListResponse {

    /**
     * Building : 16栋
     */

    private String Building;
    /**
     * Null rather than an empty list when the key is absent, so callers must check it before
     * iterating.
     */
    private List<SignListBean> SignList;

    public String getBuilding() {
        return Building;
    }

    public void setBuilding(String Building) {
        this.Building = Building;
    }

    public List<SignListBean> getSignList() {
        return SignList;
    }

    public void setSignList(List<SignListBean> SignList) {
        this.SignList = SignList;
    }

    /**
     * One sign entry; all three fields are strings and none is parsed.
     */
    public static class SignListBean {
        /**
         * Description : null
         * SignTime : 2020/09/07 12:01:00
         */

        private String Address;
        /**
         * Can be null, as the sample shows, so display code has to handle a missing description.
         */
        private String Description;
        /**
         * The time is kept as server text, so sorting or comparing entries needs parsing first.
         */
        private String SignTime;

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String SignTime) {
            this.SignTime = SignTime;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }
    }
}
