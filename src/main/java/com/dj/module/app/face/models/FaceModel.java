/*
 * Pairs a name with a list of legacy face feature records, starting with an empty mutable list
 * that callers fill.
 */
package com.dj.module.app.face.models;

import com.dj.module.app.face.oldface.AFR_FSDKFace;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧的人脸提取特征值模块
 */
public class FaceModel {
    public String mName;
    public List<AFR_FSDKFace> mFaceList;

    public FaceModel(String name) {
        this.mName = name;
        this.mFaceList = new ArrayList<>();
    }
}
