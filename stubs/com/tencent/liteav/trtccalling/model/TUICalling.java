/*
 * Stand-in for the TUICalling component of Tencent's TRTC calling kit (a real-time audio/video
 * service with native engines): its public interface, holding the call type and role enums the
 * project's parent call screen passes.
 */
package com.tencent.liteav.trtccalling.model;

/**
 * 音视频通话组件对外接口（本地改动版，无实时音视频引擎）
 */
public interface TUICalling {

    /**
     * 通话类型
     */
    enum Type {
        AUDIO,
        VIDEO
    }

    /**
     * 通话角色：主叫 / 被叫
     */
    enum Role {
        CALL,
        CALLED
    }
}
