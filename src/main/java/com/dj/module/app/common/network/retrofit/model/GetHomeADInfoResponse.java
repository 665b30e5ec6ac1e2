/*
 * Holds one home ad: an image path and image name, an AdPath link and an AdTitle, all strings with
 * plain getters and setters.
 */
package com.dj.module.app.common.network.retrofit.model;

public class GetHomeADInfoResponse {
    /**
     * ImgName : 20201116021454hubu3.jpg
     * AdPath : http://www.baidu.com
     */

    private String ImgPath;
    /**
     * ImgPath and ImgName are kept as separate strings; nothing here joins them, and either can be
     * null.
     */
    private String ImgName;
    private String AdPath;
    private String AdTitle;

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String ImgPath) {
        this.ImgPath = ImgPath;
    }

    public String getImgName() {
        return ImgName;
    }

    public void setImgName(String ImgName) {
        this.ImgName = ImgName;
    }

    public String getAdPath() {
        return AdPath;
    }

    public void setAdPath(String AdPath) {
        this.AdPath = AdPath;
    }

    public String getAdTitle() {
        return AdTitle;
    }

    public void setAdTitle(String AdTitle) {
        this.AdTitle = AdTitle;
    }
}
