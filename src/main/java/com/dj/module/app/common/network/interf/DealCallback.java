/*
 * Turns a request exception into a message string the user can read, picking one fixed text for
 * each case.
 */
package com.dj.module.app.common.network.interf;

import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.common.network.retrofit.model.base.ServerException;

import java.net.ConnectException;

/**
 * 统一处理错误信息
 */

public class DealCallback {
    /**
     * Order matters: ConnectException is checked first; after that, only a non-null exception
     * whose message passes isNotBlack gets either its own text or a generic error text, and null
     * or empty input falls through to the last fixed text.
     */
    public static String dealRequestFail(Exception ex) {
        if (ex instanceof ConnectException) {
            return "\u8fde\u63a5\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216\u8005\u914d\u7f6eIP\u662f\u5426\u6b63\u786e";
        }
        if (ex != null && CollectionUtils.isNotBlack(ex.getMessage())) {
            // A ServerException message comes from the server, so it is returned as is; any other
            // exception type gets the fixed generic text instead.
            if (ex instanceof ServerException) {
                return ex.getMessage();
            }
            return "\u8bbf\u95ee\u670d\u52a1\u5668\u51fa\u9519";
        }
        return "\u6ca1\u6709\u8bbe\u7f6eIP\u5730\u5740";
    }
}
