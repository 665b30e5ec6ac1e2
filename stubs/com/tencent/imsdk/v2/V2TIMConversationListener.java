/*
 * Stand-in for the IM SDK (com.tencent.imsdk.v2, a service with native code): conversation
 * events; every event does nothing unless overridden.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onSyncServerFinish() {
    }

    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
