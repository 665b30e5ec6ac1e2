/*
 * Refreshes the app's server-side configuration: home menus, the school server entry, time frames,
 * school and dormitory settings, the backend build, the student photo list and offline H5 modules.
 * Each public update method first checks a precondition. It then reads a last-success stamp from
 * shared preferences under its own WhetherRequestUtil key, and when force is off and the stamp is
 * still fresh it skips the request and reports true. The matching request method fetches through
 * BusinessRepository or CacheHelper.updateCache and writes a new stamp only on success.
 * updateConfig starts seven of these steps and joins them with a QueueGroup, and a successful menu
 * fetch calls requestCommon to re-run the steps that depend on menu contents.
 */
package com.dj.module.app.common.modules.main.util;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.util.ArrayMap;

import com.common.module.util.util.AppValidationUtils;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.L;
import com.common.module.util.util.SharePreferenceUtils;
import com.common.module.util.util.StringUtils;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.cache.CacheHandle;
import com.dj.module.app.common.cache.CacheHelper;
import com.dj.module.app.common.cache.CacheType;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.BackendVersionResponse;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.GetMenuResponse;
import com.dj.module.app.common.network.retrofit.model.H5ModuleResponse;
import com.dj.module.app.common.network.retrofit.model.PhotoResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.common.util.LocalH5Model;
import com.dj.module.app.common.util.WhetherRequestUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestUtil {
    /**
     * force bypasses only the freshness check in each step; the login, group-id and menu gates
     * still short-circuit. The handle passed here receives true from this method, never an
     * individual step's flag.
     */
    public static void updateConfig(boolean force, RequestHandle handle) {

        Application app = AppMgr.application;


        // Joins the seven update steps: each step's callback calls leave, and the completion
        // handler set here reports to the caller.
        QueueGroup queueGroup = new QueueGroup();
        queueGroup.setHandle(new QueueGroup.QueueGroupHandle() {
            @Override
            public void complete() {
                // Reports true whatever the individual steps returned, so a caller cannot tell
                // from this flag whether any step failed; a null handle still lets every step run.
                if (handle != null)
                    handle.updateComplete(true);
            }
        });

        // All seven enter calls happen before any step starts, because a step whose stamp is
        // fresh, or whose gate fails, calls its handle synchronously inside the call itself;
        // entering up front keeps such an early leave from balancing the count before later steps
        // have begun. The number of enter calls must equal the number of update calls below, so
        // adding or removing a step means changing both.
        queueGroup.enter();
        queueGroup.enter();
        queueGroup.enter();
        queueGroup.enter();
        queueGroup.enter();
        queueGroup.enter();
        queueGroup.enter();

        //更新菜单
        updateMenus(app, force, new RequestUtil.RequestHandle() {
            @Override
            public void updateComplete(boolean success) {
                // Each callback leaves once, whether or not its step succeeded, matching one of
                // the enter calls above.
                queueGroup.leave();
            }
        });

        //获取入学服务器信息
        updateSchoolServerDomain(app, force, new RequestUtil.RequestHandle() {
            @Override
            public void updateComplete(boolean success) {
                queueGroup.leave();
            }
        });

        //请求学校时间段配置
        updateTimeFrame(force, new RequestHandle() {
            @Override
            public void updateComplete(boolean success) {
                queueGroup.leave();
            }
        });

        //请求学校配置
        updateSchoolConfig(force, new RequestHandle() {
            @Override
            public void updateComplete(boolean success) {
                queueGroup.leave();
            }
        });

        //请求宿舍配置
        updateDormitoryConfig(force, new RequestHandle() {
            @Override
            public void updateComplete(boolean success) {
                queueGroup.leave();
            }
        });

        //入学服务版本号
        updateBackendVersion(app, force, new RequestHandle() {
            @Override
            public void updateComplete(boolean success) {
                queueGroup.leave();
            }
        });

        //获取学生照片
        updateGetPhoto(app, force, new RequestHandle() {
            @Override
            public void updateComplete(boolean success) {
                queueGroup.leave();
            }
        });

    }


    /**
     * Callback shared by every update method; success is false on network failure, a non-matching
     * status or a failed precondition, and true both after a successful request and when a fresh
     * stamp makes the request unnecessary.
     */
    public interface RequestHandle {
        void updateComplete(boolean success);
    }

    /**
     * Null-checked notification used on the short-circuit paths that make no request, and in the
     * photo callbacks.
     */
    private static void notifyComplete(RequestHandle handle, boolean success) {
        if (handle != null) {
            handle.updateComplete(success);
        }
    }


    private String ModuleName;
    private int Version;

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String moduleName) {
        ModuleName = moduleName;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    /*
     * 请求入学服务域名
     * */
    public static void updateSchoolServerDomain(Context context, boolean force, RequestHandle handle) {
        // Without a group id the domain cannot be requested, so the step reports false rather than
        // being treated as fresh.
        final String groupId = UserMgr.getGroupId();
        if (!CollectionUtils.isNotBlack(groupId)) {
            notifyComplete(handle, false);
            return;
        }
        // The stored value is the time of the last successful fetch and is written only on
        // success, so a failed request leaves it unchanged and the next call retries unless the
        // old stamp is still fresh.
        String lastTime = SharePreferenceUtils.getString(context, String.valueOf(WhetherRequestUtil.GroupServerList.getKey()), "");

        if (CollectionUtils.isNotBlack(lastTime)) {
            // With a stored stamp, the request runs when force is set or TimeUtils.timeDifference
            // of the stamp exceeds 86400; otherwise success is reported with no network call.
            // Example: force false with a difference of 100 reports true at once, while a
            // difference of 90000 refetches.
            if (force || TimeUtils.timeDifference(lastTime) > 86400L) {
                requestSchoolServerDomain(groupId, handle);
            } else {
                notifyComplete(handle, true);
            }
        } else {
            // An empty stamp means no successful fetch was ever recorded, so the request runs here
            // even when force is false.
            requestSchoolServerDomain(groupId, handle);
        }
    }

    /*
     * 请求获取入学服务器配置
     * */
    public static void requestSchoolServerDomain(String groupId, final RequestHandle handle) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("groupId", groupId);
        BusinessRepository.requestGroupServer(params, new RepositoryCallBack<BaseCallBean<List<CeServerEntity>>>() {
            @Override
            public void onFailure(Exception e) {
                if (handle != null)
                    handle.updateComplete(false);
            }

            @Override
            public void onResponse(BaseCallBean<List<CeServerEntity>> baseCallBean) {
                // Only status 10000 with a non-empty list counts as success; an empty list is
                // handled as a failure and leaves the stamp untouched.
                if (baseCallBean.getStatus() == 10000 && baseCallBean.getData() != null && !baseCallBean.getData().isEmpty()) {
                    // The handle is called before the entity is stored and the user
                    // re-initialised, so a listener runs before those writes happen.
                    if (handle != null)
                        handle.updateComplete(true);
                    // Only the first server entry is kept; any further entries in the list are
                    // ignored.
                    updateAppSharePreference(baseCallBean.getData().get(0));
                    SharePreferenceUtils.putString(AppMgr.application, String.valueOf(WhetherRequestUtil.GroupServerList.getKey()), TimeUtils.getNowDateLong());
                } else {
                    if (handle != null)
                        handle.updateComplete(false);
                }
            }

        });
    }

    private static void updateAppSharePreference(CeServerEntity entity) {
        // The entity is stored before UserMgr.initUser runs. new Handler() binds to the Looper of
        // the thread running this callback, so that thread needs one.
        SharePreferenceUtils.putObject(AppMgr.application, entity);
        UserMgr.initUser(new Handler());

    }


    /*
   * 请求学校时间段配置
   * */
    public static void updateTimeFrame(boolean force, RequestHandle handle) {
        // Time frames are fetched only when the home menu offers the class sign entry; without it
        // the step reports true and makes no request.
        if (!hasClassSignMenu()) {
            notifyComplete(handle, true);
            return;
        }
        // Same freshness rule as the domain step, but with its own stamp key, so each
        // configuration expires on its own.
        String lastTime = SharePreferenceUtils.getString(AppMgr.application, String.valueOf(WhetherRequestUtil.GetTimeFrame.getKey()), "");
        if (CollectionUtils.isNotBlack(lastTime)) {
            if (force || TimeUtils.timeDifference(lastTime) > 86400L) {
                requestgetTimeFrame(handle);
            } else {
                notifyComplete(handle, true);
            }
        } else {
            requestgetTimeFrame(handle);
        }
    }

    private static void requestgetTimeFrame(RequestHandle handle) {
        // CacheHelper.updateCache performs the fetch; this handler only maps the result to the
        // handle and records the stamp. For this cache type the outcome arrives through getSuc,
        // and getDormitorySuc does nothing.
        CacheHelper.updateCache(CacheType.TimeFrame, new CacheHandle() {
            @Override
            public void getFail(Throwable throwable) {
                if (handle != null) {
                    handle.updateComplete(false);
                }
            }

            @Override
            public void getSuc(BaseCallBean baseCallBean) {
                // Status 10000 is the only value treated as success; the stamp is written after
                // the handle returns, and only on this branch.
                if (10000 == baseCallBean.status) {
                    if (handle != null) {
                        handle.updateComplete(true);
                    }
                    SharePreferenceUtils.putString(AppMgr.application, String.valueOf(WhetherRequestUtil.GetTimeFrame.getKey()), TimeUtils.getNowDateLong());
                } else {
                    if (handle != null) {
                        handle.updateComplete(false);
                    }
                }
            }

            @Override
            public void getDormitorySuc(BaseDormitoryBean baseDormitoryBean) {

            }
        });
    }

    /*
       * 请求学校配置
       * */

    public static void updateSchoolConfig(boolean force, RequestHandle handle) {
        // Gated on the same class sign menu as time frames, so both steps are skipped together
        // when the menu lacks that entry.
        if (!hasClassSignMenu()) {
            notifyComplete(handle, true);
            return;
        }
        String lastTime = SharePreferenceUtils.getString(AppMgr.application, String.valueOf(WhetherRequestUtil.SchoolConfig.getKey()), "");
        if (CollectionUtils.isNotBlack(lastTime)) {
            if (force || TimeUtils.timeDifference(lastTime) > 86400L) {
                requestSchoolConfig(handle);
            } else {
                notifyComplete(handle, true);
            }
        } else {
            requestSchoolConfig(handle);
        }
    }

    private static void requestSchoolConfig(RequestHandle handle) {

        // Mirrors requestgetTimeFrame, but for CacheType.SchoolConfig and the SchoolConfig stamp
        // key.
        CacheHelper.updateCache(CacheType.SchoolConfig, new CacheHandle() {
            @Override
            public void getFail(Throwable throwable) {
                if (handle != null) {
                    handle.updateComplete(false);
                }
            }

            @Override
            public void getSuc(BaseCallBean baseCallBean) {
                if (10000 == baseCallBean.status) {
                    if (handle != null) {
                        handle.updateComplete(true);
                    }
                    SharePreferenceUtils.putString(AppMgr.application, String.valueOf(WhetherRequestUtil.SchoolConfig.getKey()), TimeUtils.getNowDateLong());
                } else {
                    if (handle != null) {
                        handle.updateComplete(false);
                    }
                }
            }

            @Override
            public void getDormitorySuc(BaseDormitoryBean baseDormitoryBean) {

            }
        });

    }

    /*
   * 请求宿舍配置
   * */

    public static void updateDormitoryConfig(boolean force, RequestHandle handle) {
        // Dormitory configuration depends on the dormitory attendance submenu rather than the
        // class sign one.
        if (!hasDormitorySignMenu()) {
            notifyComplete(handle, true);
            return;
        }
        // The stamp for this step is stored under WhetherRequestUtil.Config.
        String lastTime = SharePreferenceUtils.getString(AppMgr.application, String.valueOf(WhetherRequestUtil.Config.getKey()), "");
        if (CollectionUtils.isNotBlack(lastTime)) {
            if (force || TimeUtils.timeDifference(lastTime) > 86400L) {
                requestDormitoryConfig(handle);
            } else {
                notifyComplete(handle, true);
            }
        } else {
            requestDormitoryConfig(handle);
        }
    }


    private static void requestDormitoryConfig(RequestHandle handle) {
        // For the dormitory cache type the result comes through getDormitorySuc, so getSuc does
        // nothing here.
        CacheHelper.updateCache(CacheType.DormitoryConfig, new CacheHandle() {
            @Override
            public void getFail(Throwable throwable) {
                if (handle != null) {
                    handle.updateComplete(false);
                }
            }

            @Override
            public void getSuc(BaseCallBean baseCallBean) {

            }

            @Override
            public void getDormitorySuc(BaseDormitoryBean baseDormitoryBean) {

                // This response type signals success with either code 200 or a true success flag,
                // and either one is enough. Example: code 500 with success true still counts as
                // success and writes the stamp.
                if (200 == baseDormitoryBean.code || baseDormitoryBean.success) {
                    if (handle != null) {
                        handle.updateComplete(true);
                    }
                    SharePreferenceUtils.putString(AppMgr.application, String.valueOf(WhetherRequestUtil.Config.getKey()), TimeUtils.getNowDateLong());
                } else {

                    if (handle != null) {
                        handle.updateComplete(false);
                    }
                }
            }
        });
    }

    /**
     * 查询入学服务器的版本
     */
    public static void updateBackendVersion(Context context, boolean force, RequestHandle handle) {
        // The backend version is fetched only for a logged-in user; otherwise the step reports
        // false.
        if (!UserMgr.isLogin()) {
            notifyComplete(handle, false);
            return;
        }
        String lastTime = SharePreferenceUtils.getString(context, String.valueOf(WhetherRequestUtil.BaseBackendVersion.getKey()), "");
        if (CollectionUtils.isNotBlack(lastTime)) {
            if (force || TimeUtils.timeDifference(lastTime) > 86400L) {
                requestBaseBackendVersion(context, handle);
            } else {
                notifyComplete(handle, true);
            }
        } else {
            requestBaseBackendVersion(context, handle);
        }
    }

    private static void requestBaseBackendVersion(final Context context, final RequestHandle handle) {
        BusinessRepository.requestBackendVersion(new RepositoryCallBack<BaseCallBean<BackendVersionResponse>>() {
            @Override
            public void onResponse(BaseCallBean<BackendVersionResponse> baseCallBean) {
                // Null data counts as failure even with status 10000, because the build value is
                // read from it below.
                if (baseCallBean.getStatus() == 10000 && baseCallBean.getData() != null) {
                    if (handle != null) {
                        handle.updateComplete(true);
                    }
                    // The build value goes under the fixed preference key APP_BACKEND_VERSION,
                    // separate from the stamp key written next.
                    SharePreferenceUtils.put(context, "APP_BACKEND_VERSION", baseCallBean.getData().getBuild());
                    SharePreferenceUtils.putString(context, String.valueOf(WhetherRequestUtil.BaseBackendVersion.getKey()), TimeUtils.getNowDateLong());
                } else {
                    if (handle != null) {
                        handle.updateComplete(false);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (handle != null) {
                    handle.updateComplete(false);
                }
            }
        });
    }


    //更新用户菜单
    public static void updateMenus(final Context context, boolean force, final RequestHandle handle) {
        // Menus have no gate of their own, unlike the class sign, dormitory and local H5 steps,
        // which read the cached home menu.
        String lastTime = SharePreferenceUtils.getString(context, String.valueOf(WhetherRequestUtil.Menus.getKey()), "");
        if (CollectionUtils.isNotBlack(lastTime)) {
            if (force || TimeUtils.timeDifference(lastTime) > 86400L) {
                requestMenus(context, handle);
            } else {
                notifyComplete(handle, true);
            }
        } else {
            requestMenus(context, handle);
        }
    }

    private static void requestMenus(final Context context, RequestHandle handle) {
        // On success, after writing the stamp, requestCommon re-runs the menu-dependent steps so
        // their gates are checked against the menu just fetched.
        CacheHelper.updateCache(CacheType.HomeMenu, new CacheHandle() {
            @Override
            public void getFail(Throwable throwable) {
                if (handle != null) {
                    handle.updateComplete(false);
                }
            }

            @Override
            public void getSuc(BaseCallBean baseCallBean) {
                if (10000 == baseCallBean.status) {
                    if (handle != null) {
                        handle.updateComplete(true);
                    }
                    SharePreferenceUtils.putString(context, String.valueOf(WhetherRequestUtil.Menus.getKey()), TimeUtils.getNowDateLong());
                    // requestCommon runs only when a menu request was made and succeeded, not when
                    // a fresh stamp skipped the request.
                    requestCommon();
                } else {
                    if (handle != null) {
                        handle.updateComplete(false);
                    }
                }
            }

            @Override
            public void getDormitorySuc(BaseDormitoryBean baseDormitoryBean) {

            }
        });
    }


    /**
     * Local H5 modules are declared in the home menu; an empty parameter list means there is no
     * such submenu, and success is reported at once. Within this class it is called only from
     * requestCommon, so it is not part of updateConfig's join.
     */
    public static void updateLocalH5(boolean force, final RequestHandle handle) {
        List<Map<String, String>> localH5ParamsList = hasLocalH5();
        if (CollectionUtils.listIsNotBlank(localH5ParamsList)) {
            String lastTime = SharePreferenceUtils.getString(AppMgr.application, String.valueOf(WhetherRequestUtil.LOCALH5.getKey()), "");
            if (CollectionUtils.isNotBlack(lastTime)) {
                if (force || TimeUtils.timeDifference(lastTime) > 86400L) {
                    requestLocalH5(handle, localH5ParamsList);
                } else {
                    notifyComplete(handle, true);
                }
            } else {
                requestLocalH5(handle, localH5ParamsList);
            }
        } else {
            // Unlike the other branches, the handle is called here without a null check, so
            // callers must pass one.
            handle.updateComplete(true);
        }
    }

    /**
     * With no versioned modules installed, each module declared in the menu is downloaded
     * directly; otherwise the installed names and versions go to the server, and the modules it
     * returns are compared with the local copies.
     */
    public static void requestLocalH5(final RequestHandle handle, List<Map<String, String>> localH5ParamsList) {
        Map<String, Object> params = new HashMap<>();
        List<H5Response> h5param = getH5param();
        if (h5param == null || h5param.size() <= 0) {
            // Entries without a ModuleName or DownloadUrl are skipped, and a missing Version
            // becomes an empty string.
            for (int i = 0; i < localH5ParamsList.size(); i++) {
                String moduleName = localH5ParamsList.get(i).get("ModuleName");
                if (moduleName == null) {
                    continue;
                }
                String url = localH5ParamsList.get(i).get("DownloadUrl");
                if (url == null) {
                    continue;
                }
                String version = localH5ParamsList.get(i).get("Version");
                if (version == null) {
                    version = "";
                }
                // Each download calls the handle when it completes, so with several modules the
                // handle can be called once per download, and if every entry is skipped it is not
                // called at all.
                LocalH5Model.downloadNewModule(url, AppMgr.application, moduleName, version, new LocalH5Model.LocalH5ModelHandle() {
                    @Override
                    public void downloadComplete(boolean success) {
                        if (success) {
                            if (handle != null)
                                handle.updateComplete(true);
                        } else {
                            if (handle != null)
                                handle.updateComplete(false);
                        }
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });

            }
        } else {
            // The server receives the installed list under data as H5Response items, each holding
            // a module name and a numeric version string.
            params.put("data", h5param);
            BusinessRepository.requestLocalH5(params, new RepositoryCallBack<BaseCallBean<List<H5ModuleResponse>>>() {

                @Override
                public void onFailure(Exception e) {
                    if (handle != null) {
                        handle.updateComplete(false);
                    }
                    L.e("离线h5请求错误：" + e.toString());
                }

                @Override
                public void onResponse(BaseCallBean<List<H5ModuleResponse>> baseCallBean) {
                    if (10000 == baseCallBean.getStatus() && baseCallBean.getData() != null) {
                        // The true passed to the handle reflects the server response only;
                        // download results reach just downH5Local's own callback.
                        isDownloadFile(baseCallBean.getData());
                        if (handle != null) {
                            handle.updateComplete(true);
                        }
                    } else {
                        if (handle != null) {
                            handle.updateComplete(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds the installed module list from folder names of the form name_version, split at the
     * last underscore. Example: "news_12" gives module "news" and version "12", while "news_beta"
     * is dropped because its suffix is not numeric. Returns null when the module home directory or
     * its name list is missing, which requestLocalH5 handles the same way as an empty list.
     */
    private static List<H5Response> getH5param() {
        if (LocalH5Model.isModuleHomeDir(AppMgr.application)) {
            List<String> moduleFileName = LocalH5Model.getModuleFileName(AppMgr.application);
            if (moduleFileName != null) {
                List<H5Response> h5ResponseList = new ArrayList<>();
                for (int i = 0; i < moduleFileName.size(); i++) {
                    // lastIndexOf lets a module name contain underscores itself: "a_b_7" splits
                    // into "a_b" and "7".
                    int index = moduleFileName.get(i).lastIndexOf("_");
                    String versionStr = moduleFileName.get(i).substring(index + 1, moduleFileName.get(i).length());
                    if (AppValidationUtils.isNumber(versionStr)) {
                        H5Response h5Response = new H5Response();
                        h5Response.setModuleName(moduleFileName.get(i).substring(0, index));
                        h5Response.setVersion(versionStr);
                        h5ResponseList.add(h5Response);
                    }

                }
                return h5ResponseList;
            }
        }
        return null;
    }

    /**
     * Decides for each server module whether to download it; entries missing a url, version or
     * module name are skipped entirely.
     */
    private static void isDownloadFile(List<H5ModuleResponse> h5ModuleResponselist) {
        for (int i = 0; i < h5ModuleResponselist.size(); i++) {
            if (h5ModuleResponselist.get(i).getUrl() == null || h5ModuleResponselist.get(i).getVersion() == null || h5ModuleResponselist.get(i).getModuleName() == null) {
                continue;
            }
            String localModuleName = LocalH5Model.getLocalModuleName(h5ModuleResponselist.get(i).getModuleName(), AppMgr.application);
            // With no local copy, or a local folder name without an underscore, there is no
            // version to compare, so the module is downloaded.
            if (localModuleName == null || !localModuleName.contains("_")) {
                downH5Local(h5ModuleResponselist.get(i).getUrl(), h5ModuleResponselist.get(i).getModuleName(), h5ModuleResponselist.get(i).getVersion());
                continue;
            }
            String version = localModuleName.substring(localModuleName.lastIndexOf("_") + 1, localModuleName.length());
            // A local suffix that is not numeric is handled like a missing copy and also
            // downloaded.
            if (!AppValidationUtils.isNumber(version)) {
                downH5Local(h5ModuleResponselist.get(i).getUrl(), h5ModuleResponselist.get(i).getModuleName(), h5ModuleResponselist.get(i).getVersion());
                continue;
            }
            // Versions are compared as integers, not strings, so "10" beats "9". Example: local
            // "news_3" with server version "5" downloads; a server version of "3" or lower keeps
            // the local copy and records the LOCALH5 stamp, so non-forced calls within the
            // freshness window skip the check.
            if (Integer.valueOf(h5ModuleResponselist.get(i).getVersion()) > Integer.valueOf(version)) {
                downH5Local(h5ModuleResponselist.get(i).getUrl(), h5ModuleResponselist.get(i).getModuleName(), h5ModuleResponselist.get(i).getVersion());
            } else
                SharePreferenceUtils.putString(AppMgr.application, String.valueOf(WhetherRequestUtil.LOCALH5.getKey()), TimeUtils.getNowDateLong());
        }
    }

    /**
     * The LOCALH5 stamp is written only after a successful download; a failed one leaves the stamp
     * as it was, so the next updateLocalH5 call compares again unless another module has already
     * stamped it.
     */
    private static void downH5Local(String url, String ModuleName, String version) {
        LocalH5Model.downloadNewModule(url, AppMgr.application, ModuleName, version, new LocalH5Model.LocalH5ModelHandle() {
            @Override
            public void downloadComplete(boolean success) {
                if (success) {
                    SharePreferenceUtils.putString(AppMgr.application, String.valueOf(WhetherRequestUtil.LOCALH5.getKey()), TimeUtils.getNowDateLong());
                }
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }


    /*
    * 菜单更新后刷新依赖菜单的配置
    * */
    private static void requestCommon() {

        // All four steps run with force false and ignore their results, so each still applies its
        // own gate and freshness stamp, and a step whose stamp is still fresh is skipped.
        updateTimeFrame(false, new RequestHandle() {
            @Override
            public void updateComplete(boolean success) {

            }
        });
        updateSchoolConfig(false, new RequestHandle() {
            @Override
            public void updateComplete(boolean success) {

            }
        });

        updateDormitoryConfig(false, new RequestHandle() {
            @Override
            public void updateComplete(boolean success) {

            }
        });
        updateLocalH5(false, new RequestHandle() {
            @Override
            public void updateComplete(boolean success) {

            }
        });
    }

    /**
     * Searches every submenu of the cached home menu for the path intent:class_sign. The break
     * leaves only the inner loop, so the outer loop continues, but once the flag is set nothing
     * resets it to false.
     */
    private static boolean hasClassSignMenu() {
        List<GetMenuResponse> data = CacheHelper.getHomeMenu().getData();
        boolean isHasMenu = false;
        if (CollectionUtils.listIsNotBlank(data)) {
            for (int i = 0; i < data.size(); i++) {
                if (CollectionUtils.listIsNotBlank(data.get(i).getSubmenu())) {
                    for (int j = 0; j < data.get(i).getSubmenu().size(); j++) {
                        if ("intent:class_sign".equals(data.get(i).getSubmenu().get(j).getSubmenuPath())) {
                            isHasMenu = true;
                            break;
                        }
                    }
                }
            }
        }
        return isHasMenu;
    }

    /**
     * Same scan for intent:dormitory_attendance. The submenu check in the loop condition ends the
     * inner loop for menus without submenus, and blank paths are skipped before equals is called.
     */
    private static boolean hasDormitorySignMenu() {
        List<GetMenuResponse> data = CacheHelper.getHomeMenu().getData();
        boolean isHasMenu = false;
        if (CollectionUtils.listIsNotBlank(data)) {
            for (int i = 0; i < data.size(); i++) {

                for (int j = 0; CollectionUtils.listIsNotBlank(data.get(i).getSubmenu()) && j < data.get(i).getSubmenu().size(); j++) {
                    if (CollectionUtils.listIsNotBlank(data.get(i).getSubmenu()) &&
                            CollectionUtils.isNotBlack(data.get(i).getSubmenu().get(j).getSubmenuPath())) {
                        if (data.get(i).getSubmenu().get(j).getSubmenuPath().equals("intent:dormitory_attendance")) {
                            isHasMenu = true;
                            break;
                        }
                    }

                }
            }
        }
        return isHasMenu;
    }

    /**
     * Collects one parameter map per top-level menu: the break stops at the first localH5 submenu
     * of each menu, so a second localH5 entry under the same menu is ignored.
     */
    private static List<Map<String, String>> hasLocalH5() {
        List<Map<String, String>> localH5ParamsList = new ArrayList<>();
        List<GetMenuResponse> data = CacheHelper.getHomeMenu().getData();
        if (CollectionUtils.listIsNotBlank(data)) {
            for (int i = 0; i < data.size(); i++) {
                for (int j = 0; CollectionUtils.listIsNotBlank(data.get(i).getSubmenu()) && j < data.get(i).getSubmenu().size(); j++) {
                    if (data.get(i).getSubmenu().get(j).getSubmenuPath() == null) {
                        continue;
                    }
                    // The scheme is the text before the first colon of the submenu path.
                    String submenuPath = data.get(i).getSubmenu().get(j).getSubmenuPath().split(":")[0];
                    if ("localH5".equals(submenuPath)) {
                        Map<String, String> localH5Params = new ArrayMap<>();
                        // Dropping the first 8 characters removes the "localH5:" prefix, which is
                        // exactly 8 characters long, and the rest is parsed by
                        // StringUtils.getUrlParams. Example: "localH5:abc" passes "abc".
                        String params = data.get(i).getSubmenu().get(j).getSubmenuPath().substring(8);
                        localH5Params = StringUtils.getUrlParams(params);
                        // Null or empty maps are left out, so the returned list holds only entries
                        // with at least one parameter; it can be empty but is never null.
                        if (localH5Params != null && localH5Params.values().size() > 0) {
                            localH5ParamsList.add(localH5Params);
                        }
                        break;
                    }
                }
            }
        }
        return localH5ParamsList;
    }

    /**
     * Request item for the offline H5 version check; both fields are strings, and Version holds
     * the numeric folder suffix.
     */
    public static class H5Response {

        private String ModuleName;
        private String Version;

        public String getModuleName() {
            return ModuleName;
        }

        public void setModuleName(String moduleName) {
            ModuleName = moduleName;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String version) {
            Version = version;
        }
    }


    /*
     * 请求获取学生照片url列表
     * */
    public static void updateGetPhoto(Context context, boolean force, RequestHandle handle) {
        // groupId here holds UserMgr.getUserId() and is sent as the StudentId parameter; a blank
        // value reports false without a request.
        final String groupId = UserMgr.getUserId();
        if (!CollectionUtils.isNotBlack(groupId)) {
            notifyComplete(handle, false);
            return;
        }
        String lastTime = SharePreferenceUtils.getString(context, String.valueOf(WhetherRequestUtil.GetPhoto.getKey()), "");

        if (CollectionUtils.isNotBlack(lastTime)) {
            if (force || TimeUtils.timeDifference(lastTime) > 86400L) {
                requestGetPhoto(context, groupId, handle);
            } else {
                notifyComplete(handle, true);
            }
        } else {
            requestGetPhoto(context, groupId, handle);
        }
    }

    /*
     * 请求获取服务器学生照片url列表
     * */
    private static void requestGetPhoto(final Context context, String StudentId, final RequestHandle handle) {
        Map<String, String> params = new ArrayMap<>();
        params.put("StudentId", StudentId);
        BusinessRepository.requestGetPhoto(params, new RepositoryCallBack<BaseCallBean<List<PhotoResponse>>>() {
            @Override
            public void onResponse(BaseCallBean<List<PhotoResponse>> baseCallBean) {
                // Unlike the other steps, the stamp and the photo list are written before the
                // handle is notified.
                if (baseCallBean.getStatus() == 10000 && baseCallBean.getData() != null) {
                    SharePreferenceUtils.putString(context, String.valueOf(WhetherRequestUtil.GetPhoto.getKey()), TimeUtils.getNowDateLong());
                    // The TypeToken supplies the full generic type List<PhotoResponse>, which a
                    // plain Class object cannot carry because of type erasure.
                    SharePreferenceUtils.putObject(AppMgr.application, baseCallBean.getData(),
                            new TypeToken<List<PhotoResponse>>() {
                            }.getType());
                    notifyComplete(handle, true);
                } else {
                    notifyComplete(handle, false);
                }
            }

            @Override
            public void onFailure(Exception e) {
                notifyComplete(handle, false);
            }
        });
    }
}
