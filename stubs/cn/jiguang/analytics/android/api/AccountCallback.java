/*
 * Stand-in for JAnalytics (cn.jiguang.analytics): result of identifyAccount (code 0 = accepted).
 */
package cn.jiguang.analytics.android.api;

public interface AccountCallback {
    void callback(int code, String message);
}
