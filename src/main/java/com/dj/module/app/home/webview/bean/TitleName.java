/*
 * Holds the page title an H5 page passes in. The title stays null until it is set.
 */
package com.dj.module.app.home.webview.bean;

/**
 * H5 调用 setPageTitle 时传入的标题，格式 {"title":"标题"}
 */
public class TitleName {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
