/*
 * Stand-in for the IM SDK (com.tencent.imsdk.v2, a service with native code): the conversation
 * list of the signed-in user. No IM service is reachable here: the list holds the conversations
 * of the messages handed to receiveC2CMessage (one conversation per sender, its unread count
 * growing by one a message), kept in memory until the SDK is initialised again. Paging and the
 * listener's events run on the main thread.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversationManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private V2TIMConversationListener listener;

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** A message from the given user reached the signed-in user: its conversation gains one unread message. */
    public void receiveC2CMessage(final String fromUserId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String id = "c2c_" + fromUserId;
                int unread = 1;
                int at = -1;
                for (int i = 0; i < conversations.size(); i++) {
                    if (conversations.get(i).getConversationID().equals(id)) {
                        at = i;
                        unread += conversations.get(i).getUnreadCount();
                    }
                }
                V2TIMConversation conversation = new V2TIMConversation(id, unread);
                if (at >= 0) {
                    conversations.set(at, conversation);
                } else {
                    conversations.add(conversation);
                }
                if (listener != null) {
                    if (at >= 0) {
                        listener.onConversationChanged(Collections.singletonList(conversation));
                    } else {
                        listener.onNewConversation(Collections.singletonList(conversation));
                    }
                }
            }
        });
    }

    /** Forgets every conversation (the SDK starts afresh). */
    public void clear() {
        conversations.clear();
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
