package com.dj.module.app.face.oldface;

/**
 * Wraps raw face feature bytes. The copy constructor and clone duplicate the array; the byte[]
 * constructor and the setter keep the caller's own array.
 */
public class AFR_FSDKFace {
    public static final  int FEATURE_SIZE = 22020;

    byte[] mFeatureData;

    public AFR_FSDKFace(AFR_FSDKFace face) {
        this.mFeatureData = face.getFeatureData().clone();
    }

    public AFR_FSDKFace() {
        // The default buffer is zero-filled and FEATURE_SIZE bytes long.
        this.mFeatureData = new byte[FEATURE_SIZE];
    }

    public AFR_FSDKFace(byte[] data) {
        this.mFeatureData = data;
    }

    public byte[] getFeatureData() {
        return mFeatureData;
    }

    public void setFeatureData(byte[] data) {
        this.mFeatureData = data;
    }

    @Override
    public AFR_FSDKFace clone() {
        return new AFR_FSDKFace(this);
    }

}
