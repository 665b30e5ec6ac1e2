/*
 * Stand-in for Matisse (com.zhihu.matisse): where a photo taken from the chooser would be saved
 * (public storage or not, the FileProvider authority and the sub-directory). The system chooser
 * takes no photo, so nothing of it is kept.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
    }
}
