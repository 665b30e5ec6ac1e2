/*
 * Stand-in for JAnalytics (cn.jiguang.analytics): a counting event with its parameters.
 */
package cn.jiguang.analytics.android.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class CountEvent {

    private final String eventId;
    private final Map<String, String> extMap = new LinkedHashMap<>();

    public CountEvent(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public CountEvent addExtMap(Map<String, String> map) {
        if (map != null) {
            extMap.putAll(map);
        }
        return this;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }
}
