/*
 * Drives the temperature screen reached from the home menu through its two tabs, the status cards,
 * manual entry, the paged record list, the measuring-point list and face enrolment. The checks
 * compare what each screen shows with readings seeded through backend.recordTemperature. Every
 * test enters through openTemperature, which goes through the 体温测量 menu item for an account and
 * takes the TemperatureActivity that was started. fragment picks a tab's page out of the screen's
 * fragments by class, and text reads a view's text. Records seeded before the screen opens decide
 * which status card appears. Checks made after a load are wrapped in waitFor conditions, because
 * the cards and lists are filled later.
 */
package com.dj.module.app.home.home.modules.temperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.HealthStudyTestBase;
import com.dj.module.app.home.home.modules.temperature.ui.activity.Camera2FaceActivity;
import com.dj.module.app.home.home.modules.temperature.ui.activity.FaceEnterSucActivity;
import com.dj.module.app.home.home.modules.temperature.ui.activity.FaceSubmitActivity;
import com.dj.module.app.home.home.modules.temperature.ui.activity.TemperatureActivity;
import com.dj.module.app.home.home.modules.temperature.ui.activity.TemperatureAddressActivity;
import com.dj.module.app.home.home.modules.temperature.ui.activity.WriteTemperatureActivity;
import com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasureRecordFragment;
import com.dj.module.app.home.home.modules.temperature.ui.fragment.MeasurementFragment;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** The temperature jobs from the home menu's 体温测量, and the rules they rest on. */
public class TemperatureTest extends HealthStudyTestBase {

    /**
     * The form of the times given to recordTemperature; for example, 30 minutes past today's
     * midnight becomes 00:30:00 on today's date.
     */
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The menu item opens the screen on its 测温 tab; 记录 shows the records instead. */
    @Test
    public void menuOpensTheScreenWithItsTwoTabs() throws Exception {
        FragmentActivity screen = openTemperature("20230002");
        // The selected tab label marks the current tab. Both pages exist from the start, and the
        // record page is only hidden.
        assertTrue(screen.findViewById(R.id.tv_temperature_measurement).isSelected());
        assertFalse(fragment(screen, MeasurementFragment.class).isHidden());
        assertTrue(fragment(screen, MeasureRecordFragment.class).isHidden());

        // The tap swaps which page is hidden, and idle(100) gives the fragment change time to run
        // before the checks.
        screen.findViewById(R.id.tv_temperature_record).performClick();
        idle(100);
        assertTrue(screen.findViewById(R.id.tv_temperature_record).isSelected());
        assertTrue(fragment(screen, MeasurementFragment.class).isHidden());
        assertFalse(fragment(screen, MeasureRecordFragment.class).isHidden());
    }

    /** A screen recreated on rotation keeps one page of each tab, on the tab that was shown. */
    @Test
    public void recreatedScreenKeepsOnePageOfEachTab() throws Exception {
        openTemperature("20230002").findViewById(R.id.tv_temperature_record).performClick();
        idle(100);
        // The newest controller in screens() belongs to the temperature screen. recreate destroys
        // it and builds it again, as a rotation would.
        ActivityController<? extends Activity> controller = screens().get(screens().size() - 1);
        controller.recreate();
        FragmentActivity screen = (FragmentActivity) controller.get();
        // Exactly two fragments: the restored pages must be reused, not joined by a second pair
        // added on creation.
        assertEquals(2, screen.getSupportFragmentManager().getFragments().size());
        assertTrue(screen.findViewById(R.id.tv_temperature_record).isSelected());
        assertFalse(fragment(screen, MeasureRecordFragment.class).isHidden());
    }

    /** A student not measured today sees how many times to measure, and the way to the measuring points. */
    @Test
    public void statusShowsTodaysMeasuringCount() throws Exception {
        FragmentActivity screen = openTemperature("20230002");
        // The untested card's count view exists only once the status has loaded, so its text is
        // read after it appears.
        waitFor(() -> screen.findViewById(R.id.tv_untested_num) != null);
        assertEquals("今日需测温3次，请前往测温点测温", text(screen, R.id.tv_untested_num));
    }

    /** The title button's manual entry reports 36.5; the status card and the records show it. */
    @Test
    public void reportedTemperatureShowsInStatusAndRecords() throws Exception {
        FragmentActivity screen = openTemperature("20230002");
        waitFor(() -> screen.findViewById(R.id.tv_untested_num) != null);
        // The right-hand title button sits in the measuring page's own title bar, so it is looked
        // up through that fragment's view.
        fragment(screen, MeasurementFragment.class).getView().findViewById(R.id.tv_PublicTitle_right).performClick();
        WriteTemperatureActivity write = (WriteTemperatureActivity) openStarted(WriteTemperatureActivity.class);
        // Before any report the entry screen counts three needed and none done.
        assertEquals("今日需测温3次，已测0次", text(write, R.id.tv_write_num));
        ((EditText) write.findViewById(R.id.et_write_temteature)).setText("36.5");
        tapText(write.getWindow().getDecorView(), "提交");
        // Submitting finishes the entry screen; only after that is the success toast read.
        waitFor(write::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // After the report the status area shows the healthy card with the latest reading in place
        // of the untested card.
        waitFor(() -> screen.findViewById(R.id.tv_health_temperature) != null);
        assertEquals("最近体温：36.5℃", text(screen, R.id.tv_health_temperature));
        screen.findViewById(R.id.tv_temperature_record).performClick();
        RecyclerView records = fragment(screen, MeasureRecordFragment.class).getView().findViewById(R.id.rv_measureRecord);
        // One record: the reading just submitted.
        waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 1);
    }

