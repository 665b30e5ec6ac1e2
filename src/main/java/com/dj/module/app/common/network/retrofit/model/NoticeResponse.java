/*
 * Declares time and title strings, with no accessors or other members.
 */
package com.dj.module.app.common.network.retrofit.model;

public class NoticeResponse {
// {"id":xxx"title":"","time":"","content":""}

    private String time;
    private String title;
}
