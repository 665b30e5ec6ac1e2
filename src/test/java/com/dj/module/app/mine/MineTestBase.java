package com.dj.module.app.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.common.module.components.tabbar.TabbarView;
import com.dj.module.app.common.mgr.LanguageMgr;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.app.mine.ui.activity.MineSettingActivity;
import com.dj.module.app.mine.ui.fragment.MineFragment;
import com.dw.project.dianming.AppTestBase;

import org.junit.After;
import org.junit.Before;

/** The mine jobs' tests: the app started from the splash with a student logged in, then the Mine tab. */
abstract class MineTestBase extends AppTestBase {

    /** A test starts and ends with the language of the first start; the language picked is dropped. */
    @Before
    @After
    public void resetLanguage() {
        LanguageMgr.languageType = LanguageMgr.LanguageType.zh;
    }

    /** Logs the student in, starts the app from the splash and returns the main screen it opens. */
    protected static MainActivity startAtMain(String account) throws Exception {
        loginStudent(account);
        return fromSplash();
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

    /** Taps the view and opens the activity of the given type that the app starts on it. */
    protected static Activity tapTo(View view, Class<? extends Activity> type) throws Exception {
        assertTrue(view.performClick());
        return open(waitForStarted(type));
    }
}
