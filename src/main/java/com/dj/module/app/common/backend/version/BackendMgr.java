/*
 * Gives the backend version the app should use. It reads the version stored under
 * `AppConstant.APP_BACKEND_VERSION` and falls back to 211 when nothing useful has been stored.
 */
package com.dj.module.app.common.backend.version;

import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.AppConstant;
import com.dj.module.app.common.mgr.AppMgr;

/**
 * 大后端版本管理类
 */
public class BackendMgr {

    public static int getBackendVersion() {
        Integer backendVersion = (Integer) SharePreferenceUtils.get(AppMgr.application, AppConstant.APP_BACKEND_VERSION, 0);
        // The read defaults to 0, so both "never stored" and an explicit 0 map to 211; for
        // example, a stored 215 is returned as is.
        if (backendVersion == null || backendVersion == 0) {
            return 211;
        } else {
            return backendVersion;
        }
    }

}
