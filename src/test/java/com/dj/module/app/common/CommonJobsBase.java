package com.dj.module.app.common;

import com.dj.module.app.common.mgr.AppMgr;
import com.dw.project.dianming.AppTestBase;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import org.junit.After;

import java.util.ArrayList;
import java.util.List;

/**
 * The common jobs' tests: analytics events as the stand-in recorded them, and the statics they set.
 */
public abstract class CommonJobsBase extends AppTestBase {

    @After
    public void resetCommonStatics() {
        AppMgr.isInLoginActivity = false;
        AppMgr.debug = false;
    }

    /** The last analytics event, or the last one with the given id. */
    protected static CountEvent lastEvent(String id) {
        List<CountEvent> events = new ArrayList<>(JAnalyticsInterface.getEvents());
        for (int i = events.size() - 1; i >= 0; i--) {
            if (id == null || id.equals(events.get(i).getEventId())) return events.get(i);
        }
        throw new AssertionError("no event " + id);
    }
}
