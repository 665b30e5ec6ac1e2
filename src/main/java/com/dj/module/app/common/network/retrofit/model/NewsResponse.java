/*
 * Holds one news item: id, title, content and release time, with toString printing all four in a
 * single line. ReleaseTime stays a string and is never parsed here.
 */
package com.dj.module.app.common.network.retrofit.model;

public class NewsResponse {
    /**
     * InfoId is an int and defaults to 0 when absent; the text fields default to null, which
     * toString prints as the word null.
     */
    private int InfoId;
    private String InfoTitle;
    private String InfoContent;
    private String ReleaseTime;

    @Override
    public String toString() {
        return "NewsResponse{" +
                "InfoId=" + InfoId +
                ", InfoTitle='" + InfoTitle + '\'' +
                ", InfoContent='" + InfoContent + '\'' +
                ", ReleaseTime='" + ReleaseTime + '\'' +
                '}';
    }

    /**
     * InfoId : 1
     * InfoTitle : 消息一
     * InfoContent : 这是消息看看的吧带宽的吧看的吧
     * ReleaseTime : 2018-12-10 16:21:15
     */

    public int getInfoId() {
        return InfoId;
    }

    public void setInfoId(int InfoId) {
        this.InfoId = InfoId;
    }

    public String getInfoTitle() {
        return InfoTitle;
    }

    public void setInfoTitle(String InfoTitle) {
        this.InfoTitle = InfoTitle;
    }

    public String getInfoContent() {
        return InfoContent;
    }

    public void setInfoContent(String InfoContent) {
        this.InfoContent = InfoContent;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String ReleaseTime) {
        this.ReleaseTime = ReleaseTime;
    }
}
