/*
 * Stand-in for ShareSDK (cn.sharesdk.framework): what a platform keeps about the signed-in
 * account (user id, name, icon and any other key).
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> mValues = new HashMap<>();

    public synchronized String get(String key) {
        return mValues.get(key);
    }

    public synchronized void put(String key, String value) {
        if (value == null) {
            mValues.remove(key);
        } else {
            mValues.put(key, value);
        }
    }

    public String getUserId() {
        return get("userID");
    }

    public synchronized void removeAccount() {
        mValues.clear();
    }

    public boolean isValid() {
        String userId = getUserId();
        return userId != null && userId.length() > 0;
    }
}
