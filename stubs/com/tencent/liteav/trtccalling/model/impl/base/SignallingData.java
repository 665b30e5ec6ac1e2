/*
 * Stand-in for the TUICalling component (Tencent TRTC calling kit, an audio/video service): the call
 * signal whose extInfo the project's WeChatService fills.
 */
package com.tencent.liteav.trtccalling.model.impl.base;

/**
 * 呼叫信令：通话类型及业务扩展信息（extInfo，JSON 字符串）
 */
public class SignallingData {
    private int callType;
    private String extInfo;

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }
}
