/*
 * Reads and refreshes cached server data: group servers, school config, dormitory config, home
 * menu and time frames. Each getter asks AppInterfaceHelper for an object stored under the
 * CacheType key. Except for time frames, a getter that finds nothing parses a bundled JSON asset
 * with Gson instead. updateCache sends the matching BusinessRepository request, stores accepted
 * replies through AppInterfaceHelper under the same key, and reports to an optional CacheHandle,
 * so the getters see what updateCache last stored. Most keys include the current group id from
 * UserMgr, so changing group changes which stored entry is read.
 */
package com.dj.module.app.common.cache;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import com.common.module.util.util.FileUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.DormitoryConfigResponse;
import com.dj.module.app.common.network.retrofit.model.GetMenuResponse;
import com.dj.module.app.common.network.retrofit.model.SchoolConfigResponse;
import com.dj.module.app.common.network.retrofit.model.TimeFrame;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.common.util.AppInterfaceHelper;
import com.dj.module.app.common.util.Text2LetterUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheHelper {
    public static BaseCallBean<List<CeServerEntity>> getGroupServerList(){
        Application application = AppMgr.application;
        BaseCallBean<List<CeServerEntity>> model = null;
        // A stored object is cast without a check, so whatever was put under this key must have
        // this generic shape; the TypeToken is used only on the asset path.
        Object object = AppInterfaceHelper.getObjectServer(CacheType.GroupServerList.getKey());
        if (object != null){
            model = (BaseCallBean<List<CeServerEntity>>)object;
        }else {
            // The asset is parsed again on every call that finds nothing stored, because the
            // parsed result is never stored back.
            String s = FileUtils.getAssetFileStr(application, "GroupServerList.json");
            // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
            // CeServerEntity objects inside the list instead of plain maps.
            Type objectType = new TypeToken<BaseCallBean<List<CeServerEntity>>>() {
            }.getType();
            model = new Gson().fromJson(s,objectType);
        }
        return model;
    }

    public static BaseCallBean<SchoolConfigResponse> getSchoolConfig(){
        Application application = AppMgr.application;
        BaseCallBean<SchoolConfigResponse> model = null;
        // The key already holds the group id, so each group reads its own stored config, while
        // schoolconfig.json serves as the one fallback for every group.
        Object object = AppInterfaceHelper.getSchoolConfig(CacheType.SchoolConfig.getKey());
        if (object != null){
            model = (BaseCallBean<SchoolConfigResponse>)object;
        }else {
            String s = FileUtils.getAssetFileStr(application, "schoolconfig.json");
            Type objectType = new TypeToken<BaseCallBean<SchoolConfigResponse>>() {
            }.getType();
            model = new Gson().fromJson(s,objectType);
        }
        return model;
    }

    public static BaseDormitoryBean<DormitoryConfigResponse> getDormitoryConfig(){
        Application application = AppMgr.application;
        BaseDormitoryBean<DormitoryConfigResponse> model = null;
        // Dormitory config is wrapped in BaseDormitoryBean rather than BaseCallBean, and is read
        // through its own getter to match putDormitory in updateCache.
        Object object = AppInterfaceHelper.getDormitoryConfig(CacheType.DormitoryConfig.getKey());
        if (object != null){
            model = (BaseDormitoryBean<DormitoryConfigResponse>)object;
        }else {
            String s = FileUtils.getAssetFileStr(application, "dormitoryconfig.json");
            Type objectType = new TypeToken<BaseDormitoryBean<DormitoryConfigResponse>>() {
            }.getType();
            model = new Gson().fromJson(s,objectType);
        }
        return model;
    }

    public static BaseCallBean<List<GetMenuResponse>> getHomeMenu(){
        Application application = AppMgr.application;
        BaseCallBean<List<GetMenuResponse>> model = null;
        Object object = AppInterfaceHelper.getObject(CacheType.HomeMenu.getKey());
        if (object != null){
            model = (BaseCallBean<List<GetMenuResponse>>)object;
        }else {
            String s = FileUtils.getAssetFileStr(application, "HomeMenu.json");
            Type objectType = new TypeToken<BaseCallBean<List<GetMenuResponse>>>() {
            }.getType();
            model = new Gson().fromJson(s,objectType);
        }
        return model;
    }

    public static BaseCallBean<List<TimeFrame>> getTimeFrame(){
        // There is no asset fallback here, so when nothing is stored for the current group the
        // caller gets null and must handle it.
        Object object = AppInterfaceHelper.getTimeFrame(CacheType.TimeFrame.getKey());
        BaseCallBean<List<TimeFrame>> model = null;
        if (object != null){
            model = (BaseCallBean<List<TimeFrame>>)object;
        }
        return model;
    }

    /**
     * Sends the request for one cache type and deals with the reply in callbacks. handle may be
     * null when only the stored copy should change. ClassSign does nothing and DormitoryState has
     * no case, so neither sends a request nor calls handle. Keys are built by type.getKey() inside
     * the callbacks, so they use the group id current when the reply arrives.
     */
    public static void updateCache(CacheType type, CacheHandle handle){
        switch (type){
            case GroupServerList:
                BusinessRepository.requestGroupServerList(new RepositoryCallBack<BaseCallBean<List<CeServerEntity>>>() {
                    // Failures go to getFail directly on the callback's thread, unlike this case's
                    // success paths, which post to the main looper.
                    @Override
                    public void onFailure(Exception exception) {
                        if (handle != null){
                            handle.getFail(exception);
                        }
                    }

                    @Override
                    public void onResponse(BaseCallBean<List<CeServerEntity>> model) {
                        // A null or empty list counts as no data. Nothing is stored, so the
                        // earlier cached list, or else the asset, stays in place and is returned.
                        List<CeServerEntity> data = model.getData();
                        if (data != null && data.size() > 0){
                            for (CeServerEntity entity : model.getData()) {
                                // The sort letter comes from the first character of the server
                                // name only; a blank name gets "#", as a name without a letter.
                                String pingyin = TextUtils.isEmpty(entity.getServerName()) ? "#" : Text2LetterUtil.Text2Letter(entity.getServerName().substring(0, 1));
                                entity.setSortLetters(pingyin);
                            }
                            // The model is stored after the sort letters are set, so readers of
                            // the cache get entities with their letters already filled in.
                            AppInterfaceHelper.put(type.getKey(),model);
                            if (handle != null){
                                // A Handler on the main looper makes getSuc run on the UI thread,
                                // whichever thread delivered the response.
                                new Handler(AppMgr.application.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        handle.getSuc(model);
                                    }
                                });
                            }
                        }else {
                            // The raw type lets the cached or asset model be passed to getSuc. The
                            // handle sees success even though the server sent no servers.
                            BaseCallBean localModel = getGroupServerList();
                            if (handle != null){
                                new Handler(AppMgr.application.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        handle.getSuc(localModel);
                                    }
                                });
                            }
                        }
                    }
                });
                break;
            case HomeMenu:
                BusinessRepository.requestMenu(new RepositoryCallBack<BaseCallBean<List<GetMenuResponse>>>() {
                    @Override
                    public void onFailure(Exception exception) {
                        if (handle != null){
                            handle.getFail(exception);
                        }
                    }

                    @Override
                    public void onResponse(BaseCallBean<List<GetMenuResponse>> model) {
                        List<GetMenuResponse> menuResponseList = model.getData();
                        // Same rule as the server list: a null or empty menu is not stored, and
                        // the existing cached or asset menu is returned instead.
                        if (menuResponseList != null && menuResponseList.size() > 0){
                            AppInterfaceHelper.put(type.getKey(),model);
                            if (handle != null){
                                new Handler(AppMgr.application.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        handle.getSuc(model);
                                    }
                                });
                            }
                        }else {
                            // This fallback reads under HomeMenu's key for the group id current at
                            // reply time, so it may return a different group's stored menu or the
                            // asset.
                            BaseCallBean localModel = getHomeMenu();
                            if (handle != null){
                                new Handler(AppMgr.application.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        handle.getSuc(localModel);
                                    }
                                });
                            }
                        }
                    }
                });
                break;

            case SchoolConfig:
                // A null group id is sent as an empty string, so the request map never holds null.
                String groupId = UserMgr.getGroupId() != null ? UserMgr.getGroupId() : "";
                Map<String, String> map = new HashMap<>();
                map.put("groupId", groupId);
                BusinessRepository.requestSchoolConfig(map, new RepositoryCallBack<BaseCallBean<SchoolConfigResponse>>() {
                    @Override
                    public void onFailure(Exception exception) {
                        if (handle != null){
                            handle.getFail(exception);
                        }
                    }

                    @Override
                    public void onResponse(BaseCallBean<SchoolConfigResponse> model) {
                        // Only status 10000 is accepted. Any other status stores nothing and calls
                        // getFail.
                        if (model.getStatus() == 10000){
                            AppInterfaceHelper.put(type.getKey(),model);
                            if (handle != null){
                                // Unlike the list cases, success here is reported directly on the
                                // callback thread, not posted to the main looper.
                                handle.getSuc(model);
                            }
                        }else if (handle != null){
                            handle.getFail(new Exception("school config status " + model.getStatus()));
                        }
                    }
                });
                break;
            case DormitoryConfig:
                String groupId2 = UserMgr.getGroupId() != null ? UserMgr.getGroupId() : "";
                Map<String, String> map2 = new HashMap<>();
                map2.put("groupId", groupId2);
                BusinessRepository.requestDormitoryConfig(map2, new RepositoryCallBack<BaseDormitoryBean<DormitoryConfigResponse>>() {
                    @Override
                    public void onFailure(Exception exception) {
                        if (handle != null){
                            handle.getFail(exception);
                        }
                    }

                    @Override
                    public void onResponse(BaseDormitoryBean<DormitoryConfigResponse> model) {
                        // Dormitory replies carry a success flag and a code, and either one is
                        // enough: success false with code 200 is still accepted and stored.
                        if (model.success || 200==model.getCode()){
                            // putDormitory pairs with getDormitoryConfig on the read side.
                            AppInterfaceHelper.putDormitory(type.getKey(),model);
                            if (handle != null){
                                handle.getDormitorySuc(model);
                            }
                        }else if (handle != null){
                            handle.getFail(new Exception("dormitory config code " + model.getCode()));
                        }
                    }
                });
                break;


            case TimeFrame:
                String groupId3 = UserMgr.getGroupId() != null ? UserMgr.getGroupId() : "";
                Map<String, String> map3 = new HashMap<>();
                map3.put("groupId", groupId3);
                BusinessRepository.requestTimeFrame(map3, new RepositoryCallBack<BaseCallBean<List<TimeFrame>>>() {
                    @Override
                    public void onFailure(Exception exception) {
                        if (handle != null){
                            handle.getFail(exception);
                        }
                    }

                    @Override
                    public void onResponse(BaseCallBean<List<TimeFrame>> model) {
                        // Same status 10000 rule as school config. A rejected reply leaves the
                        // earlier stored time frames, so getTimeFrame may still return older data
                        // or null.
                        if (model.getStatus() == 10000){
                            AppInterfaceHelper.put(type.getKey(),model);
                            if (handle != null){
                                handle.getSuc(model);
                            }
                        }else if (handle != null){
                            handle.getFail(new Exception("time frame status " + model.getStatus()));
                        }
                    }
                });
                break;
            // ClassSign has a key but no request; passing it leaves the store untouched and never
            // calls handle.
            case ClassSign:
                break;
        }

    }
}
