/*
 * Shows dormitory sign-in records in one of two modes chosen by the fragment arguments. List mode
 * loads today's history and the current sign state. Detail mode loads the history for the date of
 * a passed DormitoryAttendanceBean. Requests go out through an activity-scoped
 * DormitorySignRecordingViewModel, and the results come back as MessageModel events on a
 * LiveDataBus channel handled in initEven, which then fills the count text, the state label and
 * the RecyclerView. Pull-to-refresh repeats those requests but throttles history reloads using the
 * time of the last successful load kept in historyTime. The host can push a new state through
 * refreshStatus and can ask, through refrehList, for a list reload on the next visibility change.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.base.AppBaseFragment;
import com.dj.module.app.common.cache.CacheType;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.DormitoryConfigResponse;
import com.dj.module.app.common.network.retrofit.model.DormitoryHistoryResponse;
import com.dj.module.app.common.network.retrofit.model.DormitoryStateResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.dj.module.app.common.util.AppInterfaceHelper;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.FragmentHomeDormitorySignrecordingBinding;
import com.dj.module.app.home.home.modules.dormitoryattendance.bean.DSRStates;
import com.dj.module.app.home.home.modules.dormitoryattendance.bean.DormitoryAttendanceBean;
import com.dj.module.app.home.home.modules.dormitoryattendance.bean.DormitoryAttendanceStatus;
import com.dj.module.app.home.home.modules.dormitoryattendance.bean.DormitorySignRecordingStatus;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.adapter.DSRRecycleViewAdapter;
import com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel.DormitorySignRecordingViewModel;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DormitorySignRecordingFragment extends AppBaseFragment {
    private DormitorySignRecordingViewModel viewModel;
    private FragmentHomeDormitorySignrecordingBinding binding;
    /**
     * Exposed through the getters and setters below; the fragment itself is handed to the layout
     * as its activity variable, so the layout can read them.
     */
    private String tvUserName, tvPromptinformation;
    private List<DormitoryHistoryResponse> dormitoryHistoryResponseList;
    private DormitoryAttendanceBean attendanceBean;
    /**
     * Date part of the attendance bean's start time, set only in detail mode; a non-blank value
     * makes pull-to-refresh reload that date instead of today.
     */
    private String ymd;
    public DormitoryStateResponse response;
    public DormitoryStateResponse dormitoryStateResponse;
    /**
     * Last state shown by getState; starting at -1 means a first response with any other state
     * updates the label.
     */
    private int signStatus = -1;
    /**
     * Set to true only by pull-to-refresh in list mode and never cleared here; once true, a state
     * response that differs from signStatus also posts event 1061 to the
     * MODULE_APP_HOME_DORMITORYSIGN_EVEN channel.
     */
    private boolean isContrast = false;
    /**
     * Name of the DormitoryAttendanceStatus constant matched in detail mode, passed to every
     * adapter; it stays null in list mode.
     */
    private String StatusName = null;
    /**
     * Set by refrehList and consumed by onHiddenChanged.
     */
    private boolean isSignRefrehList = false;
    /**
     * Time of the last successful history load; while it is set, pull-to-refresh reloads history
     * only once TimeUtils.calculateTimeDifference on it exceeds 1.
     */
    private String historyTime = null;
    /**
     * True for list mode and false for detail mode; it picks the statistics page name and what
     * clickService opens.
     */
    private boolean isFragment = true;
    /**
     * Copied from the cached dormitory config in detail mode.
     */
    private boolean isShowExceptionQuery=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getToolBar().setTopTitle(ResUtils.getString(getActivity(), "module_app_home_dormitory_signrecording_topTitle"));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_dormitory_signrecording, container, false);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);
        View view = binding.getRoot();
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity.
        viewModel = ViewModelProviders.of(getActivity()).get(DormitorySignRecordingViewModel.class);
        initView();
        // Registers the bus observer before any request below is sent, so no result event is
        // missed.
        initEven();
        // Requires an arguments bundle. A bean under "dormitoryAttendanceBean" selects detail
        // mode; otherwise list mode shows the service icon and requests today's history and the
        // current state.
        if (getArguments().getSerializable("dormitoryAttendanceBean")!=null){
            isFragment=false;
            DataStatics.setDataStatics("dormitory_sign_history_detail_page");
            initData();
        }else {
            isFragment=true;
            binding.ivHomeDormitorySignrecordingService.setVisibility(View.VISIBLE);
            DataStatics.setDataStatics("dormitory_record_hisgory_page");
            viewModel.getDormitoryHistory(TimeUtils.getNowDateShort());
            viewModel.getDormitoryState();
        }
        return view;
    }

    /**
     * 刷新DormitoryStateResponse
     */
    public void refreshStatus(DormitoryStateResponse dormitoryStateResponse) {
        // Stored so refreshStatusUI can redraw it later; the label only changes if the state
        // matches a DSRStates constant.
        this.dormitoryStateResponse = dormitoryStateResponse;
        refreshStatusUI();
    }

    /**
     * 通知刷新列表
     */
    public void refrehList() {
        // No request is made here; today's history is reloaded on the next onHiddenChanged call.
        isSignRefrehList = true;
    }

    /**
     * 刷新DormitoryStateResponse UI
     */
    public void refreshStatusUI() {
        // Does nothing until a state has been supplied through refreshStatus.
        if (dormitoryStateResponse != null) {
            getState(dormitoryStateResponse.getState());
        }
    }

    private void initView() {

        // The real name is stored only when present, leaving tvUserName null otherwise.
        if (UserMgr.getRealName() != null) {
            setTvUserName(UserMgr.getRealName());
        }
        /**
         * 下拉刷新
         */
        binding.srlHomeDormitorySignrecordingRefreshonedata.setProgressBackgroundColorSchemeResource(android.R.color.white);//圆圈的背景色
        //渐变色
        binding.srlHomeDormitorySignrecordingRefreshonedata.setColorSchemeResources(com.dj.module.app.home.R.color.colorAccent, com.dj.module.app.home.R.color.holo_blue_bright, com.dj.module.app.home.R.color.holo_green_light);
        binding.srlHomeDormitorySignrecordingRefreshonedata.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Detail mode (ymd set) reloads only that date's history. List mode reloads
                // today's history and, whatever the throttle decides, always requests the state
                // too. In both modes a history reload is skipped and the spinner stopped while
                // calculateTimeDifference(historyTime) is 1 or less.
                if (CollectionUtils.isNotBlack(ymd)) {
                    if (CollectionUtils.isNotBlack(historyTime)) {
                        if (TimeUtils.calculateTimeDifference(historyTime) > 1) {
                            // Cleared before the request, so if it fails (event 1055 leaves
                            // historyTime unset) the next pull is not throttled.
                            historyTime = null;
                            viewModel.getDormitoryHistory(ymd);
                        } else {
                            stopRefresh();
                        }
                    } else {
                        viewModel.getDormitoryHistory(ymd);
                    }
                } else {
                    // Arms the comparison in event 1052 so that a state change found by this
                    // refresh is broadcast.
                    isContrast = true;
                    if (CollectionUtils.isNotBlack(historyTime)) {
                        if (TimeUtils.calculateTimeDifference(historyTime) > 1) {
                            historyTime = null;
                            viewModel.getDormitoryHistory(TimeUtils.getNowDateShort());
                        } else {
                            stopRefresh();
                        }
                    } else {
                        viewModel.getDormitoryHistory(TimeUtils.getNowDateShort());
                    }
                    viewModel.getDormitoryState();
                }
            }
        });

        binding.rvHomeDormitorySignrecording.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * 当RecyclerView滚动时会立即触发，即使滚动的为0或者滚动之前就执行。
             * @param recyclerView
             * dx   水平滚动的距
             * dy    垂直滚动的距
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With no children top stays 0, so refresh remains enabled for an empty list.
                int top = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    top = recyclerView.getChildAt(0).getTop();
                }
                // Pull-to-refresh is allowed only while the first attached child's top edge is at
                // or below the list's top, so a downward drag in mid-list scrolls the list instead
                // of refreshing.
                binding.srlHomeDormitorySignrecordingRefreshonedata.setEnabled(top >= 0);
            }

            /**
             * 当RecyclerView的滚动状态发生改变时调用。
             * @param recyclerView
             *            newState  滚动状态为改变后状态，一共有三种滚动状态（SCROLL_STATE_IDLE,SCROLL_STATE_DRAGGING,SCROLL_STATE_SETTLING）
             *                      SCROLL_STATE_IDLE 空闲状态
             *                      SCROLL_STATE_DRAGGING 当屏幕被触摸时，被滚动时
             *                      SCROLL_STATE_SETTLING 当屏幕没有被触摸时，但是在滚动状态时
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void initData() {
        // Detail mode: the bean decides the state label and, together with the cached config,
        // whether the service icon shows.
        if (getArguments().getSerializable("dormitoryAttendanceBean") != null) {
            attendanceBean = (DormitoryAttendanceBean) getArguments().getSerializable("dormitoryAttendanceBean");

            //显示考勤异常
            BaseDormitoryBean baseDormitoryBean = AppInterfaceHelper.getDormitoryConfig(CacheType.DormitoryConfig.getKey());
            if (baseDormitoryBean!=null){
                if (baseDormitoryBean.getData()!=null){
                    isShowExceptionQuery = (((DormitoryConfigResponse)baseDormitoryBean.getData()).isShowExceptionQuery());
                    if (isShowExceptionQuery){
                        if (attendanceBean!=null){
                            // States 0, 1 and 5 never get the icon; clickService applies the same
                            // test before opening the abnormal-attendance screen.
                            if (attendanceBean.getState()!=0&&1!=attendanceBean.getState()&&5!=attendanceBean.getState()){
                                binding.ivHomeDormitorySignrecordingService.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            // There is no break here, so if several constants share the state, the last one
            // decides the colour, text and StatusName; the colour and string resources are looked
            // up by the constant's name.
            for (DormitoryAttendanceStatus dormitoryAttendanceStatus : DormitoryAttendanceStatus.values()) {
                if (dormitoryAttendanceStatus.getStatus() == attendanceBean.getState()) {
                    binding.tvHomeDormitorySignrecordingStates.setBackgroungColor(ActivityCompat.getColor(getActivity(), ResUtils.getId(getActivity(), dormitoryAttendanceStatus.name(), "color")));
                    binding.tvHomeDormitorySignrecordingStates.setText(ResUtils.getString(getActivity(), dormitoryAttendanceStatus.name()));
                    StatusName = dormitoryAttendanceStatus.name();
                }
            }
        }
        if (attendanceBean != null) {
            if (CollectionUtils.isNotBlack(attendanceBean.getStartTime())) {
                // Requires a start time of at least ten characters; for a value shaped like
                // yyyy-MM-dd HH:mm:ss this keeps just the yyyy-MM-dd part.
                ymd = attendanceBean.getStartTime().substring(0, 10);
                viewModel.getDormitoryHistory(ymd);
            }
        }
    }


    private void initEven() {
        // Observed with the fragment as lifecycle owner. Codes 1052 and 1054 carry the state and
        // the history list; 1053 and 1055 only end the refresh, and 1055 also shows a placeholder
        // row.
        LiveDataBus.get().with("MODULE_APP_HOME_DORMITORYSIGNRECORDING_EVEN", MessageModel.class).observe(this, model -> {
            switch (model.what) {
                case 1052://宿舍打卡状态请求成功
                    stopRefresh();
                    response = (DormitoryStateResponse) model.obj;
                    if (isContrast) {
                        // Trace: with signStatus 2 and isContrast true, a response with state 3
                        // posts 1061, then getState shows state 3 and sets signStatus to 3 if a
                        // DSRStates constant matches 3; a later response of 3 posts and redraws
                        // nothing.
                        if (response.getState() != signStatus) {
                            LiveDataBus.get().with("MODULE_APP_HOME_DORMITORYSIGN_EVEN").postValue(new MessageModel(1061));
                        }
                    }
                    if (response.getState() != signStatus) {
                        getState(response.getState());
                    }
                    break;
                case 1053:
                    stopRefresh();
                    break;
                case 1054://宿舍历史记录请求成功
                    stopRefresh();
                    // Starts the throttle window checked by pull-to-refresh.
                    historyTime = TimeUtils.getNowDateLong();
                    dormitoryHistoryResponseList = (List<DormitoryHistoryResponse>) model.obj;
                    // The count text is set before conversionState, which works on the same list.
                    showPunchTime();
                    conversionState();
                    break;
                case 1055:
                    stopRefresh();
                    dormitoryHistoryResponseList = null;
                    showPunchTime();
                    noSign();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 显示已打卡多少次
     */
    private void showPunchTime() {
        // For example, three records give the todayPunched string, then 3, then the time string; a
        // null or empty list gives 0.
        if (dormitoryHistoryResponseList != null && dormitoryHistoryResponseList.size() > 0) {
            binding.tvHomeDormitorySignrecordingPromptinformation.setText(ResUtils.getString(getActivity(), "module_app_home_dormitory_signrecording_todayPunched")
                    + dormitoryHistoryResponseList.size() + ResUtils.getString(getActivity(), "module_app_home_dormitory_signrecording_time"));
        } else {
            binding.tvHomeDormitorySignrecordingPromptinformation.setText(ResUtils.getString(getActivity(), "module_app_home_dormitory_signrecording_todayPunched")
                    + "0" + ResUtils.getString(getActivity(), "module_app_home_dormitory_signrecording_time"));
        }
    }

    /**
     * 请求历史异常
     */
    private void noSign() {
        // Builds a one-row list with state 1, the current time as yyyy-MM-dd HH:mm:ss and the
        // nopunch resource name as description, so a no-punch row is shown instead of an empty
        // list; this local list shadows the field, which stays null.
        List<DormitoryHistoryResponse> dormitoryHistoryResponseList = new ArrayList<>();
        DormitoryHistoryResponse dormitoryHistoryResponse = new DormitoryHistoryResponse();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        dormitoryHistoryResponse.setState(1);
        dormitoryHistoryResponse.setTime(df.format(new Date()));
        dormitoryHistoryResponse.setStatesDescription("module_app_home_dormitory_signrecording_nopunch");
        dormitoryHistoryResponseList.add(dormitoryHistoryResponse);
        initAdapter(dormitoryHistoryResponseList);
    }

    /**
     * 转换状态
     */
    private void conversionState() {

        if (dormitoryHistoryResponseList != null && dormitoryHistoryResponseList.size() > 0) {
            for (int i = 0; i < dormitoryHistoryResponseList.size(); i++) {
                for (DormitorySignRecordingStatus dormitorySignRecordingStatus : DormitorySignRecordingStatus.values()) {
                    // Stops at the first constant whose status equals the record's state; a record
                    // with no match keeps its existing description.
                    if (dormitorySignRecordingStatus.getStatus() == dormitoryHistoryResponseList.get(i).getState()) {
                        dormitoryHistoryResponseList.get(i).setStatesDescription(dormitorySignRecordingStatus.name());
                        break;
                    }
                }
            }
            // The adapter receives the same list instance held in the field.
            initAdapter(dormitoryHistoryResponseList);
        } else {
            dormitoryHistoryResponseList.clear();
            initAdapter(dormitoryHistoryResponseList);
        }
    }

    /**
     * 初始化适配器
     *
     * @param dormitoryHistoryResponseList
     */
    private void initAdapter(List<DormitoryHistoryResponse> dormitoryHistoryResponseList) {
        // A new adapter and layout manager are created on every call, replacing whatever the list
        // showed.
        DSRRecycleViewAdapter dsrRecycleViewAdapter = new DSRRecycleViewAdapter(getActivity(), dormitoryHistoryResponseList, StatusName);
        binding.rvHomeDormitorySignrecording.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvHomeDormitorySignrecording.setAdapter(dsrRecycleViewAdapter);
    }

    /**
     * 停止刷新
     */
    private void stopRefresh() {
        // Guarded so the event handlers can call it whether or not a refresh gesture is in
        // progress.
        if (binding.srlHomeDormitorySignrecordingRefreshonedata.isRefreshing()) {
            binding.srlHomeDormitorySignrecordingRefreshonedata.setRefreshing(false);
        }
    }

    private void getState(int status) {
        // The null check covers refreshStatus calls made before onCreateView has built the
        // binding.
        if (binding != null) {
            for (DSRStates dsrStates : DSRStates.values()) {
                // Takes the first DSRStates constant matching the code; with no match, the label
                // and signStatus stay as they were, so the same code is tried again on the next
                // response.
                if (dsrStates.getStatus() == status) {
                    binding.tvHomeDormitorySignrecordingStates.setBackgroungColor(ActivityCompat.getColor(getActivity(), ResUtils.getId(getActivity(), dsrStates.name(), "color")));
                    binding.tvHomeDormitorySignrecordingStates.setText(ResUtils.getString(getActivity(), dsrStates.name()));
                    signStatus = status;
                    break;
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hiding and showing; a pending reload always uses today's date, even in
        // detail mode.
        if (isSignRefrehList) {
            isSignRefrehList = false;
            viewModel.getDormitoryHistory(TimeUtils.getNowDateShort());
        }
    }

    public String getTvUserName() {
        return tvUserName;
    }

    public void setTvUserName(String tvUserName) {
        this.tvUserName = tvUserName;
    }

    public String getTvPromptinformation() {
        return tvPromptinformation;
    }

    public void setTvPromptinformation(String tvPromptinformation) {
        this.tvPromptinformation = tvPromptinformation;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports the current mode's page name each time the fragment becomes visible; before
        // onCreateView runs, isFragment is still true, so the list-mode name is used.
        if (isVisibleToUser) {
           if (isFragment){
               DataStatics.setDataStatics("dormitory_record_hisgory_page");
           }else {
               DataStatics.setDataStatics("dormitory_sign_history_detail_page");
           }
        }
    }

    /**
     * 点击答疑服务
     */
    public void clickService(View view) {
        // List mode opens the online-answer page under UserMgr.getDormitoryUrl() in a web view.
        // Detail mode routes to the abnormal-attendance activity with the bean's state and start
        // time, and only for states other than 0, 1 and 5.
        if (isFragment){
            String url = UserMgr.getDormitoryUrl() + "onLineAnswer/dormSign/index.html";
            BaseWebviewActivity.navigation(ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_server"), url);
        }else {
            if (attendanceBean!=null){
                if (attendanceBean.getState()!=0&&1!=attendanceBean.getState()&&5!=attendanceBean.getState()){
                    ARouter.getInstance().build("/modukeAppHome/dormitoryAbnormalActivity").withInt("state",attendanceBean.getState()).withString("time",attendanceBean.getStartTime()).navigation();
                }
            }
        }
    }
}
