/*
 * Stand-in for the ArcSoft face SDK (com.arcsoft.face): where a detected face is in the image.
 */
package com.arcsoft.face;

import android.graphics.Rect;

public class FaceInfo {
    private Rect rect;
    private int orient;
    private int faceId;

    public FaceInfo() {
        rect = new Rect();
    }

    public FaceInfo(Rect rect, int orient) {
        this.rect = new Rect(rect);
        this.orient = orient;
    }

    public Rect getRect() {
        return rect;
    }

    public int getOrient() {
        return orient;
    }

    public int getFaceId() {
        return faceId;
    }

    @Override
    public String toString() {
        return "FaceInfo{rect=" + rect + ", orient=" + orient + ", faceId=" + faceId + "}";
    }
}
