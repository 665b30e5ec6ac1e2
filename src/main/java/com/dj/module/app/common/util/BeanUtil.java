package com.dj.module.app.common.util;

import com.common.module.util.util.FileUtils;
import com.common.module.util.util.JsonUtil;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.google.gson.Gson;

/**
 * bean映射相关
 */


public class BeanUtil {

    /**
     * 本地json映射 bean
     * @param fileName json名字
     * @param clazz bean
     */
    public static <T> T assets2Model(String fileName, Class<T> clazz) {
        String assetFileStr = FileUtils.getAssetFileStr(AppMgr.application, fileName);
        if (assetFileStr != null) {
            T t = JsonUtil.str2Obj(assetFileStr, clazz);
            return t;
        }
        return null;
    }

    /**
     * json 文件封装成 BaseCallBean<T> , 直接转换到 BaseCallBean的 Data字段
     *
     * @param json
     * @param clazz BaseCallBean
     * @param type  BaseCallBean的 Data字段的类型
     */
    public static BaseCallBean fromJson(String json, Class clazz, Class type) {

        return new Gson().fromJson(json, JsonUtil.type(BaseCallBean.class, type));
    }

}
