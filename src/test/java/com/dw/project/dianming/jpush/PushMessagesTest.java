package com.dw.project.dianming.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.common.module.database.db.entity.TemperatureHostEntity;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.home.home.modules.classsign.ui.activity.ClassSignActivity;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitoryQRCodeActivity;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitorySignActivity;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.LeaveDetailsActivity;
import com.dj.module.app.home.home.modules.psq.ui.activity.HealthPsqActivity;
import com.dj.module.app.home.home.modules.temperature.ui.activity.TemperatureActivity;
import com.dj.module.app.home.home.modules.timetable.ui.activity.TimetableActivity;
import com.dj.module.app.home.home.ui.activity.MainActivity;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;
import com.dw.project.dianming.AppActivityLifecycle;
import com.dw.project.dianming.AppTestBase;
import com.dw.project.dianming.BasicApp;
import com.dw.project.dianming.activity.SplashActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Collections;

/** Push messages as the push stand-in delivers them to the app's receivers, with a logged-in student. */
public class PushMessagesTest extends AppTestBase {

    private final Context app = RuntimeEnvironment.getApplication();

    /** The custom message dormitoryQrCode refreshes the open QR screen (vibrates, asks for the code again), and 0 closes it. */
    @Test
    public void customMessageRefreshesThenClosesTheQrScreen() throws Exception {
        Activity main = startFromSplash();
        tapText(main.getWindow().getDecorView(), "宿舍二维码");
        Activity qr = open(waitForStarted(DormitoryQRCodeActivity.class));
        idle(300);

        JPushInterface.deliverMessage(app, "{\"type\":\"dormitoryQrCode\",\"data\":1}");
        idle(300);
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        assertFalse(qr.isFinishing());

        JPushInterface.deliverMessage(app, "{\"type\":\"dormitoryQrCode\",\"data\":0}");
        idle(100);
        assertTrue(qr.isFinishing());
    }

    /** An opened notification opens the screen of its type while the app runs. */
    @Test
    public void openedNotificationOpensTheScreenOfItsType() throws Exception {
        startFromSplash();
        idle(500);
        appRunning(true);
        assertEquals(ClassSignActivity.class.getName(), opened("{\"type\":\"classsign\"}").getComponent().getClassName());
        assertEquals(TimetableActivity.class.getName(), opened("{\"type\":\"timetable\"}").getComponent().getClassName());
        assertEquals(DormitorySignActivity.class.getName(), opened("{\"type\":\"dormitory\"}").getComponent().getClassName());

        Intent leave = opened("{\"type\":\"studentForLeaveResult\",\"data\":\"{\\\"id\\\":\\\"L7\\\"}\"}");
        assertEquals(LeaveDetailsActivity.class.getName(), leave.getComponent().getClassName());
        assertEquals("L7", leave.getStringExtra("leaveId"));

        String url = backend.baseUrl() + "/appPage/notice.html?id=3";
        Intent notice = opened("{\"type\":\"campusNotice\",\"data\":{\"url\":\"" + url + "\"}}");
        assertEquals(BaseWebviewActivity.class.getName(), notice.getComponent().getClassName());
        assertTrue(notice.getStringExtra("url").startsWith(url));

        // The health screens take their server from the cached menu's 点点健康 group.
        assertEquals(TemperatureActivity.class.getName(), opened("{\"type\":\"userTemperture\"}").getComponent().getClassName());
        assertEquals("temperature", SharePreferenceUtils.getObject(app, TemperatureHostEntity.class).getBusinessSystem());
        assertEquals(TemperatureActivity.class.getName(), opened("{\"type\":\"measureTempertureWarning\"}").getComponent().getClassName());
        assertEquals(HealthPsqActivity.class.getName(), opened("{\"type\":\"PSQWarning\"}").getComponent().getClassName());
        assertEquals("health", SharePreferenceUtils.getObject(app, TemperatureHostEntity.class).getBusinessSystem());
    }

    /** The dispatch ignores an unknown type, a notification without extra, and any notification while the app is not running. */
    @Test
    public void ignoredNotifications() throws Exception {
        startFromSplash();
        idle(500);
        appRunning(true);
        assertNull(opened("{\"type\":\"somethingElse\"}"));
        assertNull(opened(null));
        appRunning(false);
        assertNull(opened("{\"type\":\"classsign\"}"));
    }

    /** A notification received while the app is in the background counts on the badge; in the foreground it does not. */
    @Test
    public void backgroundNotificationCountsOnTheBadge() throws Exception {
        BasicApp basicApp = (BasicApp) AppMgr.application;
        foregroundActivities(0);
        loginStudent("20230001");
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, waitForStarted(MainActivity.class)).setup();
        JPushInterface.deliverNotification(app, 1, "{\"type\":\"classsign\"}");
        idle(100);
        assertEquals(0, basicApp.getBadgeCount());

        main.pause().stop();
        JPushInterface.deliverNotification(app, 2, "{\"type\":\"classsign\"}");
        JPushInterface.deliverNotification(app, 3, "{\"type\":\"timetable\"}");
        idle(100);
        assertEquals(2, basicApp.getBadgeCount());
    }

    /** The alias and tags the main screen sets come back as operation results to the app's receiver. */
    @Test
    public void aliasAndTagResultsReachTheReceiver() throws Exception {
        ShadowLog.clear();
        String userId = loginStudent("20230001").getUserId();
        fromSplash();
        idle(300);
        assertEquals("设置推送别名成功：" + userId, logged("设置推送别名成功："));
        assertTrue(logged("设置推送标签成功：").contains("prod2001R01"));
    }

    private Activity startFromSplash() throws Exception {
        loginStudent("20230001");
        return fromSplash();
    }

    /** The foreground count outlives a test's application, and earlier tests leave their activities started. */
    private static void foregroundActivities(int count) throws Exception {
        Field field = AppActivityLifecycle.class.getDeclaredField("foregroundCount");
        field.setAccessible(true);
        field.setInt(null, count);
    }

    /** What the system reports of the running tasks (Robolectric keeps none): the app's task, or none. */
    private void appRunning(boolean running) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, SplashActivity.class);
        shadowOf(app.getSystemService(ActivityManager.class))
                .setTasks(running ? Collections.singletonList(task) : Collections.emptyList());
    }

    /** The screen an opened notification started, or null. */
    private Intent opened(String extra) {
        while (nextStarted() != null) ;
        JPushInterface.openNotification(app, 1, extra);
        idle(100);
        return nextStarted();
    }

    private static String logged(String prefix) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("L")) {
            if (item.msg.startsWith(prefix)) return item.msg;
        }
        throw new AssertionError("not logged: " + prefix);
    }
}
