/*
 * Shows the user's temperature records as a paged list, filtered by one day or a date range picked
 * on a calendar. Every query goes through viewModel.Usertempsbyuser(page, start, end), and its
 * answer arrives later on the LiveDataBus key "MODULE_APP_HOME_MEASURERECORD_EVEB" as a
 * MessageModel: 1083 carries a page, 1084 an error text, and 1096 asks for a reload. PageIndex,
 * startDate, endDate and pagecount are shared by the refresh listeners, the calendar callbacks and
 * that observer. Each new query sets PageIndex back to 1 before it calls. showNowDate has to run
 * before the first request so that startDate holds today.
 */
package com.dj.module.app.home.home.modules.temperature.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.database.db.entity.UserTempsByUserEntity;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.base.AppBaseFragment;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.util.dateTranslationEnglish;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.FragmentMeasureRecordBinding;
import com.dj.module.app.home.home.modules.temperature.ui.adapter.MeasureRecordAdapter;
import com.dj.module.app.home.home.modules.temperature.viewmodel.MeasureRecordViewModel;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 测温记录
 */
public class MeasureRecordFragment extends AppBaseFragment implements  CalendarView.OnCalendarRangeSelectListener,
        CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener {
    private FragmentMeasureRecordBinding mBinding;
    private MeasureRecordViewModel viewModel;
    private UserTempsByUserEntity entity;
    /**
     * Backs the adapter, which is given this same list instance. Pages are appended to it, and it
     * is emptied on pull-to-refresh or when page 1 arrives.
     */
    private List<UserTempsByUserEntity.DataBean> mList = new ArrayList<>();
    private MeasureRecordAdapter mAdapter;
    /**
     * 1-based number of the last page requested. Every new filter or refresh resets it to 1.
     */
    private int PageIndex = 1;//页数
    /**
     * Both bounds are sent as zero-padded "yyyy-MM-dd" text, except that showNowDate fills
     * startDate from TimeUtils.getNowDateShort. endDate stays null until the user picks a date.
     */
    private String startDate =null;
    private String endDate = null;
    private String tvName;
    /**
     * Total page count from the last successful response. It is 0 before that response, so
     * load-more does nothing until the first page arrives.
     */
    private int pagecount;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getToolBar().setTopTitle(getString(R.string.module_app_home_temperature_measureRecord));
        // The layout is given this fragment as its activity variable, so its click attributes can
        // reach the public click handlers and getTvName.
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_measure_record,container,false);
        mBinding.setToolBar(getToolBar());
        mBinding.setActivity(this);
        View view = mBinding.getRoot();
        viewModel = ViewModelProviders.of(this).get(MeasureRecordViewModel.class);
        initView();
        // initView attaches the refresh listeners first. initEven then sends the first request, so
        // pull gestures already have handlers when results arrive.
        initData();
        initEven();
        return view;
    }

    private void initData() {
        if (UserMgr.getRealName()!=null){
            setTvName(UserMgr.getRealName());
        }
    }

    private void initView() {
        mBinding.chMeasureRecord.setEnableLastTime(false);
        enableRefresh();
        mBinding.srlMeasureRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Empties the list without notifying the adapter. The adapter shows the change
                // when initAdapter runs on the next 1083.
                mList.removeAll(mList);
                PageIndex = 1;
                viewModel.Usertempsbyuser(PageIndex,startDate,endDate);
            }
        });
        mBinding.srlMeasureRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for a further page only while one remains. With pagecount 3 and PageIndex
                // 3, the spinner is simply closed.
                if (PageIndex<pagecount){
                    PageIndex++;
                    viewModel.Usertempsbyuser(PageIndex,startDate,endDate);
                }else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void initEven() {
        showNowDate();
        mBinding.cvHomeMeasureRecordCalendarView.setOnCalendarRangeSelectListener(this);
        mBinding.cvHomeMeasureRecordCalendarView.setOnMonthChangeListener(this);
        mBinding.cvHomeMeasureRecordCalendarView.setOnCalendarInterceptListener(this);
        // First request: page 1, startDate today, endDate still null.
        viewModel.Usertempsbyuser(PageIndex,startDate,endDate);
        // The observer is bound to this fragment's view lifecycle. Code 1096 is posted by
        // MeasurementFragment after its own refresh.
        LiveDataBus.get().with("MODULE_APP_HOME_MEASURERECORD_EVEB", MessageModel.class)
                .observe(getViewLifecycleOwner(), model -> {
                    switch (model.what) {
                        case 1083: // 记录获取成功
                            stopRefresh();
                            entity = (UserTempsByUserEntity) model.obj;
                            // Page 1 replaces the list and later pages append. If pages 1 and 2
                            // each hold 10 rows, the list holds 20 rows after page 2 arrives.
                            if (PageIndex==1){
                                mList.clear();
                            }
                            if (CollectionUtils.listIsNotBlank(entity.getData())){
                                mList.addAll(entity.getData());
                            }
                            pagecount = entity.getPagecount();
                            // Load-more is switched off once the last page is shown. When the
                            // server reports pagecount 1, load-more is disabled right after page
                            // 1.
                            if (PageIndex==entity.getPagecount()){
                                mBinding.srlMeasureRecord.setEnableLoadMore(false);
                            }else {
                                mBinding.srlMeasureRecord.setEnableLoadMore(true);
                            }
                            // The adapter over mList is refreshed on every successful response.
                            initAdapter();
                            break;
                        case 1084: // 记录获取失败
                            stopRefresh();
                            // Load-more stays off after a failure until a later 1083 turns it back
                            // on.
                            mBinding.srlMeasureRecord.setEnableLoadMore(false);
                            Toast.makeText(getActivity(), (String) model.obj, Toast.LENGTH_SHORT).show();
                            break;
                        case 1096: // 刷新记录
                            // Re-requests page 1 with the current date filter.
                            PageIndex = 1;
                            viewModel.Usertempsbyuser(PageIndex,startDate,endDate);
                            break;
                    }
                });
    }

    private void initAdapter() {
        // The existing adapter is reused only while the RecyclerView still holds it. After the
        // view is recreated, a new adapter and layout manager are attached over the same mList.
        if (mAdapter != null && mBinding.rvMeasureRecord.getAdapter() == mAdapter) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        mAdapter = new MeasureRecordAdapter(getActivity(),mList);
        mBinding.rvMeasureRecord.setLayoutManager(new LinearLayoutManager((getActivity()), RecyclerView.VERTICAL, false));
        mBinding.rvMeasureRecord.setAdapter(mAdapter);
    }

    private void stopRefresh() {
        // Both animations are closed, because a response can answer either a refresh or a
        // load-more.
        mBinding.srlMeasureRecord.finishRefresh();
        mBinding.srlMeasureRecord.finishLoadMore();
    }

    private void forbidRefresh() {
        mBinding.srlMeasureRecord.setEnableRefresh(false);
        mBinding.srlMeasureRecord.setEnableLoadMore(false);
    }

    private void enableRefresh() {
        mBinding.srlMeasureRecord.setEnableRefresh(true);
        mBinding.srlMeasureRecord.setEnableLoadMore(true);
    }

    public String getTvName() {
        return tvName;
    }

    public void setTvName(String tvName) {
        this.tvName = tvName;
    }

    public void clickDate(View view){
        // Toggles the calendar panel between shown and gone.
        if (mBinding.calendar.getVisibility() ==View.GONE){
            mBinding.calendar.setVisibility(View.VISIBLE);
        }else {
            mBinding.calendar.setVisibility(View.GONE);
        }
    }
    public void clickUp(View view){
        // clickUp and clickDown page the calendar one month back or forward. onMonthChange then
        // updates the header.
        mBinding.cvHomeMeasureRecordCalendarView.scrollToPre();
    }
    public void clickDown(View view){
        mBinding.cvHomeMeasureRecordCalendarView.scrollToNext();

    }

    //月份改变
    @Override
    public void onMonthChange(int year, int month) {
        // Header text is year, a localised year suffix, month, and a localised month suffix.
        mBinding.tvHomeMeasureRecordYh.setText(year+ResUtils.getString(getContext(),"module_app_home_dormitoryAttendance_y") +month+ResUtils.getString(getContext(),"module_app_home_dormitoryAttendance_m"));
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfRange) {

    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Pads month and day to two digits, so month 3 and day 5 become "03" and "05".
        String dateText = calendar.getYear()+ "-"+ (calendar.getMonth()<10?("0" + calendar.getMonth()):calendar.getMonth())+"-"+(calendar.getDay()<10?("0" + calendar.getDay()):calendar.getDay());
        // The calendar blocks a day when this returns true. Today's date is passed unpadded and
        // the cell's date padded, and TimeUtils.NowCompare decides the result.
        return TimeUtils.NowCompare(mBinding.cvHomeMeasureRecordCalendarView.getCurYear()+ "-"+mBinding.cvHomeMeasureRecordCalendarView.getCurMonth()+"-"+mBinding.cvHomeMeasureRecordCalendarView.getCurDay(),dateText);
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }
    private void showDate(int year,int month,int day,int type){
        // Formats the date through dateTranslationEnglish with the given type and writes it to the
        // date label.
        String historyRecordsDate = dateTranslationEnglish.getHistoryRecordsDate(dateTranslationEnglish.calendarToDate(year, month, day),type);
        mBinding.tvHomeClassAttendanceDate.setText(historyRecordsDate);
    }

    private void showNowDate() {
        mBinding.tvHomeMeasureRecordYh.setText(mBinding.cvHomeMeasureRecordCalendarView.getCurYear()+ResUtils.getString(getContext(),"module_app_home_dormitoryAttendance_y") +
                mBinding.cvHomeMeasureRecordCalendarView.getCurMonth()+ResUtils.getString(getContext(),"module_app_home_dormitoryAttendance_m"));
        // Preselects today as a one-day range, so the calendar starts matching the first query.
        mBinding.cvHomeMeasureRecordCalendarView.setSelectCalendarRange(mBinding.cvHomeMeasureRecordCalendarView.getCurYear(),
                mBinding.cvHomeMeasureRecordCalendarView.getCurMonth(),
                mBinding.cvHomeMeasureRecordCalendarView.getCurDay(),
                mBinding.cvHomeMeasureRecordCalendarView.getCurYear(),
                mBinding.cvHomeMeasureRecordCalendarView.getCurMonth(),
                mBinding.cvHomeMeasureRecordCalendarView.getCurDay());
        startDate = TimeUtils.getNowDateShort();
        // The label uses the dotted, unpadded form, while the query uses the padded form.
        String showDate = mBinding.cvHomeMeasureRecordCalendarView.getCurYear()+"."+mBinding.cvHomeMeasureRecordCalendarView.getCurMonth()+"."+mBinding.cvHomeMeasureRecordCalendarView.getCurDay();
        mBinding.tvHomeClassAttendanceDate.setText(showDate);

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // isEnd is true once the second end of a range is tapped. The bounds are then read from
        // the full selected range, using its first and last entries.
        if (isEnd) {
            List<Calendar> calendars = mBinding.cvHomeMeasureRecordCalendarView.getSelectCalendarRange();
            // With no selection there are no bounds to send, so the previous filter is kept.
            if (calendars == null || calendars.size() == 0) {
                return;
            }
            startDate = calendars.get(0).getYear() + "-"
                + (calendars.get(0).getMonth() < 10 ? ("0" + calendars.get(0).getMonth()) : calendars.get(0).getMonth()) + "-"
                 + (calendars.get(0).getDay() < 10 ? ("0" + calendars.get(0).getDay()) : calendars.get(0).getDay());
            // Index of the last day in the range, which becomes endDate.
            int len = calendars.size() - 1;
            endDate = calendars.get(len).getYear() + "-"
                    + (calendars.get(len).getMonth() < 10 ? ("0" + calendars.get(len).getMonth()) : calendars.get(len).getMonth()) + "-"
                    + (calendars.get(len).getDay() < 10 ? ("0" + calendars.get(len).getDay()) : calendars.get(len).getDay());
            showDataRang(calendars.get(0).getYear(),calendars.get(0).getMonth(),calendars.get(0).getDay(),calendars.get(len).getYear(),calendars.get(len).getMonth(),calendars.get(len).getDay());
            // A new range always starts again at page 1. The 1083 handler then replaces mList
            // instead of appending to it.
            PageIndex = 1;
            viewModel.Usertempsbyuser(PageIndex,startDate,endDate);
        }else {
           // A single tap queries one day: start and end are equal and use the zero-padded,
           // dash-separated form; the label shows the dotted, unpadded form.
           startDate = calendar.getYear()+"-" + (calendar.getMonth()<10?("0" + calendar.getMonth()):calendar.getMonth()) + "-" + (calendar.getDay()<10?("0" + calendar.getDay()):calendar.getDay());
           endDate = startDate;
            mBinding.tvHomeClassAttendanceDate.setText(calendar.getYear()+"." + calendar.getMonth() + "." + calendar.getDay());
            PageIndex = 1;
            viewModel.Usertempsbyuser(PageIndex,startDate,endDate);
        }

    }

    /**
     * Drops the parts the end date shares with the start. Days 5 and 9 of month 3 in one year show
     * as "startYear.3.5~9". Months 3 and 4 show as "startYear.3.28~4.2". Different years repeat
     * the full end date.
     */
    private void showDataRang(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        if (endYear==startYear){
            if (endMonth == startMonth){
                mBinding.tvHomeClassAttendanceDate.setText(startYear+"." + startMonth + "." + startDay + "~" + endDay);
            }else {
                mBinding.tvHomeClassAttendanceDate.setText(startYear+"." + startMonth + "." + startDay + "~" + endMonth+ "." + endDay);
            }
        }else {
            mBinding.tvHomeClassAttendanceDate.setText(startYear+"." + startMonth + "." + startDay + "~" + endYear+ "." + endMonth+ "." + endDay);
        }


    }


}
