/*
 * Persisted record pairing a terminal name with the time it was first seen, as saved by the expiry
 * filter. The time is held as a string in DATE_FORMAT so that the list serialises to plain JSON,
 * and getDate parses it back for age checks.
 */
package com.dj.module.app.home.home.modules.classsign.device;

import com.common.module.util.util.DateUtils;

import java.util.Date;

public class DeviceModel {
    private String name;//终端名字

    private String time;//有效的扫描开始

    public DeviceModel() {
    }

    public DeviceModel(String name, String time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public final static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * The Date overload formats with DATE_FORMAT to match what getDate parses; the String overload
     * stores the text as given, so that text must already use the same format.
     */
    public static DeviceModel getModel(String name, Date date){
        DeviceModel deviceModel=new DeviceModel();
        deviceModel.setName(name);
        deviceModel.setTime(DateUtils.date2Str(date,DATE_FORMAT));
        return deviceModel;
    }
    public static DeviceModel getModel(String name,String time){
        DeviceModel deviceModel=new DeviceModel();
        deviceModel.setName(name);
        deviceModel.setTime(time);
        return deviceModel;
    }

    @Override
    public String toString() {
        return "DeviceModel{" +
                "name='" + name + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public Date getDate() {
        return DateUtils.str2Date(time,DATE_FORMAT);
    }
}
