/*
 * Stand-in for the ArcSoft face SDK (com.arcsoft.face): the feature bytes of one face.
 */
package com.arcsoft.face;

public class FaceFeature {
    public static final int FEATURE_SIZE = 1032;
    private final byte[] featureData;

    public FaceFeature() {
        featureData = new byte[FEATURE_SIZE];
    }

    public FaceFeature(byte[] data) {
        featureData = data;
    }

    public byte[] getFeatureData() {
        return featureData;
    }
}
