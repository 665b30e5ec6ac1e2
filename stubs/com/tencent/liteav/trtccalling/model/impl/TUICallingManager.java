/*
 * Stand-in for the TUICalling component (Tencent TRTC calling kit, an audio/video service whose
 * engine is native code): internalCall builds the call signal and runs the project's WeChatService
 * hooks; with no engine the call never connects and ends as unanswered.
 */
package com.tencent.liteav.trtccalling.model.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.liteav.trtccalling.model.TUICalling;
import com.tencent.liteav.trtccalling.model.WeChatCallBack;
import com.tencent.liteav.trtccalling.model.impl.base.SignallingData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 音视频通话管理（本地改动版）
 * 呼叫时生成信令并通过 WeChatCallBack 通知业务；
 * 本版本不带实时音视频引擎，呼叫无法接通，等待应答超时（CALL_TIMEOUT_MILLIS）后按未接通（时长 0）挂断
 */
public class TUICallingManager implements TUICalling {
    private static final String TAG = "TUICallingManager";

    private static final long CALL_TIMEOUT_MILLIS = 30 * 1000;

    private static TUICallingManager sInstance;

    private final WeChatCallBack mWeChatCallBack = new WeChatService();

    private TUICallingManager() {
    }

    public static TUICalling sharedInstance(Context context) {
        if (sInstance == null) {
            synchronized (TUICallingManager.class) {
                if (sInstance == null) {
                    sInstance = new TUICallingManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 发起通话
     *
     * @param userIDs 被叫用户 id
     * @param groupID 群组 id，单聊为 null
     * @param type    通话类型
     * @param role    通话角色
     */
    public void internalCall(String[] userIDs, String groupID, TUICalling.Type type, TUICalling.Role role) {
        if (userIDs == null || userIDs.length == 0) {
            Log.e(TAG, "internalCall: no user");
            return;
        }
        List<String> memberList = new ArrayList<>(Arrays.asList(userIDs));
        if (role == TUICalling.Role.CALLED) {
            //被叫：接听后同样无法建立通话
            mWeChatCallBack.callActionAccept();
            mWeChatCallBack.callActionHangup(0);
            return;
        }
        SignallingData signallingData = new SignallingData();
        signallingData.setCallType(type == TUICalling.Type.VIDEO ? 2 : 1);
        mWeChatCallBack.callActionDialing(signallingData, memberList);
        Log.i(TAG, "internalCall: " + memberList + " group: " + groupID + " type: " + type
                + " ext: " + signallingData.getExtInfo());
        //无音视频引擎，对方无法应答，超时后结束
        new Handler(Looper.getMainLooper()).postDelayed(() -> mWeChatCallBack.callActionHangup(0), CALL_TIMEOUT_MILLIS);
    }
}
