/*
 * Holds one EventType, fixed in the constructor, which subscribers read through getEventType to
 * decide how to react.
 */
package com.dj.module.app.common.eventbus;

/**
 * EventBus 消息事件, 按 EventType 区分.
 */
public class MessageEvent {

    public enum EventType {
        /**
         * 刷新未读消息数
         */
        RefreshUnreadMsgCount
    }

    private final EventType eventType;

    public MessageEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public EventType getEventType() {
        return eventType;
    }
}
