/*
 * Holds an update check result: a force flag with a build number, title and content, a second
 * ForceBuild group with its own title and content, a url string and an int PushFrequency. Field
 * names mix lower and upper case, and with no @SerializedName each JSON key must match that exact
 * spelling.
 */
package com.dj.module.app.common.network.retrofit.model;

public class AppCheckUpdateResponse {

    /**
     * force : false
     * build : 1
     * title : 更新内容
     * content : 更新 简单的言语来讲就是如果找不到或损坏了的DLL，那么程序便不能运行，软件岂可是一切都是为服务于广大用户这一核心而进行的，
     * 当有人发现一个感兴趣的话题，大家就来一起探讨、分享心得。这个功能做的相当出色，能够最大限度地暴露出用户产品最核心的问题，
     * 首要解决的就是因为系统太过庞大导致响应不过来安卓系统的消息等，其还想是乐视电视基础功能不完善，产品定位模糊。
     * 一键Root 联想vibe z2无边框手机酷派/天语/华为/昂达/华硕平板.
     * ForceBuild : 0
     * ForceTitle : 更新内容
     * ForceContent : 天音控制计划已经启动！！
     * PushFrequency : 1
     */

    private boolean force;
    /**
     * force, build, ForceBuild and PushFrequency are primitives, so a missing key reads as false
     * or 0 and cannot be told apart from a sent 0.
     */
    private int build;
    private String title;
    private String content;
    /**
     * Capitalised, unlike build; the key must be ForceBuild, and the key build fills only the
     * other field.
     */
    private int ForceBuild;
    private String ForceTitle;
    private String ForceContent;
    /**
     * Absent from the sample above; it stays null if the response omits it.
     */
    private String url;
    private int PushFrequency;

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public int getBuild() {
        return build;
    }

    public void setBuild(int build) {
        this.build = build;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getForceBuild() {
        return ForceBuild;
    }

    public void setForceBuild(int ForceBuild) {
        this.ForceBuild = ForceBuild;
    }

    public String getForceTitle() {
        return ForceTitle;
    }

    public void setForceTitle(String ForceTitle) {
        this.ForceTitle = ForceTitle;
    }

    public String getForceContent() {
        return ForceContent;
    }

    public void setForceContent(String ForceContent) {
        this.ForceContent = ForceContent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPushFrequency() {
        return PushFrequency;
    }

    public void setPushFrequency(int PushFrequency) {
        this.PushFrequency = PushFrequency;
    }
}
