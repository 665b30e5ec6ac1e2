/*
 * Stand-in for the IM SDK (com.tencent.imsdk.v2, a service with native code): one conversation
 * with its id and unread message count.
 */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private final String conversationID;
    private final int unreadCount;

    public V2TIMConversation(String conversationID, int unreadCount) {
        this.conversationID = conversationID;
        this.unreadCount = unreadCount;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
