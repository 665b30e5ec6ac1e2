/*
 * Shows a month calendar and, for the chosen day, the receipt records stored locally for the
 * signed-in user. On start, and whenever a day is selected, showDate builds a heading and queries
 * SingleReceiptRoomService by user number and formatted date, then passes the rows to
 * SingleReceiptAdapter. On each month change, every day of the visible month is queried and the
 * days that have records are marked on the calendar. The calendar asks onCalendarIntercept whether
 * a day is blocked, and the answer comes from TimeUtils.NowCompare against today. The loading
 * dialog helpers share one dialog instance and a flag that stops it from showing again once
 * dismissed.
 */
package com.dj.module.app.home.home.modules.singlereceipt.ui.acitivity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.module.database.room.entity.SingleReceiptEntity;
import com.common.module.database.room.service.SingleReceiptRoomService;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.L;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.util.LottieDialog;
import com.dj.module.app.common.util.dateTranslationEnglish;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivitySigleReceiptBinding;
import com.dj.module.app.home.home.modules.singlereceipt.ui.adapter.SingleReceiptAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单据领取
 */
public class SingleReceiptActivity extends AppBaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener {
    private ActivitySigleReceiptBinding binding;
    private LottieDialog lottieDialog;
    /**
     * Selected day in year-month-day form with zero-padded month and day; set to today in initData
     * and updated in onCalendarSelect.
     */
    private String date = null;
    private SingleReceiptAdapter mAdapter;
    private String tvUserName;

