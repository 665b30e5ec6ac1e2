/*
 * Shows a dormitory sign-in history screen in which a calendar picks a date range and a WebView
 * page lists the records for it. The activity keeps the chosen range as zero-padded "yyyy-MM-dd"
 * strings, along with the user values read from UserMgr, and passes them to the page's dateSelect
 * JavaScript function whenever the range changes or the user pulls to refresh. The page calls back
 * through the "messageHandlers" bridge to show or hide a loading dialog, open a record, or open an
 * ad. initView must run before initData so the default seven-day range is set before the page's
 * first load reads it.
 */
package com.dj.module.app.home.home.modules.historysign.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.NetWorkUtil;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.AdResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseAdBean;
import com.dj.module.app.common.util.LottieDialog;
import com.dj.module.app.common.util.WebViewUtil;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.FragmentHomeDormitoryAttendanceBinding;
import com.dj.module.app.home.home.modules.dormitoryattendance.bean.DormitoryAttendanceBean;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.CalendarView;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

/**
 *
 * 宿舍考勤
 */
public class DormitoryAttendanceActivity extends AppBaseActivity implements CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener {

    /**
     * Created in onCreate before initView, and every view in this class is reached through it.
     */
    private FragmentHomeDormitoryAttendanceBinding binding;
    /**
     * startDate and endDate are both null until showNowDate fills them, and both are sent to the
     * page in every dateSelect call.
     */
    private String startDate = null;
    private String endDate = null;
    private String userId, groupId;
    private String url;//请求url
    private String token = null;
    /**
     * Built lazily in showDialog and set back to null after each dismiss, so the next show creates
     * a new dialog.
     */
    private LottieDialog lottieDialog;
    private String tvName;//用户名字
    private String adUrl;//广告url
    /**
     * Set by dismissDialog and never cleared in this class, so once the page has asked to hide,
     * every later delayed show is skipped, including one posted less than 500 ms before the hide.
     */
    private boolean isHideLoading = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_home_dormitoryAttendanceRecord_dormitory"));
        // The binding must exist before initView and initData, which both go through it.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_home_dormitory_attendance);
        // Giving the layout this activity and the toolbar lets it call clickUp, clickDown and
        // getTvName.
        binding.setActivity(this);
        binding.setToolBar(getToolBar());
        //页面统计
        DataStatics.setDataStatics("dormitory_sign_history_page");
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so it is closed
        // here first.
        if (lottieDialog != null && lottieDialog.isShowing()) {
            lottieDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        showNowDate();
        binding.srlHomeDormitoryAttendanceSwipeRefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        binding.srlHomeDormitoryAttendanceSwipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.holo_blue_bright, R.color.holo_green_light);
        // A pull to refresh re-sends the current range and reloads the ad. The spinner keeps
        // turning until the page calls hideLoading.
        binding.srlHomeDormitoryAttendanceSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.srlHomeDormitoryAttendanceSwipeRefresh.setRefreshing(true);
                binding.wvHomeDormitoryAttendanceWebView.loadUrl("javascript:dateSelect('" + startDate +
                        "','" + endDate + "','" + groupId + "','" + userId + "','" + token + "','" + url + "')");
                refreshAd();
            }
        });
        // All three calendar callbacks go to this activity: range selection, month paging and the
        // per-day intercept check.
        binding.cvHomeDormitoryAttendanceCalendarView.setOnCalendarRangeSelectListener(this);
        binding.cvHomeDormitoryAttendanceCalendarView.setOnMonthChangeListener(this);
        binding.cvHomeDormitoryAttendanceCalendarView.setOnCalendarInterceptListener(this);
    }

    /**
     * 日历控件的刷新
     */
    private void showNowDate() {
        // Header text is the current year and month, each followed by a localized suffix string.
        binding.tvHomeDormitoryAttendanceYh.setText(
                binding.cvHomeDormitoryAttendanceCalendarView.getCurYear() + ResUtils.getString(this, "module_app_home_dormitoryAttendance_y") +
                        binding.cvHomeDormitoryAttendanceCalendarView.getCurMonth() + ResUtils.getString(this, "module_app_home_dormitoryAttendance_m"));
        //获取七天前
        Calendar calendar = TimeUtils.getOldDate(-7);
        // Preselects the range from seven days ago to today. java.util.Calendar counts months from
        // 0, so 1 is added to match the calendar view's 1 to 12 months.
        binding.cvHomeDormitoryAttendanceCalendarView.setSelectCalendarRange(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                binding.cvHomeDormitoryAttendanceCalendarView.getCurYear(),
                binding.cvHomeDormitoryAttendanceCalendarView.getCurMonth(),
                binding.cvHomeDormitoryAttendanceCalendarView.getCurDay());
        // Zero-pads month and day, so zero-based month 2 becomes "03" and day 5 becomes "05",
        // while day 15 stays "15".
        startDate = calendar.get(Calendar.YEAR) +
                "-" + ((calendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) +
                "-" + (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : calendar.get(Calendar.DAY_OF_MONTH));
        // Today's date is padded the same way, so both ends share the "yyyy-MM-dd" form the page
        // receives.
        endDate = binding.cvHomeDormitoryAttendanceCalendarView.getCurYear() + "-"
                + (binding.cvHomeDormitoryAttendanceCalendarView.getCurMonth() < 10 ? "0" + binding.cvHomeDormitoryAttendanceCalendarView.getCurMonth() : binding.cvHomeDormitoryAttendanceCalendarView.getCurMonth()) + "-"
                + (binding.cvHomeDormitoryAttendanceCalendarView.getCurDay() < 10 ? "0" + binding.cvHomeDormitoryAttendanceCalendarView.getCurDay() : binding.cvHomeDormitoryAttendanceCalendarView.getCurDay());
        // The visible label uses unpadded numbers, unlike the strings sent to the page.
        showDataRang(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                binding.cvHomeDormitoryAttendanceCalendarView.getCurYear(), binding.cvHomeDormitoryAttendanceCalendarView.getCurMonth(),
                binding.cvHomeDormitoryAttendanceCalendarView.getCurDay());
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Each value is copied only when UserMgr returns non-null. Otherwise the field keeps its
        // earlier value, which is null at startup.
        if (UserMgr.getGroupId() != null) {
            groupId = UserMgr.getGroupId();
        }
        if (UserMgr.getUserId() != null) {
            userId = UserMgr.getUserId();
        }
        if (UserMgr.getRealName() != null) {
            setTvName(UserMgr.getRealName());
        }
        if (UserMgr.getToken() != null) {
            token = UserMgr.getToken();
        }
        //初始化webView
        WebView webView = binding.wvHomeDormitoryAttendanceWebView;
        WebViewUtil.initWebView(webView, this);
        // Registers this activity under the name "messageHandlers", so the page can call the four
        // @JavascriptInterface methods below.
        binding.wvHomeDormitoryAttendanceWebView.addJavascriptInterface(this, "messageHandlers");
        //加载page
        String dormitoryUrl = UserMgr.getDormitoryUrl();
        // Strips one trailing slash so the page path is joined with exactly one slash, for example
        // "base/" plus "/appPage/..." becomes "base/appPage/...".
        if (dormitoryUrl.endsWith("/")) {
            dormitoryUrl = dormitoryUrl.substring(0, dormitoryUrl.length() - 1);
        }
        //加载页面
        webView.loadUrl(dormitoryUrl + "/appPage/dormSignDetail.html");
        // Built from the unstripped base with no added separator, so this joins correctly only
        // when the stored base already ends in "/".
        url = UserMgr.getDormitoryUrl() + "api/DormitoryHome/History";
        adUrl = "http://ad.example:8089/api/advertising/getbyobject";
        binding.wvHomeDormitoryAttendanceWebView.setWebChromeClient(new WebChromeClient() {//设置网页进度的监听
            // The progress callback can report 100 more than once. This flag, held per client
            // instance, makes the first data load and ad refresh run only once.
            boolean isProgress = false;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {//进度回调
                if (newProgress == 100 && view != null) {//如果加载完成网页
                    if (!isProgress) {
                        loadData();
                        //刷新广告
                        refreshAd();
                    }
                    isProgress = true;//变为已经加载
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * 刷新H5数据
     */
    private void loadData() {
        // Passes six quoted strings to the page in a fixed order: start, end, group id, user id,
        // token, API url. The same call appears in the refresh listener and in
        // onCalendarRangeSelect.
        binding.wvHomeDormitoryAttendanceWebView.loadUrl("javascript:dateSelect('" + startDate + "','" + endDate + "','" + groupId + "','" + userId + "','" + token + "','" + url + "')");
    }

    /**
     * 刷新广告
     */
    private void refreshAd() {
        // Builds the query string and a header-style string, then has the page's refreshAd
        // function perform the ad request.
        StringBuffer sb = new StringBuffer();
        //获取网络状态
        int netWorkStatus = NetWorkUtil.getNetWorkStatus(this);
        sb.append("?Sex=2");
        sb.append("&PpNum=2");
        sb.append("&AlNum=6");
        if (CollectionUtils.isNotBlack(String.valueOf(netWorkStatus))) {
            sb.append("&NwNum=" + netWorkStatus);
        } else {
            sb.append("&NwNum=1");
        }
        // The group id is sent both as the PsNum query value and as the app-groupId entry below.
        sb = sb.append("&PsNum=" + groupId);
        StringBuffer headerSb = new StringBuffer();
        headerSb = headerSb.append("app-groupId=" + groupId).append("&app-userId=" + userId);
        // The result is adUrl followed by "?Sex=2&PpNum=2&AlNum=6&NwNum=<status>&PsNum=<groupId>".
        String path = adUrl + sb;
        binding.wvHomeDormitoryAttendanceWebView.loadUrl("javascript:refreshAd('" + path + "', '" + headerSb + "')");
    }

    /**
     * 宿舍考勤记录点击事件
     *
     * @param jsonStr
     */
    @JavascriptInterface
    public void dormitoryRecordItemClick(final String jsonStr) {
        // JavaScript bridge methods are invoked on a WebView background thread, so parsing and
        // navigation are moved to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DormitoryAttendanceBean dormitoryAttendanceBean = new Gson().fromJson(jsonStr, DormitoryAttendanceBean.class);
                // Opens the sign-in detail route with flag 1 and the parsed record as a
                // Serializable extra.
                ARouter.getInstance().build("/moduleAppHome/dormitorySignActivity")
                        .withInt("flag", 1)
                        .withSerializable("dormitoryAttendanceBean", dormitoryAttendanceBean)
                        .navigation();
            }
        });
    }

    /**
     * 展示loading
     */
    @JavascriptInterface
    public void showLoading() {
        Handler handler = new Handler();
        // Waits 500 ms before showing the dialog, so a load that finishes and calls hideLoading
        // within that time never flashes it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDialog();
                    }
                });
            }
        }, 500);
    }

    /**
     * 隐藏loading
     */
    @JavascriptInterface
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Also stops the swipe-refresh spinner that onRefresh started.
                binding.srlHomeDormitoryAttendanceSwipeRefresh.setRefreshing(false);
                dismissDialog();
            }
        });
    }

    /**
     * 广告页面点击事件
     *
     * @param data
     */
    @JavascriptInterface
    public void aDItemClick(final String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A TypeToken keeps the nested generic type, which a plain class literal loses to
                // erasure, so Gson can build the List of AdResponse.
                Type type = new TypeToken<BaseAdBean<List<AdResponse>>>() {
                }.getType();
                BaseAdBean<List<AdResponse>> baseAdBean = new Gson().fromJson(data, type);
                // Only the first ad in the list is used. Its name and content url open in the
                // in-app web view.
                AdResponse adResponse = baseAdBean.data.get(0);
                BaseWebviewActivity.navigation(adResponse.getName(), adResponse.getContent().getUrl());
            }
        });
    }


    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

    }

    @Override
    public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {
        // isEnd is true once the second day of the range is tapped. Before that, only the start
        // day is known, and the else branch queries that single day.
        if (isEnd) {
            // The view returns every day in the selected range in order, so the first and last
            // items are the start and end dates.
            List<com.haibin.calendarview.Calendar> schemes = binding.cvHomeDormitoryAttendanceCalendarView.getSelectCalendarRange();
            // An empty or missing range returns early, leaving the previous dates and label
            // unchanged.
            if (schemes == null || schemes.size() == 0) {
                return;
            }
            startDate = schemes.get(0).getYear() + "-" + (schemes.get(0).getMonth() < 10 ? "0" + schemes.get(0).getMonth() : schemes.get(0).getMonth())
                    + "-" + (schemes.get(0).getDay() < 10 ? "0" + schemes.get(0).getDay() : schemes.get(0).getDay());
            endDate = schemes.get(schemes.size() - 1).getYear() + "-" + (schemes.get(schemes.size() - 1).getMonth() < 10 ?
                    "0" + schemes.get(schemes.size() - 1).getMonth() : schemes.get(schemes.size() - 1).getMonth()) + "-" + (schemes.get(schemes.size() - 1).getDay() < 10 ? "0" + schemes.get(schemes.size() - 1).getDay() : schemes.get(schemes.size() - 1).getDay());
            showDataRang(schemes.get(0).getYear(), schemes.get(0).getMonth(), schemes.get(0).getDay(),
                    schemes.get(schemes.size() - 1).getYear(), schemes.get(schemes.size() - 1).getMonth(), schemes.get(schemes.size() - 1).getDay());
            binding.wvHomeDormitoryAttendanceWebView.loadUrl("javascript:dateSelect('" + startDate + "','" + endDate + "','" + groupId + "','" + userId + "','" + token + "','" + url + "')");
        } else {
            startDate = calendar.getYear() + "-" + (calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth())
                    + "-" + (calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay());
            // A single tapped day is queried as a one-day range, with start and end equal.
            endDate = startDate;
            // The label shows one date, for example "year.3.5", with no range part.
            binding.tvHomeDormitoryAttendanceDate.setText(calendar.getYear() + "." + calendar.getMonth() + "." + calendar.getDay());
            binding.wvHomeDormitoryAttendanceWebView.loadUrl("javascript:dateSelect('" + startDate + "','" + endDate + "','" + groupId + "','" + userId + "','" + token + "','" + url + "')");
        }
    }


    @Override
    public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isOutOfMinRange) {

    }


    /**
     * 显示日期范围
     *
     * @param yearStrat
     * @param monthStrat
     * @param dayStrat
     * @param yearEnd
     * @param monthEnd
     * @param dayEnd
     */
    private void showDataRang(int yearStrat, int monthStrat, int dayStrat, int yearEnd, int monthEnd, int dayEnd) {
        // Shortens the label by leaving out what both ends share. Day 1 to day 7 of month 3 gives
        // "year.3.1~7", day 28 of month 3 to day 2 of month 4 gives "year.3.28~4.2", and the full
        // form is used only when the years differ.
        if (yearEnd == yearStrat) {
            if (monthEnd == monthStrat) {
                binding.tvHomeDormitoryAttendanceDate.setText(yearStrat + "." + monthStrat + "." + dayStrat + "~" + dayEnd);
            } else {
                binding.tvHomeDormitoryAttendanceDate.setText(yearStrat + "." + monthStrat + "." + dayStrat + "~" + monthEnd + "." + dayEnd);
            }
        } else {
            binding.tvHomeDormitoryAttendanceDate.setText(yearStrat + "." + monthStrat + "." + dayStrat + "~" + yearEnd + "." + monthEnd + "." + dayEnd);
        }
    }

    public String getTvName() {
        return tvName;
    }

    public void setTvName(String tvName) {
        this.tvName = tvName;
    }

    /**
     * Called from the layout. Paging the calendar fires onMonthChange, which updates the header.
     */
    public void clickUp(View view) {
        binding.cvHomeDormitoryAttendanceCalendarView.scrollToPre();
    }

    public void clickDown(View view) {
        binding.cvHomeDormitoryAttendanceCalendarView.scrollToNext();
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Same header format as in showNowDate, but using the month now shown instead of today's
        // month.
        binding.tvHomeDormitoryAttendanceYh.setText(year + ResUtils.getString(this, "module_app_home_dormitoryAttendance_y") + month + ResUtils.getString(this, "module_app_home_dormitoryAttendance_m"));
    }

    /**
     * The calendar view blocks any day for which this returns true. The answer comes from
     * comparing the padded day with today's date through TimeUtils.NowCompare.
     */
    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        String startData = calendar.getYear() + "-" + (calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth())
                + "-" + (calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay());
        String endData = binding.cvHomeDormitoryAttendanceCalendarView.getCurYear() + "-"
                + binding.cvHomeDormitoryAttendanceCalendarView.getCurMonth() + "-"
                + binding.cvHomeDormitoryAttendanceCalendarView.getCurDay();
        return TimeUtils.NowCompare(endData, startData);
    }

    /**
     * 显示dialog
     */
    private void showDialog() {
        // Skips showing once a hide has been requested, or once the activity is finishing, since a
        // dialog cannot be shown then.
        if (isHideLoading) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (lottieDialog == null) {
            lottieDialog = new LottieDialog(this);
        }
        lottieDialog.show();
    }

    /**
     * 隐藏dialog
     */
    private void dismissDialog() {
        // The flag is set before the finishing check, so a show still waiting on its 500 ms delay
        // is cancelled even while the activity closes.
        isHideLoading = true;
        if (isFinishing()) {
            return;
        }
        if (lottieDialog != null && lottieDialog.isShowing()) {
            lottieDialog.dismiss();
            lottieDialog = null;
        }
    }

}
