/*
 * Stand-in for the ArcSoft face SDK (com.arcsoft.face): which face orientations detection looks for (the
 * project asks for all).
 */
package com.arcsoft.face.enums;

public enum DetectFaceOrientPriority {
    ASF_OP_ALL_OUT
}
