package com.dj.module.app.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.Fragment;

import com.common.module.components.tabbar.TabbarView;
import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.mgr.LanguageMgr;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.app.mine.ui.activity.MineSettingActivity;
import com.dj.module.app.mine.ui.fragment.MineFragment;
import com.dw.project.dianming.AppTestBase;
import com.dw.project.dianming.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The mine jobs' tests: the app started from the splash with a student logged in, then the Mine tab. */
abstract class MineTestBase extends AppTestBase {

    /**
     * The bus is a process-wide singleton: a test starts and ends with no events and no observers of
     * another (a live data whose posted value an earlier test never delivered posts nothing more);
     * the language picked is dropped.
     */
    @Before
    @After
    public void clearEventBusAndLanguage() throws Exception {
        LanguageMgr.languageType = LanguageMgr.LanguageType.zh;
        Field bus = LiveDataBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveDataBus.get())).clear();
    }

    /** Logs the student in, starts the app from the splash and returns the main screen it opens. */
    protected static MainActivity startAtMain(String account) throws Exception {
        loginStudent(account);
        return startAgain();
    }

    /** Starts the app from the splash with the student who is logged in; returns the main screen. */
    protected static MainActivity startAgain() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity next = open(nextStarted());
        assertTrue(next instanceof MainActivity);
        return (MainActivity) next;
    }

    /** Taps the main screen's second tab and returns the Mine tab's view. */
    protected static View mineTab(MainActivity main) {
        TabbarView bar = main.findViewById(R.id.tabbarView);
        assertTrue(((View) bar.getModelList().get(1).getTabbarItemView()).performClick());
        idle(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.isResumed()) return f.getView();
        }
        throw new AssertionError("Mine tab not shown");
    }

    /** From the main screen: the Mine tab's settings row; returns the settings screen. */
    protected static MineSettingActivity settings(MainActivity main) throws Exception {
        return (MineSettingActivity) tapTo(mineTab(main).findViewById(R.id.rl_mine_setting), MineSettingActivity.class);
    }

    /** The data binding of the activity's content view. */
    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.findBinding(content.getChildAt(0));
    }

    /** Taps the view and opens the activity of the given type that the app starts on it. */
    protected static Activity tapTo(View view, Class<? extends Activity> type) throws Exception {
        assertTrue(view.performClick());
        return open(waitForStarted(type));
    }

    /** Waits for the app to start an activity of the given type, skipping the others it starts. */
    protected static Intent waitForStarted(Class<? extends Activity> type) {
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(() -> {
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found.set(i);
            }
            return found.get() != null;
        });
        assertNotNull(found.get());
        return found.get();
    }
}
