/*
 * Receives the outcome of NetWorkService.downloadFile: progress updates, then either the saved
 * file or the exception.
 */
package com.common.module.network;

import java.io.File;

/**
 * 下载回调，在网络线程上调用。
 */
public interface NetWorkDownloadCallBack {

    /**
     * 下载完成，file 为保存的文件
     */
    void onSuccess(File file);

    /**
     * 下载进度 0~100
     */
    void onProgress(int progress);

    void onFailure(Exception e);
}
