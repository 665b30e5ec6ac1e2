/*
 * Builds a per-call key when dialing, attaches it as JSON extra info to the outgoing signalling
 * data, and reports dial, accept and hang-up to the view model with that key. Accept and hang-up
 * read the key left by the last dial, so they need a dial first.
 */
package com.tencent.liteav.trtccalling.model.impl;

import com.common.module.util.util.CollectionUtils;
import com.dw.project.lib_global.viewmodel.WeChatViewViewModel;
import com.google.gson.Gson;
import com.tencent.liteav.trtccalling.model.WeChatCallBack;
import com.tencent.liteav.trtccalling.model.impl.base.SignallingData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeChatService implements WeChatCallBack {

    private String mJsonCallKey;
    private String mCallKey;

    @Override
    public void callActionDialing(SignallingData signallingData, List<String> memberList) {
        // Cleared first, so a dial with no members leaves accept and hang-up reporting a null key.
        mCallKey = null;
        if (!CollectionUtils.listIsNotBlank(memberList)) {
            return;
        }
        String childUserId = memberList.get(0);
        // Only the first member is used; member "u1" gives "u1_" followed by the current epoch
        // milliseconds.
        mCallKey = childUserId + "_" + System.currentTimeMillis();
        Map<String,String> extInfoMap = new HashMap<>();
        extInfoMap.put("callKey",mCallKey);
        // Gson writes the one-entry map as the JSON object {"callKey": key}.
        mJsonCallKey = new Gson().toJson(extInfoMap);
        signallingData.setExtInfo(mJsonCallKey);
        WeChatViewViewModel.callChildrenInform(childUserId, mCallKey, null);
    }

    @Override
    public void callActionAccept() {
        WeChatViewViewModel.answerCalls(mCallKey, null);
    }

    @Override
    public void callActionHangup(int code) {
        WeChatViewViewModel.hangUpCalls(mCallKey, code, null);
    }

    public String getJsonCallKey() {
        return mJsonCallKey;
    }

    /**
     * Replaces only the JSON form; accept and hang-up keep using the key from the last dial.
     */
    public void setJsonCallKey(String jsonCallKey) {
        mJsonCallKey = jsonCallKey;
    }

}
