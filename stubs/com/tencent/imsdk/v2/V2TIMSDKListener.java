/*
 * Stand-in for the IM SDK (com.tencent.imsdk.v2, a service with native code): the connection
 * listener handed to init; every event does nothing unless overridden.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
