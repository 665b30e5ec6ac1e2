/*
 * Stand-in for ShareSDK (cn.sharesdk.framework): hands out the platforms by name (only Wechat is
 * known). The auth-tag switch is accepted and changes nothing here.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    private static final Map<String, Platform> sPlatforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = sPlatforms.get(name);
        if (platform == null && Wechat.NAME.equals(name)) {
            platform = new Wechat();
            sPlatforms.put(name, platform);
        }
        return platform;
    }

    public static void setEnableAuthTag(boolean enable) {
    }
}
