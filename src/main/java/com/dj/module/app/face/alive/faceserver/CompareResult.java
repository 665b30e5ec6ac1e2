/*
 * Immutable pair of a face-library user name and the similarity score from
 * FaceServer.compareBgr24; the caller decides pass or fail from the score.
 */
package com.dj.module.app.face.alive.faceserver;

/**
 * 人脸比对结果：人脸库中的用户名及相似度
 */
public class CompareResult {
    private String userName;
    private float similar;

    public CompareResult(String userName, float similar) {
        this.userName = userName;
        this.similar = similar;
    }

    public String getUserName() {
        return userName;
    }

    public float getSimilar() {
        return similar;
    }
}
