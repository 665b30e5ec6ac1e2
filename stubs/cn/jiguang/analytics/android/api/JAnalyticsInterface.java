/*
 * Stand-in for JAnalytics (cn.jiguang.analytics): there is no analytics service, so the account and
 * the events the app reports are recorded here (getAccount()/getEvents()).
 */
package cn.jiguang.analytics.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JAnalyticsInterface {

    private static Account sAccount;
    private static final List<CountEvent> sEvents = new ArrayList<>();

    /**
     * Records the account and reports it accepted (code 0).
     */
    public static void identifyAccount(Context context, Account account, AccountCallback callback) {
        synchronized (JAnalyticsInterface.class) {
            sAccount = account;
        }
        if (callback != null) {
            callback.callback(0, "recorded");
        }
    }

    public static synchronized void onEvent(Context context, CountEvent event) {
        if (event != null) {
            sEvents.add(event);
        }
    }

    public static synchronized Account getAccount() {
        return sAccount;
    }

    public static synchronized List<CountEvent> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(sEvents));
    }
}
