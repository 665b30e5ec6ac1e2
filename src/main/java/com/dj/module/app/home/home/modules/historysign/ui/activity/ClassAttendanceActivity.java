/*
 * Shows a month calendar above a web page that renders class sign-in history. The native side
 * loads the page and, once it has loaded, calls its JavaScript dateSelect with the chosen date,
 * group, user and data URL, and refreshAd with an ad query. The page calls back through the
 * "messageHandlers" bridge to show or hide loading and to open a sign record or an ad. The date
 * field is shared state: initData sets it to today, onCalendarSelect replaces it, and
 * pull-to-refresh re-sends it.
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
import com.common.module.util.util.L;
import com.common.module.util.util.NetWorkUtil;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.AppConstant;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.AdResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseAdBean;
import com.dj.module.app.common.util.LottieDialog;
import com.dj.module.app.common.util.WebViewUtil;
import com.dj.module.app.common.util.dateTranslationEnglish;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.FragmentHomeClassAttendanceBinding;
import com.dj.module.app.home.home.modules.historysign.bean.ClassSignBean;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.lang.reflect.Type;
import java.util.List;

public class ClassAttendanceActivity extends AppBaseActivity implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener{
    private FragmentHomeClassAttendanceBinding binding;
    /**
     * Filled from UserMgr in initData; if UserMgr returns null they stay null, and string
     * concatenation then sends the text "null" to the page.
     */
    private String groupId, userId, tvUserName;
    /**
     * dataUrl is the history endpoint the page queries, and adUrl is the base that refreshAd
     * appends its query string to.
     */
    private String date=null,dataUrl,adUrl;
    private LottieDialog lottieDialog;
    /**
     * Set only by dismissDialog and never reset, so after the first hideLoading no later
     * showLoading shows the dialog.
     */
    private boolean isHideLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_home_classAttendanceRecord_dormitory"));
        // The binding must exist before initView and initData run, because both reach every view
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_home_class_attendance);
        binding.setActivity(this);
        binding.setToolBar(getToolBar());
        DataStatics.setDataStatics("check_in_history_page");
        initView();
        initData();
    }

    private void initView() {
        showNowDate();
        binding.srlHomeClassAttendanceSwipeRefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        binding.srlHomeClassAttendanceSwipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.holo_blue_bright,
                R.color.holo_green_light);
        binding.srlHomeClassAttendanceSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays on until the page calls hideLoading.
                binding.srlHomeClassAttendanceSwipeRefresh.setRefreshing(true);
                binding.wvHomeClassAttendanceWebView.loadUrl("javascript:dateSelect('" + date + "','" + groupId + "','" +
                        userId + "', '" + dataUrl + "')");
                refreshAd();
            }
        });
        // Registering the intercept listener lets onCalendarIntercept block days before
        // onCalendarSelect sees them.
        binding.cvHomeClassAttendanceCalendarView.setOnCalendarSelectListener(this);
        binding.cvHomeClassAttendanceCalendarView.setOnMonthChangeListener(this);
        binding.cvHomeClassAttendanceCalendarView.setOnCalendarInterceptListener(this);
    }

    private void showNowDate() {
        binding.tvHomeClassAttendanceYh.setText(binding.cvHomeClassAttendanceCalendarView.getCurYear() +
                ResUtils.getString(this,"module_app_home_dormitoryAttendance_y") + binding.cvHomeClassAttendanceCalendarView
                .getCurMonth() + ResUtils.getString(this,"module_app_home_dormitoryAttendance_m"));
        showDate(binding.cvHomeClassAttendanceCalendarView.getCurYear(), binding.cvHomeClassAttendanceCalendarView
                .getCurMonth(), binding.cvHomeClassAttendanceCalendarView.getCurDay(), binding.cvHomeClassAttendanceCalendarView
                .getWeek());
    }

    private void initData(){
        if (UserMgr.getGroupId() != null) {
            groupId = UserMgr.getGroupId();
        }
        if (UserMgr.getUserId() != null) {
            userId = UserMgr.getUserId();
        }
        if (UserMgr.getRealName() != null) {
            setTvUserName(UserMgr.getRealName());
        }
        date = TimeUtils.getNowDateShort();
        WebView view=binding.wvHomeClassAttendanceWebView;
        WebViewUtil.initWebView(view,this);
        // Exposes this activity to page scripts as "messageHandlers"; only the
        // @JavascriptInterface methods are callable. It is added before loadUrl so the page can
        // see it.
        view.addJavascriptInterface(this, "messageHandlers");
        String loadUrl=UserMgr.getSchoolServerUrl();
        // Strips a trailing slash so exactly one slash joins the server URL to "/appPage/...".
        if (loadUrl.endsWith("/")){
            loadUrl=loadUrl.substring(0,loadUrl.length()-1);
        }
        view.loadUrl(loadUrl+"/appPage/studentSignDetail.html");
        // Falls back to the school-list base URL when no school server URL is set.
        dataUrl = (UserMgr.getSchoolServerUrl() != null
                ? UserMgr.getSchoolServerUrl() : AppConstant.getSchoolListBaseUrl()) + "api/Home/HistorySign";
        adUrl = "http://ad.example:8089/api/advertising/getbyobject";
        binding.wvHomeClassAttendanceWebView.setWebChromeClient(new WebChromeClient() {
            // Progress can reach 100 more than once; this flag limits the first query and ad
            // refresh to one per activity, since the page's JavaScript functions exist only after
            // it has loaded.
            boolean isProgress = false;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100 && view != null) {
                    if (!isProgress) {
                        loadData();
                        refreshAd();
                    }
                    isProgress = true;
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * Makes the same dateSelect call as pull-to-refresh and onCalendarSelect, with each value
     * wrapped in single quotes as a JS string literal.
     */
    private void loadData() {
        binding.wvHomeClassAttendanceWebView.loadUrl("javascript:dateSelect('" + date + "','" + groupId + "','" +
                userId + "', '" + dataUrl + "')");
    }

    /**
     * Builds "?Sex=2&PpNum=2&AlNum=3&NwNum=<network status>&PsNum=<groupId>" and hands adUrl plus
     * that query to the page with a second "app-groupId=..&app-userId=.." string. For example,
     * status 1 and groupId g1 end the query with "&NwNum=1&PsNum=g1".
     */
    private void refreshAd() {
        StringBuffer sb = new StringBuffer();
        int netWorkIOtype = NetWorkUtil.getNetWorkStatus(ClassAttendanceActivity.this);
        sb.append("?Sex=2");
        sb.append("&PpNum=2");
        sb.append("&AlNum=3");
        if (CollectionUtils.isNotBlack(String.valueOf(netWorkIOtype))) {
            sb.append("&NwNum=" + netWorkIOtype);
        } else {
            sb.append("&NwNum=1");
        }
        sb.append("&PsNum=" + groupId);

        StringBuffer buffer = new StringBuffer();
        buffer.append("app-groupId=" + groupId).append("&app-userId=" + userId);
        String params = adUrl + sb;
        binding.wvHomeClassAttendanceWebView.loadUrl("javascript:refreshAd('" + params + "', '" + buffer + "')");
    }

    /**
     * Bridge methods are called on a WebView background thread, so the parsing and navigation are
     * posted to the UI thread. Navigation opens classSignActivity with flag 1 and the parsed bean.
     */
    @JavascriptInterface
    public void classSignItemClick(String arg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClassSignBean classSignBean= new Gson().fromJson(arg,ClassSignBean.class);
                ARouter.getInstance().build("/moduleAppHome/classSignActivity").withInt("flag", 1).withSerializable
                        ("classSignBean", classSignBean).navigation();
            }
        });
    }

    @JavascriptInterface
    public void showLoading(){
        // The dialog appears only after 500 ms. If hideLoading arrives first, isHideLoading is
        // already true and showDialog does nothing, so quick loads show no dialog.
        new Handler().postDelayed(new Runnable() {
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

    @JavascriptInterface
    public void hideLoading(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Ends a pull-to-refresh as well as the loading dialog, since both wait on the
                // same page signal.
                binding.srlHomeClassAttendanceSwipeRefresh.setRefreshing(false);
                dismissDialog();
            }
        });
    }

    @JavascriptInterface
    public void aDItemClick(String arg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A TypeToken keeps the generic type that erasure would lose. Only the first ad in
                // data is opened, by its name and content URL.
                Type type = new TypeToken<BaseAdBean<List<AdResponse>>>() {}.getType();
                BaseAdBean<List<AdResponse>> itemEntity = new Gson().fromJson(arg, type);
                AdResponse adSubInfo = itemEntity.data.get(0);
                BaseWebviewActivity.navigation(adSubInfo.getName(), adSubInfo.getContent().getUrl());
            }
        });
    }

    /**
     * Days outside the calendar's range are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean b) {
        // Zero-pads month and day, so month 3, day 7 become "03" and "07" in the year-month-day
        // string.
        String month = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth() + "";
        String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay() + "";
        date=calendar.getYear() + "-" + month+"-"+day;
        binding.wvHomeClassAttendanceWebView.loadUrl("javascript:dateSelect('" + date + "','" + groupId + "','" +
                userId + "', '" + dataUrl + "')");
        // Updates the text date label under the calendar; the page reloads separately through the
        // dateSelect call above.
        showDate(calendar.getYear(),calendar.getMonth(),calendar.getDay(),calendar.getWeek());
    }

    private void showDate(int year, int month, int day, int week) {
        // This local date shadows the field, so the selected date sent to the page is not changed
        // here.
        String date = dateTranslationEnglish.getHistoryRecordsDate(dateTranslationEnglish.calendarToDate(year,month,day),
                week);
        binding.tvHomeClassAttendanceDate.setText(date);
    }

    public String getTvUserName() {
        return tvUserName;
    }

    public void setTvUserName(String tvUserName) {
        this.tvUserName = tvUserName;
    }

    public void clickUp(View view) {
        // Pages the calendar one month back; clickDown pages one month forward.
        binding.cvHomeClassAttendanceCalendarView.scrollToPre();
    }

    public void clickDown(View view) {
        binding.cvHomeClassAttendanceCalendarView.scrollToNext();
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Rebuilds the year-month header in the same format as showNowDate, using the month now on
        // screen rather than the selected day.
        binding.tvHomeClassAttendanceYh.setText(year +
                ResUtils.getString(this,"module_app_home_dormitoryAttendance_y") + month +
                ResUtils.getString(this,"module_app_home_dormitoryAttendance_m"));
    }

    /**
     * Blocked days do nothing when tapped.
     */
    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean b) {

    }

    /**
     * Returning true blocks the day. Today's date is built without zero-padding, while the tapped
     * day is padded, and both go to TimeUtils.NowCompare.
     */
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        String month = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth() + "";
        String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay() + "";
        String date1 = calendar.getYear() + "-" + month + "-" + day;
        String dateNow = binding.cvHomeClassAttendanceCalendarView.getCurYear() + "-" + binding
                .cvHomeClassAttendanceCalendarView.getCurMonth() + "-" + binding.cvHomeClassAttendanceCalendarView.getCurDay();
        return TimeUtils.NowCompare(dateNow, date1);
    }

    private void showDialog() {
        // Skipped once loading has been hidden, or while the activity is finishing, since showing
        // a dialog then is pointless.
        if (!isHideLoading && !isFinishing()) {
            if (lottieDialog == null) {
                lottieDialog = new LottieDialog(ClassAttendanceActivity.this);
            }
            lottieDialog.show();
        }
    }


    private void dismissDialog() {
        isHideLoading = true;
        if (!isFinishing()) {
            if (lottieDialog != null && lottieDialog.isShowing()) {
                L.e("dismissDialog", "执行dismissDialog");
                lottieDialog.dismiss();
                // Dropping the reference makes the next showDialog build a new dialog.
                lottieDialog = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        if (lottieDialog != null && lottieDialog.isShowing()) {
            lottieDialog.dismiss();
        }
        lottieDialog = null;
        super.onDestroy();
    }
}
