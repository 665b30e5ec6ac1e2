/*
 * Carries an int code in what plus two untyped payloads, obj and params. The constructors fill
 * these from left to right and leave the rest at 0 or null. Callers must cast obj and params back
 * to whatever type the sender stored.
 */
package com.dj.module.app.common.network.retrofit.model;

public class MessageModel {
    public int what;
    public Object obj;
    public Object params;

    public MessageModel() {
    }

    public MessageModel(int what) {
        this.what = what;
    }

    public MessageModel(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }

    public MessageModel(int what, Object obj, Object params) {
        this.what = what;
        this.obj = obj;
        this.params = params;
    }

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }
}
