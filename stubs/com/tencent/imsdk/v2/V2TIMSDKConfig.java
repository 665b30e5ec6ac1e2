/*
 * Stand-in for the IM SDK (com.tencent.imsdk.v2, a service with native code): the SDK settings
 * handed to init; the project sets none of them.
 */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
