/*
 * Stand-in for Matisse (com.zhihu.matisse): told which items were chosen (content Uris and,
 * where known, file paths).
 */
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
