/*
 * Stand-in for the TUICalling component (Tencent TRTC calling kit, an audio/video service): the
 * dial / accept / hang-up hooks that the component calls and the project's WeChatService implements.
 */
package com.tencent.liteav.trtccalling.model;

import com.tencent.liteav.trtccalling.model.impl.base.SignallingData;

import java.util.List;

/**
 * 通话过程回调给业务：拨号、接听、挂断时通知服务端
 */
public interface WeChatCallBack {

    /**
     * 发起呼叫，可向信令写入业务扩展信息
     *
     * @param signallingData 呼叫信令
     * @param memberList     被叫用户 id 列表
     */
    void callActionDialing(SignallingData signallingData, List<String> memberList);

    /**
     * 接听
     */
    void callActionAccept();

    /**
     * 挂断
     *
     * @param code 通话时长（秒）
     */
    void callActionHangup(int code);
}
