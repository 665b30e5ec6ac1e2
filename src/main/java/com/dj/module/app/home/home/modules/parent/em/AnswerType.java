package com.dj.module.app.home.home.modules.parent.em;

/**
 * 通话记录查询类型，值即接口参数 answerType
 */
public enum AnswerType {
    //全部通话
    ALl(0),
    //未接来电
    MissedCall(1);

    private final int value;

    AnswerType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
