/*
 * Callback pair for reporting an outcome: success() or failure(), neither with arguments.
 */
package com.common.module.util.Listener;

/**
 * 成功 失败的接口
 */

public interface RxTextViewListenter {

    void success();

    void failure();


}
