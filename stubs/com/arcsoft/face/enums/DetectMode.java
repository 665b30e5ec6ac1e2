/*
 * Stand-in for the ArcSoft face SDK (com.arcsoft.face): video or still-image detection.
 */
package com.arcsoft.face.enums;

public enum DetectMode {
    ASF_DETECT_MODE_VIDEO,
    ASF_DETECT_MODE_IMAGE
}