    /**
     * Becomes true in dismissDialog and is never reset, so after the first dismissal showDialog
     * does nothing.
     */
    private boolean isHideLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_home_single_receipt"));
        //binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sigle_receipt);
        binding.setActivity(this);
        binding.setToolBar(getToolBar());
        // Records a statistics event under this page tag each time the screen is created.
        DataStatics.setDataStatics("check_in_history_page");
        initView();
        initData();
    }

    private void initView() {
        binding.cvCalendarView.setOnCalendarSelectListener(this);
        binding.cvCalendarView.setOnMonthChangeListener(this);
        binding.cvCalendarView.setOnCalendarInterceptListener(this);
    }

    private void showNowDate() {
        // The month heading is year, year unit, month and month unit joined with no padding.
        binding.tvSelectedDateYh.setText(binding.cvCalendarView.getCurYear() + ResUtils.getString(this, "module_app_home_dormitoryAttendance_y") + binding.cvCalendarView.getCurMonth() + ResUtils.getString(this, "module_app_home_dormitoryAttendance_m"));
        // Loads today's records through the same path a day tap uses, using the calendar's current
        // day and week.
        showDate(binding.cvCalendarView.getCurYear(), binding.cvCalendarView.getCurMonth(), binding.cvCalendarView.getCurDay(), binding.cvCalendarView.getWeek());
    }

    private void initData() {
        if (UserMgr.getRealName() != null) {
            setTvUserName(UserMgr.getRealName());
        }
        date = TimeUtils.getNowDateShort();

        binding.rvReceipt.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the application context, which it also uses for inflating rows, the
        // clipboard and toasts.
        mAdapter = new SingleReceiptAdapter(getApplicationContext());
        binding.rvReceipt.setAdapter(mAdapter);


        showNowDate();
    }


    /**
     * 当日期被选中时
     *
     * @param calendar
     * @param isClick  是否点击
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Pads single-digit parts, so month 3 and day 7 become 03 and 07.
        date = calendar.getYear() + "-" + (calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth()) + "-" + (calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay());
        showDate(calendar.getYear(), calendar.getMonth(), calendar.getDay(), calendar.getWeek());

    }

    /**
     * 显示日期
     *
     * @param year
     * @param month
     * @param day
     * @param week
     */
    private void showDate(int year, int month, int day, int week) {

        Date d = dateTranslationEnglish.calendarToDate(year, month, day);
        // This local string shadows the date field and is the key used for the records query.
        String date = TimeUtils.getDateShort(d);
        // The heading text is built from the Date together with the calendar's week value.
        String result = dateTranslationEnglish.getHistoryRecordsDate(d, week);
        binding.tvSelectedDate.setText(result);
        List<SingleReceiptEntity> list = SingleReceiptRoomService.getInstance(AppMgr.application).queryRangeByTime(UserMgr.getUserNum(), date);
        // Replaces the whole list, so a day with no records shows whatever empty or null result
        // the query returns.
        mAdapter.setData(list);

    }

    /**
     * 天拦截事件
     *
     * @param calendar 日历数据
     */
    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }


    /**
     * 日期超出最大最小范围
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    public String getTvUserName() {
        return tvUserName;
    }

    public void setTvUserName(String tvUserName) {
        this.tvUserName = tvUserName;
    }

    /**
     * Moves the calendar back one month; the month heading and marks are refreshed by
     * onMonthChange.
     */
    public void clickUp(View view) {
        binding.cvCalendarView.scrollToPre();
    }

    public void clickDown(View view) {
        binding.cvCalendarView.scrollToNext();
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Uses the month that was paged to, not today's month as in showNowDate.
        binding.tvSelectedDateYh.setText(year + ResUtils.getString(this, "module_app_home_dormitoryAttendance_y") + month + ResUtils.getString(this, "module_app_home_dormitoryAttendance_m"));

        // Keyed by the string form of a marker Calendar holding only year, month and day, one
        // entry for each day that has records.
        Map<String, Calendar> map = new HashMap<>();
        List<Calendar> calendarList = binding.cvCalendarView.getCurrentMonthCalendars();
        for (int i = 0; i < calendarList.size(); i++) {
            Calendar calendar = calendarList.get(i);
            String time = TimeUtils.getDateShort(new Date(calendar.getTimeInMillis()));

            // Runs one query per day, so a 31-day month means 31 lookups each time the month
            // changes.
            List<SingleReceiptEntity> queryRangeByTime = SingleReceiptRoomService.getInstance(AppMgr.application).queryRangeByTime(UserMgr.getUserNum(), time);
            if (CollectionUtils.listIsNotBlank(queryRangeByTime)) {
                // mark days that have receipts
                map.put(getSchemeCalendar(year, month, calendar.getDay(), -1, "").toString(), getSchemeCalendar(year, month, calendar.getDay(), -1, ""));
            }
        }

        // Sends the collected marks to the calendar, and the map is empty when no day in the month
        // has records.
        binding.cvCalendarView.setSchemeDate(map);
    }

    /**
     * Builds a marker for one day; the only caller passes color -1 and empty text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);//日期的网点字
        return calendar;
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Formats the day in the same padded way as onCalendarSelect.
        String date = calendar.getYear() + "-" + (calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth()) + "-" + (calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay());
        // Today's date is joined without padding, so month 3 stays "3", and a true result means
        // the calendar blocks the day.
        return TimeUtils.NowCompare(binding.cvCalendarView.getCurYear() + "-" + binding.cvCalendarView.getCurMonth() + "-" + binding.cvCalendarView.getCurDay(), date);
    }


    /**
     * 数据请求的动画
     */
    private void showDialog() {
        // Creates the dialog lazily on first use and skips showing it if the activity is
        // finishing.
        if (!isHideLoading && !isFinishing()) {
            if (lottieDialog == null) {
                lottieDialog = new LottieDialog(this);
            }
            lottieDialog.show();
        }
    }

    /**
     * 关闭动画
     */
    private void dismissDialog() {
        // Set before the checks, so later showDialog calls stay silent even when no dialog was
        // ever shown.
        isHideLoading = true;
        if (!isFinishing()) {
            if (lottieDialog != null && lottieDialog.isShowing()) {
                L.e("dismissDialog", "执行dismissDialog");
                lottieDialog.dismiss();
                // Dropping the instance means any later show would create a new dialog, but the
                // flag above prevents that.
                lottieDialog = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the window goes away, so it does not
        // outlive the activity.
        if (lottieDialog != null && lottieDialog.isShowing()) {
            lottieDialog.dismiss();
        }
        super.onDestroy();
    }

    private void loadData() {

    }


    private void refreshAd() {

    }

}
