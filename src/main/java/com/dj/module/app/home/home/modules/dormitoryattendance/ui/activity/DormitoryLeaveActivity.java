/*
 * Screen for applying for dormitory leave. The user picks a leave type from a wheel popup, then
 * picks start and end times from a two-page date and time popup, and submits through
 * DormitoryLeaveViewModel. The result comes back on a LiveDataBus channel. The date and time popup
 * is rebuilt each time it opens, and its views are stored in fields that onCalendarSelect and
 * onClick also use, so those callbacks act on the popup opened most recently. Before a picked time
 * is written, comparisonTime checks it against the other time field whenever that field is filled.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.Listener.RxTextViewListenter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.RxTextViewUtil;
import com.common.module.util.util.ScreenUtils;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.util.WPopupWindow;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityDormitoryLeaveBinding;
import com.dj.module.app.home.home.modules.dormitoryattendance.util.MyHorizontalScrollView;
import com.dj.module.app.home.home.modules.dormitoryattendance.util.PickerView;
import com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel.DormitoryLeaveViewModel;
import com.dj.module.app.home.home.modules.timetable.ui.wigdet.WheelView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 宿舍申请请假
 */
public class DormitoryLeaveActivity extends AppBaseActivity implements CalendarView.OnCalendarSelectListener
        , View.OnClickListener {
    private DormitoryLeaveViewModel viewModel;
    private ActivityDormitoryLeaveBinding mBinding;

    /**
     * These are views of the date and time popup currently shown. showPopupWindow reassigns them
     * on each call, and the calendar and page-arrow callbacks read them.
     */
    private ImageView ivUp, ivDown;
    private TextView tvDate, tvHms, tvYh;
    private CalendarView calendarView;

    /**
     * date holds the picked day as a label with localized year, month and day suffixes, shown in
     * tvDate. ymdDate holds the same day as zero-padded year-month-day, and comparisonTime puts it
     * in front of the picked time.
     */
    private String date = null;
    private String ymdDate = null;
    /**
     * initTimeData fills these picker option lists. Hour and minute entries end in a colon and
     * second entries do not, so one entry from each joins into an HH:mm:ss string.
     */
    private List<String> hour = new ArrayList<>();
    private List<String> minute = new ArrayList<>();
    private List<String> second = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_home_dormitory_title"));

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dormitory_leave);
        mBinding.setToolBar(getToolBar());
        mBinding.setActivity(this);
        viewModel = ViewModelProviders.of(this).get(DormitoryLeaveViewModel.class);
        DataStatics.setDataStatics("dormitory_apply_leave_page");

        // initTimeData must run before any popup opens, because showPopupWindow hands these three
        // lists to the pickers.
        initView();
        initEnve();
        initTimeData();
    }

    /**
     * Watches the type, start and end fields through RxTextViewUtil.FunN and recolours the submit
     * button: text_language on success and red_submit on failure.
     */
    private void initView() {
        RxTextViewUtil.FunN(mBinding.tvDormitoryLeaveType, mBinding.tvDormitoryLeaveStartTime, mBinding.tvDormitoryLeaveEndTime,
                new RxTextViewListenter() {
                    @Override
                    public void success() {
                        mBinding.btDormitoryLeaveSubmit.setBackgroundColor(ContextCompat.getColor(DormitoryLeaveActivity.this,
                                R.color.text_language));
                    }

                    @Override
                    public void failure() {
                        mBinding.btDormitoryLeaveSubmit.setBackgroundColor(ContextCompat.getColor(DormitoryLeaveActivity.this,
                                R.color.red_submit));
                    }
                });
    }

    /**
     * Receives the leave-request outcome from the bus channel. The observer is bound to this
     * activity's lifecycle, and codes other than 1059 and 1060 are ignored.
     */
    private void initEnve() {
        LiveDataBus.get()
                .with("MODULE_APP_HOME_DORMITORY_LEAVE_EVEB", MessageModel.class)
                .observe(this, model -> {
                    switch (model.what) {
                        // Shows the message and removes any open LeaveManagementActivity before
                        // goLeaveManagement opens a new one, so the list screen is not stacked
                        // twice.
                        case 1059:
                            Toast.makeText(this, (String) model.getObj(), Toast.LENGTH_SHORT).show();
                            ActivityManager.getInstance().removeActivity(LeaveManagementActivity.class);
                            goLeaveManagement();
                            break;

                        // Only toasts the message. The form keeps its values.
                        case 1060:
                            Toast.makeText(this, (String) model.getObj(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                });
    }


    /**
     * Opens a bottom wheel popup with the three leave types. Confirm copies the centred entry into
     * the type field, and cancel leaves the field unchanged.
     */
    public void clickType(View view) {
        String[] list = new String[]{ResUtils.getString(this, "module_app_home_dormitory_sickLeave"),
                ResUtils.getString(this, "module_app_home_dormitory_leave"),
                ResUtils.getString(this, "module_app_home_dormitory_other")};
        View views = LayoutInflater.from(this).inflate(R.layout.item_leave_select_type_wheel, null);
        WheelView picker = views.findViewById(R.id.wv_home_dormitoryLeave_selectType_wheel);
        // The entries are added in the order sick leave, leave, other. clickSubmitBtn maps them
        // back to the codes 2, 1 and 3 by matching the same strings.
        for (int i = 0; i < 3; i++) {
            String data = list[i];
            picker.addData(data);
        }
        picker.setCenterItem(1);
        WPopupWindow popupWindow = new WPopupWindow(views);
        popupWindow.showAtLocation(getContentView(this), Gravity.BOTTOM, 0, 0);
        views.findViewById(R.id.tv_home_dormitoryLeave_selectType_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String data = (String) picker.getCenterItem();
                // The field is only overwritten when CollectionUtils.isNotBlack accepts the
                // centred item.
                if (CollectionUtils.isNotBlack(data)) {
                    mBinding.tvDormitoryLeaveType.setText(data);
                }
                popupWindow.dismiss();
            }
        });
        views.findViewById(R.id.tv_home_dormitoryLeave_selectType_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Both time fields share one popup builder. The TextView passed in is the field that receives
     * the confirmed time.
     */
    public void clickStartTime(View view) {
        showPopupWindow(mBinding.tvDormitoryLeaveStartTime);
    }

    public void clickEndTime(View view) {
        showPopupWindow(mBinding.tvDormitoryLeaveEndTime);
    }

    /**
     * Checks type, start and end in that order and toasts only the first one that is empty. The
     * reason text is not checked.
     */
    public void clickSubmitBtn(View view) {
        if (!CollectionUtils.isNotBlack(mBinding.tvDormitoryLeaveType.getText().toString().trim())) {
            Toast.makeText(this, ResUtils.getString(this, "module_app_home_dormitory_type"), Toast.LENGTH_SHORT).show();
        } else if (!CollectionUtils.isNotBlack(mBinding.tvDormitoryLeaveStartTime.getText().toString().trim())) {
            Toast.makeText(this, ResUtils.getString(this, "module_app_home_dormitory_startTime"), Toast.LENGTH_SHORT).show();
        } else if (!CollectionUtils.isNotBlack(mBinding.tvDormitoryLeaveEndTime.getText().toString().trim())) {
            Toast.makeText(this, ResUtils.getString(this, "module_app_home_dormitory_endTime"), Toast.LENGTH_SHORT).show();
        } else {
            // Codes passed to requestLeave are leave 1, sick leave 2 and other 3, matched against
            // the strings the wheel shows. The initial 1 stays if no string matches.
            Integer type = 1;
            String teb = mBinding.tvDormitoryLeaveType.getText().toString();

            if (ResUtils.getString(this, "module_app_home_dormitory_leave").equals(teb)) {
                type = 1;
            } else if (ResUtils.getString(this, "module_app_home_dormitory_sickLeave").equals(teb)) {
                type = 2;
            } else if (ResUtils.getString(this, "module_app_home_dormitory_other").equals(teb)) {
                type = 3;
            }

            // The times are sent as the displayed text, which comparisonTime builds as ymdDate, a
            // space, then HH:mm:ss.
            viewModel.requestLeave(mBinding.tvDormitoryLeaveStartTime.getText().toString(),
                    mBinding.tvDormitoryLeaveEndTime.getText().toString(),
                    type,
                    mBinding.edDormitoryLeaveReason.getText().toString());
        }
    }

    /**
     * Opens the leave management screen by its ARouter path, then removes this activity through
     * ActivityManager.
     */
    private void goLeaveManagement() {
        ARouter.getInstance()
                .build("/moduleAppHome/leaveManagementActivity")
                .navigation();

        ActivityManager.getInstance().removeActivity(this);
    }


    /**
     * 获取当前 Activity的根布局
     */
    private static View getContentView(Activity mActivity) {
        // Returns the first child of the window's android.R.id.content frame, which is the root of
        // the layout set by setContentView. Both popups use it as their anchor.
        ViewGroup viewGroup = (ViewGroup) mActivity.getWindow().getDecorView();
        FrameLayout fl = viewGroup.findViewById(android.R.id.content);
        return fl.getChildAt(0);
    }

    /**
     * 时间选择框弹窗
     *
     * @param showTime 要显示时间控件
     */
    private void showPopupWindow(final TextView showTime) {
        // A new popup view is inflated on each call, so the calendar and pickers start again from
        // the current date and time every time it opens.
        View views = LayoutInflater.from(this).inflate(R.layout.item_leave_select_datetime_wheel, null);
        final MyHorizontalScrollView scrollView = views.findViewById(R.id.sv_home_dormitoryLeave_selectDate);
        tvDate = views.findViewById(R.id.tv_home_dormitoryLeave_selectDate_date);
        tvHms = views.findViewById(R.id.tv_home_dormitoryLeave_selectDate_Hms);
        ConstraintLayout layout1 = views.findViewById(R.id.layout1);
        ivUp = views.findViewById(R.id.iv_home_dormitoryLeave_pageUp);
        ivDown = views.findViewById(R.id.iv_home_dormitoryLeave_pageDown);
        tvYh = views.findViewById(R.id.tv_home_dormitoryLeave_yh);
        calendarView = views.findViewById(R.id.cv);

        // Page arrows and calendar selection report to this activity's onClick and
        // onCalendarSelect, which work through the fields assigned just above.
        ivUp.setOnClickListener(this);
        ivDown.setOnClickListener(this);
        calendarView.setOnCalendarSelectListener(this);

        ConstraintLayout layout2 = views.findViewById(R.id.layout2);
        PickerView hour_pv = views.findViewById(R.id.pv_hour);
        PickerView minute_pv = views.findViewById(R.id.pv_minute);
        PickerView second_pv = views.findViewById(R.id.pv_second);
        hour_pv.setData(hour);
        minute_pv.setData(minute);
        second_pv.setData(second);
        // Each picker starts on the current hour, minute or second from TimeUtils.
        hour_pv.setSelected(TimeUtils.getHH());
        minute_pv.setSelected(TimeUtils.getmm());//设置选中位置
        second_pv.setSelected(TimeUtils.getss());
        hour_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String data) {
                // These listeners expect tvHms to read HH:mm:ss. The hour listener keeps the text
                // from index 3 onward, so "09:15:30" with "11:" becomes "11:15:30".
                String text = tvHms.getText().toString();
                String ss = text.substring(3);
                tvHms.setText(data + ss);
            }
        });
        minute_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String data) {
                String text = tvHms.getText().toString();
                // Keeps "HH:" and the last two characters, so "09:15:30" with "42:" becomes
                // "09:42:30".
                String hh = text.substring(0, 3);
                String ss = text.substring(6);
                tvHms.setText(hh + data + ss);
            }
        });
        second_pv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String data) {
                String text = tvHms.getText().toString();
                // Keeps the first six characters, so "09:15:30" with "45" becomes "09:15:45".
                String hh = text.substring(0, 6);
                tvHms.setText(hh + data);
            }
        });


        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Each page is made exactly one screen wide, so that scrolling to x = width lands exactly
        // on page two.
        int width = ScreenUtils.getWidthInPx(this);
        //创建LinearLayout.LayoutParams,宽为屏幕宽度,高填充父容器
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        //获取两个页面原有的布局参数
        ViewGroup.LayoutParams layoutParams1 = layout1.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = layout2.getLayoutParams();
        //每个页面的宽度和屏幕宽度一样
        layoutParams1.width = width;
        layoutParams2.width = width;
        layout1.setLayoutParams(layoutParams);
        layout2.setLayoutParams(layoutParams);

        // Resets ymdDate along with the label, so a day picked in an earlier popup does not carry
        // into this one.
        ymdDate = TimeUtils.getNowDateShort();
        tvDate.setText(TimeUtils.getNowDateShort());
        tvHms.setText(TimeUtils.getHHmmss());
        tvYh.setText(calendarView.getCurYear() + ResUtils.getString(this, "module_app_home_dormitory_wheel_yeah") +
                calendarView.getCurMonth() + ResUtils.getString(this, "module_app_home_dormitory_wheel_moth"));

        // Consuming every touch stops swiping between the two pages. Pages change only through the
        // date and time tabs.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        WPopupWindow popupWindow = new WPopupWindow(views);
        popupWindow.showAtLocation(getContentView(this), Gravity.BOTTOM, 0, 0);

        // Tapping the date tab highlights it and scrolls to page one. Tapping the time tab does
        // the opposite and scrolls one screen width to page two.
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDate.setTextColor(ContextCompat.getColor(DormitoryLeaveActivity.this,
                        R.color.red_wheel));
                tvHms.setTextColor(ContextCompat.getColor(DormitoryLeaveActivity.this,
                        R.color.text_black1));

                scrollView.scrollTo(0, 0);
            }
        });
        tvHms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDate.setTextColor(ContextCompat.getColor(DormitoryLeaveActivity.this,
                        R.color.text_black1));
                tvHms.setTextColor(ContextCompat.getColor(DormitoryLeaveActivity.this,
                        R.color.red_bar));

                scrollView.scrollTo(width, 0);
            }
        });
        // Confirm closes the popup and hands the target field to comparisonTime, which reads
        // ymdDate and tvHms.
        views.findViewById(R.id.tv_home_dormitoryLeave_selectDate_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                comparisonTime(showTime);
            }
        });
    }


    /**
     * Writes the picked time into showTime, checking it with showCompare whenever the other field
     * is filled. For example, if only start is set and end is being edited, the call is
     * showCompare(end, selectTime, startText, selectTime), so end is written only if
     * StartCompareEnd(start, new end) is true. If both fields are empty, the value is written
     * directly.
     */
    private void comparisonTime(TextView showTime) {
        String selectTime = ymdDate + " " + tvHms.getText().toString();

        if (!CollectionUtils.isNotBlack(mBinding.tvDormitoryLeaveStartTime.getText().toString()) &&
                !CollectionUtils.isNotBlack(mBinding.tvDormitoryLeaveEndTime.getText().toString())) {
            showTime.setText(selectTime);
        } else if (CollectionUtils.isNotBlack(mBinding.tvDormitoryLeaveStartTime.getText().toString()) &&
                CollectionUtils.isNotBlack(mBinding.tvDormitoryLeaveEndTime.getText().toString())) {
            if (showTime == mBinding.tvDormitoryLeaveStartTime) {
                showCompare(mBinding.tvDormitoryLeaveStartTime, selectTime, selectTime,
                        mBinding.tvDormitoryLeaveEndTime.getText().toString());
            } else {
                showCompare(mBinding.tvDormitoryLeaveEndTime, selectTime,
                        mBinding.tvDormitoryLeaveStartTime.getText().toString(), selectTime);
            }
        } else if (CollectionUtils.isNotBlack(mBinding.tvDormitoryLeaveStartTime.getText().toString())) {
            if (showTime == mBinding.tvDormitoryLeaveEndTime) {
                showCompare(showTime, selectTime, mBinding.tvDormitoryLeaveStartTime.getText().toString(), selectTime);
            } else {
                showTime.setText(selectTime);
            }
        } else if (CollectionUtils.isNotBlack(mBinding.tvDormitoryLeaveEndTime.getText().toString())) {
            if (showTime == mBinding.tvDormitoryLeaveStartTime) {
                showCompare(mBinding.tvDormitoryLeaveStartTime, selectTime, selectTime,
                        mBinding.tvDormitoryLeaveEndTime.getText().toString());
            } else {
                showTime.setText(selectTime);
            }
        }
    }

    /**
     * Writes selectTime into textView only when TimeUtils.StartCompareEnd(startTime, endTime)
     * returns true. Otherwise it toasts the startBigEnd message and leaves the field as it was.
     */
    private void showCompare(TextView textView, String selectTime, String startTime, String endTime) {
        if (TimeUtils.StartCompareEnd(startTime, endTime)) {
            textView.setText(selectTime);
        } else {
            Toast.makeText(this, ResUtils.getString(this, "module_app_home_dormitory_wheel_startBigEnd"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Days outside the calendar's range are ignored, and no field changes.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Builds two forms of the picked day. The localized label goes to tvDate, and ymdDate is
        // zero-padded: month 3 becomes "03" and month 12 stays "12".
        date = calendar.getYear() + ResUtils.getString(this, "module_app_home_dormitory_wheel_yeah")
                + calendar.getMonth() + ResUtils.getString(this, "module_app_home_dormitory_wheel_moth")
                + calendar.getDay() + ResUtils.getString(this, "module_app_home_dormitory_wheel_day");
        // Only selections that arrive with isClick false update the year and month header.
        if (!isClick) {
            tvYh.setText(calendar.getYear() + ResUtils.getString(this, "module_app_home_dormitory_wheel_yeah")
                    + calendar.getMonth() + ResUtils.getString(this, "module_app_home_dormitory_wheel_moth"));
        }

        ymdDate = calendar.getYear() + "-" + (calendar.getMonth() < 10 ? ("0" + calendar.getMonth()) : calendar.getMonth()) +
                "-" + (calendar.getDay() < 10 ? ("0" + calendar.getDay()) : calendar.getDay());
        tvDate.setText(date);
    }

    /**
     * Builds two-digit values, so i = 5 gives "05:" for hours and minutes and "05" for seconds. It
     * must run only once, because each call appends another 24, 60 and 60 entries.
     */
    private void initTimeData() {
        for (int i = 0; i < 24; i++) {
            String hourString = i < 10 ? ("0" + i) : i + "";
            hour.add(hourString + ":");
        }
        for (int i = 0; i < 60; i++) {
            String minuteString = i < 10 ? ("0" + i) : i + "";
            minute.add(minuteString + ":");
        }
        for (int i = 0; i < 60; i++) {
            String secondString = i < 10 ? ("0" + i) : i + "";
            second.add(secondString);
        }
    }

    /**
     * Handles the popup's page arrows, moving the calendar of the popup opened most recently one
     * page back or forward.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_home_dormitoryLeave_pageUp) {
            calendarView.scrollToPre();
        } else if (id == R.id.iv_home_dormitoryLeave_pageDown) {
            calendarView.scrollToNext();
        }
    }
}
