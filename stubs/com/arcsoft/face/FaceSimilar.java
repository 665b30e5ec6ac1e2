/*
 * Stand-in for the ArcSoft face SDK (com.arcsoft.face): the similarity (0 … 1) of two faces.
 */
package com.arcsoft.face;

public class FaceSimilar {
    private float score;

    public float getScore() {
        return score;
    }

    void setScore(float score) {
        this.score = score;
    }
}
