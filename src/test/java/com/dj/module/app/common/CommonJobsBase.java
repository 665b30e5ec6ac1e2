package com.dj.module.app.common;

import static org.junit.Assert.assertTrue;

import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.login.viewmodel.LoginViewModel;
import com.dw.project.dianming.AppTestBase;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import org.junit.After;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A student logged in the way the login screens do it: the school picked from the school list (PL1) is
 * stored, then the account login (SC1) is saved through LoginViewModel.
 */
public abstract class CommonJobsBase extends AppTestBase {

    @After
    public void resetCommonStatics() {
        AppMgr.isInLoginActivity = false;
        AppMgr.debug = false;
    }

    protected LoginResponse loginStudent(String account) {
        AtomicReference<CeServerEntity> school = new AtomicReference<>();
        BusinessRepository.requestGroupServerList(new RepositoryCallBack<BaseCallBean<List<CeServerEntity>>>() {
            @Override
            public void onResponse(BaseCallBean<List<CeServerEntity>> data) {
                for (CeServerEntity e : data.getData()) {
                    if ("2001".equals(e.getGroupId())) school.set(e);
                }
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
        waitFor(() -> school.get() != null);
        SharePreferenceUtils.putObject(AppMgr.application, school.get());

        LoginViewModel login = new LoginViewModel(AppMgr.application);
        AtomicReference<LoginResponse> user = new AtomicReference<>();
        login.userLogin(account, 0, new RepositoryCallBack<BaseCallBean<LoginResponse>>() {
            @Override
            public void onResponse(BaseCallBean<LoginResponse> data) {
                user.set(data.getData());
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
        waitFor(() -> user.get() != null);
        login.insertData(user.get(), school.get().getServerName());
        idle(50);
        assertTrue(UserMgr.isLogin());
        return user.get();
    }

    /** The last analytics event, or the last one with the given id. */
    protected static CountEvent lastEvent(String id) {
        List<CountEvent> events = new ArrayList<>(JAnalyticsInterface.getEvents());
        for (int i = events.size() - 1; i >= 0; i--) {
            if (id == null || id.equals(events.get(i).getEventId())) return events.get(i);
        }
        throw new AssertionError("no event " + id);
    }

    /** Idles in short steps until the condition holds (at most 3 s). */
    protected static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(30);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
