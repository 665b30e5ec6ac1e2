/*
 * Stand-in for the IM SDK (com.tencent.imsdk.v2, a service with native code): the conversation
 * list of the signed-in user. No IM service is reachable here, so the list holds no conversation:
 * paging from any sequence answers, on the main thread, with an empty last page.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private V2TIMConversationListener listener;

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    public void getConversationList(final long nextSeq, final int count, final V2TIMValueCallback<V2TIMConversationResult> callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                int from = (int) Math.min(Math.max(nextSeq, 0), conversations.size());
                int to = Math.min(from + Math.max(count, 0), conversations.size());
                List<V2TIMConversation> page = new ArrayList<>(conversations.subList(from, to));
                if (callback != null) {
                    callback.onSuccess(new V2TIMConversationResult(to, to >= conversations.size(), page));
                }
            }
        });
    }
}