    /** The records start at today, twenty a page; a day picked on the calendar starts them over. */
    @Test
    public void recordsArePagedOverTheChosenDays() throws Exception {
        LocalDateTime start = LocalDate.now().atStartOfDay();
        // Seeds 25 readings today at 30-minute steps, from 00:00 to 12:00 (i = 24 gives 720
        // minutes). The extra reading 40 days back must never appear in a list that starts at
        // today.
        for (int i = 0; i < 25; i++) backend.recordTemperature("2001", "1002", start.plusMinutes(i * 30).format(DT), 36.4);
        backend.recordTemperature("2001", "1002", start.minusDays(40).format(DT), 36.4);
        FragmentActivity screen = openTemperature("20230002");
        screen.findViewById(R.id.tv_temperature_record).performClick();
        View page = fragment(screen, MeasureRecordFragment.class).getView();
        RecyclerView records = page.findViewById(R.id.rv_measureRecord);
        SmartRefreshLayout refresh = page.findViewById(R.id.srl_measureRecord);
        // The first page holds 20 of the 25.
        waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 20);

        // Loading more brings the other 5. A page shorter than 20 ends the list, so load-more is
        // then switched off.
        refresh.autoLoadMore();
        waitFor(() -> records.getAdapter().getItemCount() == 25);
        assertFalse(refresh.isEnableLoadMore());

        LocalDate today = LocalDate.now();
        // Choosing today on the calendar reloads from page one: 20 items again, with load-more
        // enabled again.
        tapDay(find(page, CalendarView.class), today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        waitFor(() -> records.getAdapter().getItemCount() == 20);
        assertTrue(refresh.isEnableLoadMore());
    }

    /** With no records today, pulling up for more closes the footer again. */
    @Test
    public void loadMoreWithoutRecordsStops() throws Exception {
        FragmentActivity screen = openTemperature("20230002");
        screen.findViewById(R.id.tv_temperature_record).performClick();
        View page = fragment(screen, MeasureRecordFragment.class).getView();
        RecyclerView records = page.findViewById(R.id.rv_measureRecord);
        SmartRefreshLayout refresh = page.findViewById(R.id.srl_measureRecord);
        waitFor(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 0);

        // autoLoadMore returns true when it starts a load. With nothing to fetch, the footer must
        // go back to state None rather than stay loading.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> refresh.getState() == RefreshState.None);
    }

    /** The untested card's button lists the measuring points of the student's school. */
    @Test
    public void measuringPointsOfTheSchool() throws Exception {
        FragmentActivity screen = openTemperature("20230002");
        // The address button belongs to the untested card, so it exists only after the status
        // loads.
        waitFor(() -> screen.findViewById(R.id.tv_untested_address) != null);
        screen.findViewById(R.id.tv_untested_address).performClick();
        Activity points = openStarted(TemperatureAddressActivity.class);
        RecyclerView list = points.findViewById(R.id.rv_tAddress_address);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The screen's shown text is gathered into one string, which is also the assertion
        // message, so a mismatch prints what was on screen.
        String shown = com.dw.project.dianming.AppLauncher.describe(points);
        assertTrue(shown, shown.contains("东门测温点") && shown.contains("宿舍楼测温点") && !shown.contains("正门测温点"));
    }

