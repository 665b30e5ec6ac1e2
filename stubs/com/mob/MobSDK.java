/*
 * Stand-in for MobSDK (com.mob): records whether the user accepted the privacy policy; the
 * share/sign-in stand-ins work only after it was accepted (as the real SDK does).
 */
package com.mob;

public class MobSDK {
    private static volatile boolean sPolicyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        sPolicyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    public static boolean isPolicyGranted() {
        return sPolicyGranted;
    }
}
