/*
 * Turns numeric codes from the server into display labels.
 */
package com.dj.module.app.common.util;

/**
 * 把接口返回的数字转换成显示文字.
 */
public class CharConversionUtils {

    /**
     * 通话类型: 1 语音通话, 2 视频通话 (与发起通话时的 callType 一致).
     */
    public static String getCallDes(int callType) {
        switch (callType) {
            case 1:
                return "语音通话";
            case 2:
                return "视频通话";
            // Any other code, including 0 or a negative value, falls back to the unknown label.
            default:
                return "未知";
        }
    }
}
