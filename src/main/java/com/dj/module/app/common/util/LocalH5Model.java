/*
 * Installs and locates offline H5 modules under the app's files folder and builds URLs for them. A
 * download saves one zip, unpacks it into a scratch folder, replaces the installed entries of that
 * module and renames them to name_version, so a module lives in a folder such as "home" or
 * "home_3" below "app/module". Lookup, delete and rename share isModuleOf to match these names.
 * Other helpers append user and device parameters to H5 URLs, turn a query string into JSON, and
 * append payment parameters.
 */
package com.dj.module.app.common.util;

import android.content.Context;

import com.common.module.network.NetWorkDownloadCallBack;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.FileUtils;
import com.common.module.util.util.L;
import com.common.module.util.util.SystemUtils;
import com.common.module.util.util.ZipUtil;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.service.Repository;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * description :管理本地模块相关
 * <p>
 * 名词解释
 * 模块名字：即，上传的模块的名字
 * 模块文件名：下载完zip解压后的文件名字 ，命名规则 ：模块名字_版本号
 */
public class LocalH5Model {
    public interface LocalH5ModelHandle {
        void downloadComplete(boolean isSuccess);

        void onProgress(int progress);
    }


    public static void downloadNewModule(final String downloadPath,
                                         final Context context, final String moduleNameFilter,
                                         final String moduleVersionName, final LocalH5ModelHandle handle) {
        final String saveDstDir = getDownloadZipSaveDir(context);
        // Each download is stored under the same fixed zip name in the module_zip folder, and the
        // zip is deleted after unpacking.
        Repository.downloadFile(downloadPath, saveDstDir, "11.zip", null, null, new NetWorkDownloadCallBack() {
            @Override
            public void onSuccess(File file) {
                if (file.exists()) {
                    String moduleHomeDir = getModuleHomeDir(context);
                    try {
                        File unzipDir = new File(saveDstDir, "unzip");
                        // The scratch folder is emptied before unpacking so leftovers from an
                        // earlier zip are not moved into the module folder.
                        if (unzipDir.exists()) FileUtils.delAllFile(unzipDir);
                        createDir(unzipDir.getAbsolutePath());
                        ZipUtil.unZipFolder(file.getAbsolutePath(), unzipDir.getAbsolutePath());
                        File[] unzipped = unzipDir.listFiles();
                        // Checking the unpacked content before deleteModule keeps the installed
                        // version in place when the zip is empty; the thrown exception reaches the
                        // catch and reports false.
                        if (unzipped == null || unzipped.length == 0) throw new IOException("empty module zip");
                        deleteModule(context, moduleNameFilter);
                        // Each top-level zip entry is moved into the module home under its own
                        // name; only entries matched by isModuleOf are renamed afterwards, so a
                        // root folder with another name keeps that name.
                        for (File f : unzipped) f.renameTo(new File(moduleHomeDir, f.getName()));
                        if (file.exists()) {           //文件存在
                            if (file.delete()) {       //删除单个文件
                                L.e("DeleteFlag", "删除成功");
                            }
                        }
                        // For module "home" and version "3", an unpacked folder named "home" or
                        // "home_2" becomes "home_3".
                        renameModule(context, moduleNameFilter, moduleVersionName);
                        if (handle != null) handle.downloadComplete(true);
                    } catch (Exception e) {
                        if (handle != null) handle.downloadComplete(false);
                    }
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


    //获取模块 首页index的文件 全路径
    public static String getModuleIndexFilePath(String moduleName, Context context) {
        return getModulePageFilePath(moduleName, "index.html", context);
    }

    //获取模块 选择页面的 文件 全路径
    public static String getModulePageFilePath(String moduleName, String pageName, Context context) {
        String modulePath = getModuleHomePath(moduleName, context);
        if (modulePath != null) {                     //模块存在
            String filewPrifx = "file://";            //模块文件前缀
            modulePath = filewPrifx + modulePath;
            if (pageName.startsWith("/")) {           //传递的page 名称格式判断
                modulePath = modulePath + pageName;
            } else {
                modulePath = modulePath + "/" + pageName;
            }
            return modulePath;
        }
        return null;
    }

    //获取模块主目录的绝对路径
    public static String getModuleHomePath(String modlueName, Context context) {
        String modulePath = getModuleHomeDir(context);
        File file = new File(modulePath);
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File mindex = files[i];
                // Returns the first match in listFiles order, which is not fixed, so with both
                // "home" and "home_2" present either one may come back.
                if (isModuleOf(mindex.getName(), modlueName)) {
                    return mindex.getAbsolutePath();
                }
            }
        }
        return null;
    }

    //根据模块名字 获取本地的模块文件名称 null 代表没有
    public static String getLocalModuleName(String perfixName, Context context) {
        String modulePath = getModuleHomeDir(context);
        File file = new File(modulePath);
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File mindex = files[i];
                String name = mindex.getName();
                // Same matching as getModuleHomePath, but returns the entry name, such as
                // "home_3", instead of its absolute path.
                if (isModuleOf(name, perfixName)) {
                    return name;
                }
            }
        }
        return null;
    }


    //删除本地的 模块
    private static void deleteModule(Context context, String fileName) {
        String modulePath = getModuleHomeDir(context);
        File file = new File(modulePath);
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File item = files[i];
                if (isModuleOf(item.getName(), fileName)) {
                    FileUtils.delAllFile(item);
                }
            }
        }
    }

    //更改下载的模块文件名称为最新版本文件
    private static void renameModule(Context context, String modlueName, String newVersion) {
        String modulePath = getModuleHomeDir(context);
        File file = new File(modulePath);
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File mindex = files[i];
                if (isModuleOf(mindex.getName(), modlueName)) {
                    mindex.renameTo(new File(mindex.getParent(),
                            modlueName + "_" + newVersion));
                }
            }
        }
    }

    //模块文件名是否属于该模块（模块名字 或 模块名字_版本号）
    private static boolean isModuleOf(String name, String moduleName) {
        // For "pay": "pay" and "pay_3" match, "payment_3" fails the prefix test, and "pay_ext_3"
        // fails because its last underscore is at index 7, not 3; "my_mod_2" still matches
        // "my_mod" because the check uses the module name's length.
        return name.equals(moduleName) || (name.startsWith(moduleName + "_") && name.lastIndexOf("_") == moduleName.length());
    }

    //获取本地安装的所有 模块 名字
    public static List<String> getModuleFileName(Context context) {
        List<String> moduleNames = new ArrayList<>();
        String modulePath = getModuleHomeDir(context);
        File file = new File(modulePath);
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // Names are returned as stored, versions included, such as "home_3"; the list is
                // empty when the folder cannot be listed.
                moduleNames.add(files[i].getName());
            }
        }
        return moduleNames;
    }

    //获取模块更新下载保存的目录的绝对路径
    private static String getDownloadZipSaveDir(Context context) {
        String downloadPath = context.getFilesDir().getAbsolutePath() + "/app/module_zip";
        createDir(downloadPath);
        return downloadPath;
    }

    //获取模块主目录的绝对路径
    private static String getModuleHomeDir(Context context) {
        String modulePath = context.getFilesDir().getAbsolutePath() + "/app/module";
        createDir(modulePath);
        return modulePath;
    }

    //获取模块主目录的是否存在
    public static boolean isModuleHomeDir(Context context) {
        String modulePath = context.getFilesDir().getAbsolutePath() + "/app/module";
        File file = new File(modulePath);
        if (!file.exists()) return false;
        // True only when the path exists and can be listed as a folder; a regular file at that
        // path gives false, and unlike getModuleHomeDir nothing is created.
        return file.listFiles() != null;
    }

    public static void createDir(String dirPath) {
        File image_file = new File(dirPath);
        // mkdirs returns false both when the folder already exists and when it cannot be made;
        // createNewFile then leaves an existing path as it is, and any exception is only logged.
        boolean mkdirs = image_file.mkdirs();
        if (!mkdirs) {
            try {
                image_file.createNewFile();
            } catch (Exception e) {
                L.e("CreateDirErr", e.getMessage());
            }
        }
    }


    //对h5 url 增加一些参数，
    public static String formatH5Params(String url, Context context) {
        // The separator is chosen so the added parameters join any existing query string.
        if (url.contains("?")) {
            url = url + "&";
        } else {
            url = url + "?";
        }

        Map<String, String> h5CommonParams = getH5CommonParams(context);

        for (Map.Entry<String, String> entry : h5CommonParams.entrySet()) {
            url = url + entry.getKey() + "=" + entry.getValue() + "&";
        }

        // Drops the last "&"; AppVersion and Platform are always present, so the cut never reaches
        // the original URL. With version code 7 and no user, "a.html?x=1" gives
        // "a.html?x=1&AppVersion=7&Platform=android" plus SysVersion, in HashMap order, which is
        // not fixed.
        return url.substring(0, url.length() - 1);
    }

    public static Map<String, String> getH5CommonParams(Context context) {
        Map<String, String> params = new HashMap<String, String>();
        // User fields are added only when a user exists and each field is non-null, so with no
        // user the device entries are still returned.
        if (UserMgr.getUser() != null) { //用户信息参数
            if (UserMgr.getUser().getGroupId() != null) {
                params.put("GroupId", UserMgr.getUser().getGroupId());
            }
            if (UserMgr.getUser().getUserId() != null) {
                params.put("UserId", UserMgr.getUser().getUserId());

            }
            if (UserMgr.getUser().getUserNum() != null) {
                params.put("UserNum", UserMgr.getUser().getUserNum());
            }
        }
        params.put("AppVersion", "" + SystemUtils.getVersionCode(context));

        if (SystemUtils.getSystemVersion() != null)
            params.put("SysVersion", SystemUtils.getSystemVersion());

        params.put("Platform", "android");

        return params;
    }


    //h5 URL 的参数 转变为 json 字符串发送给h5 url &=转化为对象格式 字符串
    public static String getJsonStr(String url) {
        JSONObject jsonObject = new JSONObject();
        String urlparamters = "";
        if (url.contains("?")) {
            // More than one "?" gives three or more parts and an empty query, so the result is
            // "{}"; a URL ending in "?" also gives "{}", since split drops trailing empty strings.
            String[] urlparamtersArr = url.split("\\?");
            if (urlparamtersArr.length == 2) {
                urlparamters = urlparamtersArr[1];
            } else {
                urlparamters = "";
            }
        } else {
            urlparamters = url;
        }
        String[] paramters = urlparamters.split("&");
        if (paramters != null && paramters.length > 0) {
            for (String kv : paramters) {
                // The limit of 2 keeps later "=" in the value: "p.html?id=3&q=a=b&flag" gives
                // {"id":"3","q":"a=b"}, "flag" is skipped, and a repeated key keeps its last
                // value; values stay strings and are not URL-decoded.
                String[] kvArr = kv.split("=", 2);
                if (kvArr != null && kvArr.length == 2) {
                    String key = kvArr[0];
                    String value = kvArr[1];
                    try {
                        jsonObject.put(key, value);
                    } catch (Exception e) {

                    }
                }
            }
        }
        return jsonObject.toString();
    }

    /**
     * 根据h5 支付参数url payUrl 拼装h5 支付url ，
     *
     * @param payUrl     ：三方h5 支付 url
     * @param payMapData ： 支付参数 h5 支付通用
     */
    public static String formatH5appPaymentParams(String payUrl, Map<String, String> payMapData) {
        String payUrlNew = payUrl;
        if (!CollectionUtils.isNotBlack(payUrlNew)) return null;
        // A "?" is added when absent, and "&" only when a query exists and does not already end in
        // "?" or "&", so "pay?a=1&" gets no second "&".
        if (!payUrlNew.contains("?")) {
            payUrlNew = payUrlNew + "?";
        } else if (!payUrlNew.endsWith("?") && !payUrlNew.endsWith("&")) {
            payUrlNew = payUrlNew + "&";
        }
        for (Map.Entry<String, String> entry : payMapData.entrySet()) {
            String paramter = entry.getKey() + "=" + entry.getValue() + "&";
            payUrlNew += paramter;
        }
        // Cuts the last character, normally the trailing "&" of the parameters; with an empty map
        // it removes the separator instead, so "pay" comes back as "pay" and "pay?a=1&" as
        // "pay?a=1".
        String substring = payUrlNew.substring(0, payUrlNew.length() - 1);
        return substring;
    }
}
