/*
 * Pairs each face detection mode with a fixed int code (Verify 1, Entering 2) and maps a code back
 * by scanning values(). The int overload sits beside the enum's built-in valueOf(String).
 */
package com.dj.module.app.face.models;

/**
 * 人脸检测类型：验证 / 录入
 * getType() 作为路由参数 typeInt 传给人脸页面
 */
public enum DetectorType {
    /**
     * 人脸验证（已录入，核对人员）
     */
    Verify(1),
    /**
     * 人脸录入（未录入，登记人脸）
     */
    Entering(2);

    private final int type;

    DetectorType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * 路由参数 typeInt 转回类型，未知的值按验证处理
     */
    public static DetectorType valueOf(int type) {
        for (DetectorType detectorType : values()) {
            if (detectorType.type == type) {
                return detectorType;
            }
        }
        return Verify;
    }
}
