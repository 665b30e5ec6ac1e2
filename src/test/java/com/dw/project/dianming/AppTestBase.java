package com.dw.project.dianming;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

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
