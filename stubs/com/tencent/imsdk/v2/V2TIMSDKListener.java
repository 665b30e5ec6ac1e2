/*
 * Stand-in for the IM SDK (com.tencent.imsdk.v2, a service with native code): the connection
 * listener handed to init; no connection is ever made, so it hears no event.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
}
