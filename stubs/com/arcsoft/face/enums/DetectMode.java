/*
 * Stand-in for the ArcSoft face SDK (com.arcsoft.face): still-image detection (the only mode the project uses).
 */
package com.arcsoft.face.enums;

public enum DetectMode {
    ASF_DETECT_MODE_IMAGE
}
