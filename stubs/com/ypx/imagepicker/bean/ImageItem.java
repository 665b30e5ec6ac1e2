/*
 * Stand-in for YImagePicker (com.ypx.imagepicker): one picked image: its Uri, MIME type, size
 * and, after cropping, the path of the cropped file.
 */
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String mimeType;
    public int width;
    public int height;
    public String path;
    private String uriPath;
    private String cropUrl;

    public Uri getUri() {
        return uriPath == null ? null : Uri.parse(uriPath);
    }

    public void setUri(Uri uri) {
        this.uriPath = uri == null ? null : uri.toString();
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }
}