    /**
     * A student without an enrolled face gets the enrol card; its button opens the camera screen. No device
     * delivers a frame here, so the photo is put where the camera screen saves it and its next screen is opened
     * as it opens it; submitting enrols the face, the success dialog leads to the success screen, and the status
     * card no longer asks for a face.
     */
    @Test
    public void faceIsEnrolledForTheThermometers() throws Exception {
        // Account 20230001 has no enrolled face, so its status shows the no-face card with the
        // enrol button.
        FragmentActivity screen = openTemperature("20230001");
        waitFor(() -> screen.findViewById(R.id.tv_noface_nowEnter) != null);
        screen.findViewById(R.id.tv_noface_nowEnter).performClick();
        Activity camera = openStarted(Camera2FaceActivity.class);
        java.util.ArrayList<View> shutter = new java.util.ArrayList<>();
        // The shutter is found by its content description 拍照. With no camera to open, the tap only
        // raises the cannot-open toast.
        camera.getWindow().getDecorView().findViewsWithText(shutter, "拍照", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        shutter.get(0).performClick();
        assertEquals("无法打开摄像头", ShadowToast.getTextOfLatestToast());

        Bitmap frame = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xff336699);
        // getFacePhotoFile gives the path the camera screen saves to, so the submit screen finds
        // the photo where it looks for it.
        try (FileOutputStream out = new FileOutputStream(Camera2FaceActivity.getFacePhotoFile(camera))) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ARouter.getInstance().build("/moduleAppHome/FaceSubmitActivity").navigation();
        Activity submit = openStarted(FaceSubmitActivity.class);
        tapText(submit.getWindow().getDecorView(), "确定");
        // The wait is on the dialog holding the face image view, since the latest dialog may
        // otherwise still be an older one or not yet shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_item_face) != null);
        // Confirming the dialog opens the success screen, whose image view must hold a picture.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Activity done = openStarted(FaceEnterSucActivity.class);
        assertNotNull(((ImageView) done.findViewById(R.id.iv_faceEnterSuc)).getDrawable());

        ((SmartRefreshLayout) fragment(screen, MeasurementFragment.class).getView().findViewById(R.id.srl_measurement)).autoRefresh();
        waitFor(() -> screen.findViewById(R.id.tv_untested_num) != null);
        idle(300);
        assertTrue(screen.findViewById(R.id.tv_noface_nowEnter) == null);
    }

    /** Manual entry takes 35.0–45.0 only: other values, blanks and text get the error dialog and send nothing. */
    @Test
    public void manualEntryAcceptsOnly35To45() throws Exception {
        FragmentActivity screen = openTemperature("20230002");
        waitFor(() -> screen.findViewById(R.id.tv_untested_num) != null);
        fragment(screen, MeasurementFragment.class).getView().findViewById(R.id.tv_PublicTitle_right).performClick();
        WriteTemperatureActivity write = (WriteTemperatureActivity) openStarted(WriteTemperatureActivity.class);
        // Two values just outside the range, a blank and non-numeric text; each must raise the
        // error dialog.
        for (String wrong : new String[]{"34.9", "45.1", "", "abc"}) {
            ((EditText) write.findViewById(R.id.et_write_temteature)).setText(wrong);
            // clickSubmit is called directly with a null view, so the handler must not use its
            // argument.
            write.clickSubmit(null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(wrong, dialog.isShowing() && dialog.findViewById(R.id.tv_error_submit) != null);
            // The dialog's button closes it, which leaves the entry screen ready for the next
            // value.
            dialog.findViewById(R.id.tv_error_submit).performClick();
            assertFalse(dialog.isShowing());
        }
        // After all four, the screen has still not finished, so none of them was submitted.
        idle(300);
        assertFalse(write.isFinishing());

        ((EditText) write.findViewById(R.id.et_write_temteature)).setText("45.0");
        write.clickSubmit(null);
        waitFor(write::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** A terminal's reading leaves the remaining count and the next time; a reading at the limit shows the fever card with the school's notice. */
    @Test
    public void remainingCountAndFeverTexts() throws Exception {
        // Nanoseconds are dropped so the seeded time and the expected hint both carry whole
        // seconds.
        LocalDateTime measured = LocalDateTime.now().withNano(0);
        backend.recordTemperature("2001", "1002", measured.format(DT), 36.6);
        FragmentActivity screen = openTemperature("20230002");
        waitFor(() -> screen.findViewById(R.id.tv_health_hint) != null);
        // One of three readings leaves 2 to go. The next time is one minute after the reading; a
        // reading at 08:15:30 gives 08:16:30.
        assertEquals("今日还需测温2次，下次测温时间" + measured.plusMinutes(1).format(DateTimeFormatter.ofPattern("HH:mm:ss")) + "之后",
                text(screen, R.id.tv_health_hint));

        // A reading one second later becomes the latest. It equals 37.3, the figure in the
        // school's notice, and after the refresh it brings up the fever card.
        backend.recordTemperature("2001", "1002", measured.plusSeconds(1).format(DT), 37.3);
        SmartRefreshLayout refresh = fragment(screen, MeasurementFragment.class).getView().findViewById(R.id.srl_measurement);
        refresh.autoRefresh();
        // The contact text exists only on the fever card, so waiting for it waits for that card.
        waitFor(() -> screen.findViewById(R.id.tv_high_contact) != null);
        assertEquals("最近体温：37.3℃", text(screen, R.id.tv_high_temperature));
        assertEquals("每日测温3次，体温超过37.3℃请及时就医", text(screen, R.id.tv_high_contact));
    }

    // ------------------------------------------------------------------ helpers

    private static FragmentActivity openTemperature(String account) throws Exception {
        openMenu(account, "体温测量");
        return (FragmentActivity) openStarted(TemperatureActivity.class);
    }

    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        // Returns the first fragment of the class. If there is none, it fails with an
        // AssertionError naming the class, for example when a page was never added.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        // A missing view fails here with its own message, so an absent card is told apart from
        // wrong text.
        assertNotNull(view);
        return view.getText().toString();
    }
}
