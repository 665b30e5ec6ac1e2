package com.dw.project.dianming;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.em.SPService;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.BusinessRepository;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.login.viewmodel.LoginViewModel;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Runs the app's own code under Robolectric against a fresh backend replacement per test. Robolectric
 * creates BasicApp before @Before, so the setting is applied again once the server is up.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppLauncher.startBackend();
        BasicApp.applyBackendSetting();
    }

    @After
    public void resetStatics() {
        backend.stop();
        // ARouter keeps its init flag, first Application and tables in statics across tests.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        UserMgr.logout();
        AppMgr.setRoleType(RoleType.Student);
        AppMgr.setChildInfoList(null);
    }

    /** Lets the main looper and the app's background requests run for a while. */
    protected static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Idles in short steps until the condition holds (at most 15 s). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(30);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /**
     * A student logged in the way the app does it: the student role, the school 2001 picked from the
     * school list (PL1) stored, then the account login (SC1) saved through LoginViewModel.
     */
    protected static LoginResponse loginStudent(String account) {
        SPService.putRole(RoleType.Student);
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

    /** The next activity the app started (from any context), or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    protected static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
