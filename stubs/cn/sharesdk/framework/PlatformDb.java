/*
 * Stand-in for ShareSDK (cn.sharesdk.framework): what a platform keeps about the signed-in
 * account (user id, name, icon, token and any other key).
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

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }

    public String getToken() {
        return get("token");
    }

    public synchronized void removeAccount() {
        mValues.clear();
    }

    public boolean isValid() {
        String userId = getUserId();
        return userId != null && userId.length() > 0;
    }
}
