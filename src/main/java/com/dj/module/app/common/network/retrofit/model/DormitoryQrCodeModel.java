/*
 * Carries one code string, filled only by deserialization because no setter exists.
 */
package com.dj.module.app.common.network.retrofit.model;

/**
 * 宿舍二维码 (api/DormitoryHome/QrCode): code 为生成二维码用的内容.
 */
public class DormitoryQrCodeModel {

    private String code;

    public String getCode() {
        return code;
    }
}
