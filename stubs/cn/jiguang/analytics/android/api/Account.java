/*
 * Stand-in for JAnalytics (cn.jiguang.analytics): the user account the app identifies itself as.
 */
package cn.jiguang.analytics.android.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class Account {

    private final String accountID;
    private String name;
    private final Map<String, String> extraAttrs = new LinkedHashMap<>();

    public Account(String accountID) {
        this.accountID = accountID;
    }

    public String getAccountID() {
        return accountID;
    }

    public Account setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public Account setExtraAttr(String key, String value) {
        extraAttrs.put(key, value);
        return this;
    }

    public Map<String, String> getExtraAttrs() {
        return extraAttrs;
    }
}
