/*
 * Downloads a face image into an app-private folder under a given file name and finds stored
 * images by name prefix. Before a download, each stored file whose name contains the new name is
 * deleted. After a successful download the file is renamed to that name and the handle, if any,
 * hears true; a missing file or a failed download reports false. Progress is passed straight
 * through.
 */
package com.dj.module.app.common.util;

import android.content.Context;

import com.common.module.network.NetWorkDownloadCallBack;
import com.common.module.util.util.FileUtils;
import com.common.module.util.util.L;
import com.dj.module.app.common.network.service.Repository;

import java.io.File;

public class FaceImageMgr {


    public static void downloadNewModule(final String downloadPath, final Context context, final String newFileName, final FaceImageMgrHandle handle) {
        final String saveDstDir = getDownloadImageSaveDir(context);
        deleteLocalImage(context, newFileName);
        // Clearing first frees the target name, since the file is saved and then renamed within
        // this same folder.
        Repository.downloadFile(downloadPath, saveDstDir, newFileName, null, null, new NetWorkDownloadCallBack() {
            @Override
            public void onSuccess(File file) {
                if (file.exists()) {
                    renameImage(context, file, newFileName);
                    if (handle != null) handle.downloadComplete(true);
                } else {
                    if (handle != null) handle.downloadComplete(false);
                }
            }

            @Override
            public void onProgress(int progress) {
                if (handle != null)
                    handle.onProgress(progress);
            }

            @Override
            public void onFailure(Exception exception) {
                if (handle != null)
                    handle.downloadComplete(false);
            }
        });
    }


    //重命名下载的图片文件
    private static void renameImage(Context context, File zipFileFile, String newIMageName) {
        zipFileFile.renameTo(new File(zipFileFile.getParent(), newIMageName));
    }

    //获取人脸图片下载保存目录的绝对路径
    private static String getDownloadImageSaveDir(Context context) {
        // Each call also creates the folder if needed, so the listing that follows has a folder to
        // read on a fresh install.
        String downloadPath = context.getFilesDir().getAbsolutePath() + "/app/faceImage";
        L.e("faceImage", downloadPath);
        LocalH5Model.createDir(downloadPath);
        return downloadPath;
    }

    //删除本地图片
    private static void deleteLocalImage(Context context, String handleFileName) {
        String downloadImageSaveDir = getDownloadImageSaveDir(context);
        File file = new File(downloadImageSaveDir);
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File item = files[i];
                // Matching is by substring, so the name "face" would also delete "face_old.jpg" or
                // "myface.png".
                if (item.getName().contains(handleFileName)) {
                    FileUtils.delAllFile(item);
                }
            }
        }
    }

    //根据name 获取本地文件的 path 全路径 null 不存在
    public static String getLocalFaceImageName(String perfix, Context context) {
        String saveDstDir = getDownloadImageSaveDir(context);
        File file = new File(saveDstDir);
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File item = files[i];
                // Files are checked in the order listFiles gives, which is not fixed, and the
                // first name starting with the prefix wins; null means no match.
                if (item.getName().startsWith(perfix)) {
                    return item.getAbsolutePath();
                }
            }
        }
        return null;
    }

    /**
     * Callback for a face image download; callers may pass null to ignore it.
     */
    public interface FaceImageMgrHandle {
        void downloadComplete(boolean isSuccess);

        void onProgress(int progress);
    }
}
