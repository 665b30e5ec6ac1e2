/*
 * Stand-in for the ArcSoft image utility (com.arcsoft.imageutil): pixel layouts of image data (the project uses
 * BGR24 only).
 */
package com.arcsoft.imageutil;

public enum ArcSoftImageFormat {
    BGR24
}
