/*
 * Holds one ad record: an id, an int AtNum, a name, two date-time strings, a visit id and a nested
 * Content object with image, URL and text strings. There is no logic beyond getters and setters.
 * With the plain Gson built in RetrofitHelper, no naming policy or @SerializedName is set, so each
 * field name must match its JSON key exactly, including case.
 */
package com.dj.module.app.common.network.retrofit.model;

public class AdResponse {
    /**
     * Uniqueid : 02/06/2020
     * AtNum : 0
     * Name : PM
     * DateTime : 2019/12/23
     * EndDateTime : 2020/06/02
     * UserVisitGuid : null
     */

    private String Uniqueid;
    /**
     * A primitive, so an absent key leaves it 0 rather than null.
     */
    private int AtNum;
    private String Name;
    /**
     * Null when the payload has no Content object; callers must check it before reading the image,
     * URL or text.
     */
    private ContentBean Content;
    /**
     * Dates stay as raw strings, so any comparison or formatting needs the caller to parse them.
     */
    private String DateTime;
    private String EndDateTime;
    private String UserVisitGuid;

    public String getUniqueid() {
        return Uniqueid;
    }

    public void setUniqueid(String uniqueid) {
        Uniqueid = uniqueid;
    }

    public int getAtNum() {
        return AtNum;
    }

    public void setAtNum(int atNum) {
        AtNum = atNum;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getEndDateTime() {
        return EndDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        EndDateTime = endDateTime;
    }

    public String getUserVisitGuid() {
        return UserVisitGuid;
    }

    public void setUserVisitGuid(String userVisitGuid) {
        UserVisitGuid = userVisitGuid;
    }

    /**
     * Nested object for the Content key; its three string fields are left null when absent.
     */
    public static class ContentBean {
        /**
         * Text : 测试广告1
         */

        private String Img;
        private String Url;
        private String Text;

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }
    }
}
