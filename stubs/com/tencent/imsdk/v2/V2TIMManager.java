/*
 * Stand-in for the IM SDK (com.tencent.imsdk.v2, a service with native code): the entry point
 * that hands out the conversation manager.
 */
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }
}
