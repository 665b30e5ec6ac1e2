/*
 * Null-and-empty checks for strings, lists, arrays, byte arrays and maps, each returning false for
 * null or empty input. A last check reports whether a dialog can be shown: both objects must be
 * non-null and the activity must not be finishing.
 */
package com.common.module.util.util;

import android.app.Activity;
import android.app.Dialog;

import java.util.List;
import java.util.Map;

public class CollectionUtils {
    //根据字符串判断是否有效
    public static boolean isNotBlack(String obj) {
        if (obj == null) {
            return false;
        }

        if (obj.length() == 0) {
            return false;
        }

        // By this point obj is non-empty, so this is always true. Whitespace such as a single
        // space counts as valid.
        return !"".equals(obj);
    }

    public static boolean listIsNotBlank(List obj) {
        if (obj == null) {
            return false;
        }
        return obj.size() == 0 ? false : true ;
    }

    public static boolean arrayIsNotBlank(Object[] obj) {
        if (obj == null) {
            return false;
        }
        return obj.length == 0 ? false : true ;
    }
    public static boolean byteIsNotBlank(byte[] obj) {
        if (obj == null) {
            return false;
        }
        return obj.length == 0 ? false : true ;
    }

    public static boolean mapIsNotBlank(Map<String,String> obj) {
        if (obj == null) {
            return false;
        }
        return obj.size() == 0 ? false : true ;
    }


    //判断自定义dialog 是否可以显示
    public static boolean dialogCanShow(Dialog dialog,Activity activity){
        if (dialog==null) {
            return false;
        }
        if (activity==null) {
            return false;
        }
        // Only the activity's finishing state is checked; whether the dialog is already showing is
        // not.
        if (activity.isFinishing()){
            return false;
        }else {
            return true;
        }

    }



}
