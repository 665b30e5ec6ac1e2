/*
 * Stand-in for the ArcSoft image utility (com.arcsoft.imageutil): pixel layouts of image data.
 */
package com.arcsoft.imageutil;

public enum ArcSoftImageFormat {
    BGR24,
    NV21,
    GRAY
}
