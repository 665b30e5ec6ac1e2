/*
 * Stand-in for the IM SDK (com.tencent.imsdk.v2, a service with native code): the result callback
 * of a call that returns nothing.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
