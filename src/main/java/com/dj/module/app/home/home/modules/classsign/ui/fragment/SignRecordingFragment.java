/*
 * Shows a student's class sign-in records in an expandable list, either for today's classes or for
 * one past sign-in task passed in as the "classSignBean" argument. onCreateView wires the views,
 * subscribes to one LiveDataBus channel and then loads data. In today's mode it starts from the
 * cached class list and asks the activity-scoped view model for the class list and for each
 * class's sign history; in history mode it builds a single group from the task number and requests
 * that task's history. Results arrive only through the bus as MessageModel codes: 1047 carries the
 * class list and 1044 one class's history, which fills mHistoryMap and the counter text. The mode
 * string in RefreshStatus, set in initData, decides what pull-to-refresh, the counter, analytics
 * and the service icon do.
 */
package com.dj.module.app.home.home.modules.classsign.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.AppConstant;
import com.dj.module.app.common.base.AppBaseFragment;
import com.dj.module.app.common.cache.CacheType;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.ClassSignResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.SchoolConfigResponse;
import com.dj.module.app.common.network.retrofit.model.SignRecordingResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.util.AppInterfaceHelper;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.FragmentHomeClasssginSignrecordingBinding;
import com.dj.module.app.home.home.modules.classsign.bean.ClassSignStatus;
import com.dj.module.app.home.home.modules.classsign.bean.SignRecordingRefreshStatus;
import com.dj.module.app.home.home.modules.classsign.ui.adapter.SignRecordingExtendableListViewAdapter;
import com.dj.module.app.home.home.modules.classsign.ui.wigdet.RoundTextView;
import com.dj.module.app.home.home.modules.classsign.viewmodel.SignRecordingViewModel;
import com.dj.module.app.home.home.modules.historysign.bean.ClassSignBean;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment for the sign-record page; it also listens for clicks on the service icon.
 */
public class SignRecordingFragment extends AppBaseFragment implements View.OnClickListener {

    /**
     * Data binding for the page; it supplies the root view and receives the toolbar.
     */
    private FragmentHomeClasssginSignrecordingBinding mBinding;

    /**
     * Built by initAdapter each time a new class list or placeholder is shown; it is null until
     * the first list is shown.
     */
    private SignRecordingExtendableListViewAdapter myExtendableListViewAdapter;
    /**
     * Latest sign history per class id, put by the 1044 event, read by the group click listener
     * and passed to every adapter built here.
     */
    private Map<String, SignRecordingResponse> mHistoryMap = new HashMap<>();

    private ImageView ivServer;
    private TextView tvUserName;
    private TextView tvPromptinformation;
    private RoundTextView tvStates;
    private SwipeRefreshLayout srlRefreshOneData;
    private ExpandableListView elvData;
    /**
     * 今日签到和签到历史刷新图标的状态
     * 1：今天的班级  2：历史签到详情
     */
    private String RefreshStatus;
    /**
     * 记录刷新时间
     */
    private String historyTime = null;
    /**
     * The view model of this fragment's activity. classSignResponse below is static, so it is
     * shared by every instance of this fragment and outlives any single view.
     */
    private SignRecordingViewModel viewModel;
    /**
     * Set only in history mode by showHistorySign; it stays null in today's mode.
     */
    private ClassSignBean classSignBean;
    private static ClassSignResponse classSignResponse;
    // 是否显示异常查询按钮
    private boolean isShowExceptionQuery = false;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public SignRecordingFragment() {
    }

    /**
     * Steps run in a fixed order: views first, then the bus observer, then initData. This way any
     * request initData makes is answered to an observer that is already registered.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_classsgin_signrecording, container, false);
        mBinding.setToolBar(getToolBar());
        View root = mBinding.getRoot();
        // Scoped to the activity, so the same view model is shared with the activity and any
        // sibling fragment of that activity.
        viewModel = ViewModelProviders.of(getActivity()).get(SignRecordingViewModel.class);

        initView(root);
        initEven();
        initData();

        /**
         *  今日签到请求
         */
        if (getArguments().getSerializable("classSignBean") == null) {
            // Runs after initData. If a cached class list already built the adapter, this goes
            // straight to the per-class history requests; otherwise it requests today's class
            // list.
            requestClassSignHistory();
        }

        return root;
    }

    private void initView(View root) {
        ivServer = root.findViewById(R.id.iv_homeClassSign_signrecording_service);
        tvUserName = root.findViewById(R.id.tv_homeClassSign_signrecording_userName);
        tvPromptinformation = root.findViewById(R.id.tv_homeClassSign_signrecording_promptinformation);
        tvStates = root.findViewById(R.id.tv_homeClassSign_signrecording_states);
        srlRefreshOneData = root.findViewById(R.id.srl_homeClassSign_signrecording_refreshonedata);
        elvData = root.findViewById(R.id.elv_homeClassSign_signrecording);
        ivServer.setOnClickListener(this);

        // The counter starts at zero until a history result arrives.
        tvPromptinformation.setText(ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_classPunched") + "0" + ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_times"));
        /**
         * 设置局部下拉刷新的圆圈背景颜色
         */
        srlRefreshOneData.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // Colors cycled by the refresh spinner.
        srlRefreshOneData.setColorSchemeResources(R.color.colorAccent, R.color.holo_blue_bright, R.color.holo_green_light);

        /**
         *局部下拉刷新
         */
        srlRefreshOneData.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                /**
                 *如果是fragment页面的话走下面逻辑
                 */
                if (RefreshStatus.equals("1")) {
                    // historyTime is set only when a 1044 history result arrives, so it marks the
                    // last successful load.
                    if (CollectionUtils.isNotBlack(historyTime)) {
                        // Re-request only when the last load is more than 1 old, in the unit
                        // calculateTimeDifference returns. A pull made just after a result arrives
                        // stops the spinner and sends nothing.
                        if (TimeUtils.calculateTimeDifference(historyTime) > 1) {
                            /**
                             *超过刷新间隔才重新请求，否则停止刷新
                             */
                            historyTime = null;

                            // historyTime is cleared first. If this request fails (1045/1046 only
                            // stop the spinner), the next pull then requests at once instead of
                            // being throttled.
                            viewModel.getClassSign(TimeUtils.getNowDateLong());
                        } else {
                            stopRefresh();
                        }
                    } else {
                        // No successful load yet, so request today's class list immediately; its
                        // 1047 answer triggers the per-class history requests.
                        viewModel.getClassSign(TimeUtils.getNowDateLong());
                    }
                }

                /**
                 *如果是activity页面的话走下面逻辑，也就是历史签到详情
                 */
                else if (RefreshStatus.equals("2")) {

                    // History mode needs the task number from the bean to request anything.
                    if (classSignBean == null) {
                        return;
                    }

                    if (CollectionUtils.isNotBlack(historyTime)) {
                        if (TimeUtils.calculateTimeDifference(historyTime) > 1) {
                            /**
                             *超过刷新间隔才重新请求，否则停止刷新
                             */
                            historyTime = null;

                            // In history mode the history is requested by task number, not by
                            // class id.
                            viewModel.getClassSignHistory(classSignBean.getTaskNum());
                        } else {
                            stopRefresh();
                        }
                    } else {
                        viewModel.getClassSignHistory(classSignBean.getTaskNum());
                    }
                }
            }
        });


        elvData.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Shows the clicked class's sign count in the counter. If no history for that
                // class has arrived yet, no key matches and the text stays as it was.
                if (classSignResponse != null && classSignResponse.getClassData() != null) {
                    for (String key : mHistoryMap.keySet()) {
                        if (TextUtils.equals(classSignResponse.getClassData().get(groupPosition).getClassId(), key)) {
                            tvPromptinformation.setText(ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_classPunched") + mHistoryMap.get(key).getSignNum() + ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_times"));
                        }
                    }
                }

                // Returning false lets the list do its normal expand or collapse, which fires the
                // expand listener below.
                return false;
            }
        });

        elvData.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Keeps only one group open: with 3 groups, expanding group 2 collapses groups 0
                // and 1.
                final int count = myExtendableListViewAdapter.getGroupCount();
                for (int i = 0; i < count; i++) {
                    if (i != groupPosition) {
                        elvData.collapseGroup(i);
                    }
                }
            }
        });
    }


    /**
     * Chooses the mode from the arguments, sets the title, the analytics page and the service
     * icon, and shows whatever data is available before any network answer.
     */
    private void initData() {

        // 从历史签到进入
        if (getArguments().getSerializable("classSignBean") != null) {
            //历史签到详情页面埋点
            DataStatics.setDataStatics("check_in_history_page");
            // History mode: the icon's visibility is decided in showHistorySign from the school
            // config and the sign result.
            RefreshStatus = SignRecordingRefreshStatus.HistorySignSwitch.getSwitchStatus();
            showHistorySign();
        }
        // 从今日签到进入
        else {
            // In today's mode the service icon is always shown; it opens the help web page.
            ivServer.setVisibility(View.VISIBLE);
            DataStatics.setDataStatics("class_sign_history_page");
            getToolBar().setTopTitle(ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_topTitle"));
            RefreshStatus = SignRecordingRefreshStatus.FragmentSwitch.getSwitchStatus();

            // Cached class-sign data under the ClassSign key lets the list appear before the
            // network answer. With no cache, the list stays empty until 1047 arrives.
            BaseCallBean classSignServer = AppInterfaceHelper.getClassSignServer(CacheType.ClassSign.getKey());
            if (classSignServer != null) {
                classSignResponse = (ClassSignResponse) classSignServer.getData();
                if (CollectionUtils.listIsNotBlank(classSignResponse.getClassData())) {
                    // Reuses the existing adapter if there is one; otherwise builds a new one,
                    // which also expands the first class.
                    if (myExtendableListViewAdapter != null) {
                        myExtendableListViewAdapter.setmClassSignResponse(classSignResponse);
                        myExtendableListViewAdapter.notifyDataSetChanged();
                    } else {
                        initAdapter(classSignResponse, "");
                    }
                } else {
                    // A cached but empty class list shows the placeholder group.
                    showNoClass();
                }
            }
        }
        // Shows the user's real name only when one is known.
        if (UserMgr.getRealName() != null) {
            tvUserName.setText(UserMgr.getRealName());
        }
    }

    private void initEven() {
        // The observer is tied to this fragment's view lifecycle. 1045, 1046, 1048 and 1049 only stop
        // the spinner.
        LiveDataBus.get().with("MODULE_APP_HOME_HOME_CLASSSIGN_EVEN", MessageModel.class).observe(getViewLifecycleOwner(), model -> {

            // Each case first stops the spinner, so every answer, success or failure, ends a
            // pull-to-refresh.
            switch (model.what) {
                /**
                 * 今日班级历史签到
                 */
                case 1044:
                    stopRefresh();

                    // Starts the refresh throttle window used by onRefresh.
                    historyTime = TimeUtils.getNowDateLong();

                    // params holds the class id and obj that class's history response.
                    String classidHistory = (String) model.getParams();
                    SignRecordingResponse signRecordingResponseHistory = (SignRecordingResponse) model.obj;
                    // A newer result for the same class replaces the old one.
                    mHistoryMap.put(classidHistory, signRecordingResponseHistory);
                    myExtendableListViewAdapter.notifyDataSetChanged();
                    showPunchTime(signRecordingResponseHistory, classidHistory);
                    Map<String, Object> map = new HashMap<>();
                    map.put(classidHistory, signRecordingResponseHistory.getSignNum());
                    // Passes classId → sign count as code 1055 on a second channel so other
                    // screens can update their counts.
                    LiveDataBus.get().with("MODULE_APP_HOME_SIGN_REFRESH_EVEB").postValue(new MessageModel(1055, map));

                    break;
                case 1045:
                    stopRefresh();
                    break;
                case 1046:
                    stopRefresh();
                    break;

                /**
                 * 今日签到请求
                 */
                case 1047:
                    stopRefresh();
                    // Replaces the static list shared by all instances, even when the new value is
                    // null.
                    classSignResponse = (ClassSignResponse) model.obj;
                    // True only for a non-null response with at least one class.
                    boolean isCognition = classSignResponse == null || !CollectionUtils.listIsNotBlank(classSignResponse.getClassData()) ? false : true;
                    if (isCognition) {
                        initAdapter(classSignResponse, "");
                        // One history request per class, each answered by its own 1044 event.
                        initResquet(classSignResponse);
                    } else {
                        showNoClass();
                    }
                    break;
                case 1048:
                    stopRefresh();
                    break;
                case 1049:
                    stopRefresh();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Every caller passes a list with at least one group, so expandGroup(0) always has a group to
     * open. status is the matching ClassSignStatus name in history mode and "" everywhere else.
     */
    private void initAdapter(ClassSignResponse historySignReponse, String status) {
        myExtendableListViewAdapter = new SignRecordingExtendableListViewAdapter(getActivity(), mHistoryMap, status);
        myExtendableListViewAdapter.setmClassSignResponse(historySignReponse);
        elvData.setAdapter(myExtendableListViewAdapter);
        elvData.expandGroup(0);
    }

    /**
     * Only called after 1047 has checked that the class list is non-empty.
     */
    private void initResquet(ClassSignResponse classSignResponse) {
        if (classSignResponse != null) {
            for (int i = 0; i < classSignResponse.getClassData().size(); i++) {
                String classId = classSignResponse.getClassData().get(i).getClassId();
                viewModel.getClassSignHistory(classId);
            }
        }
    }


    /**
     * Fills the page for one past task: title, status badge, service icon, and a one-group list
     * for the task.
     */
    private void showHistorySign() {

        classSignBean = (ClassSignBean) getArguments().getSerializable("classSignBean");
        getToolBar().setTopTitle(classSignBean.getCourseName());

        // School config is read from cache; without it the exception-query icon stays hidden.
        BaseCallBean schoolConfig = AppInterfaceHelper.getSchoolConfig(CacheType.SchoolConfig.getKey());
        if (schoolConfig != null && ((BaseCallBean) schoolConfig).getData() != null) {
            this.isShowExceptionQuery = ((SchoolConfigResponse) ((BaseCallBean) schoolConfig).getData()).isShowExceptionQuery();
            if (isShowExceptionQuery && classSignBean != null) {
                // Sign results 0, 1 and 5 never show the exception-query icon; any other result
                // does when the school enables it.
                if (classSignBean.getSignResult() != 0 && 1 != classSignBean.getSignResult() && 5 != classSignBean.getSignResult()) {
                    ivServer.setVisibility(View.VISIBLE);
                }
            }
        }

        // The badge color and text are both resources named after the matching enum constant's
        // name. If no constant matches, the badge is left unchanged and status stays null.
        ClassSignStatus[] values = ClassSignStatus.values();
        String status = null;
        for (ClassSignStatus key : values) {
            if (key.getStatus() == classSignBean.getSignResult()) {
                tvStates.setBackgroungColor(ActivityCompat.getColor(getActivity(), ResUtils.getId(getActivity(), key.name(), "color")));
                tvStates.setText(ResUtils.getString(getActivity(), key.name()));
                status = key.name();
                break;
            }
        }
        // Requested before the adapter exists; the answer comes back later as a 1044 event.
        viewModel.getClassSignHistory(classSignBean.getTaskNum());

        // This local shadows the static field, so the shared today's list is left untouched. The
        // single group's id is the task number, the same value the history is requested with.
        ClassSignResponse classSignResponse = new ClassSignResponse();
        List<ClassSignResponse.ClassDataBean> classData = new ArrayList<>();
        ClassSignResponse.ClassDataBean classDataBean = new ClassSignResponse.ClassDataBean();
        classDataBean.setClassId(classSignBean.getTaskNum());
        classData.add(classDataBean);
        classSignResponse.setClassData(classData);
        initAdapter(classSignResponse, status);
    }

    /**
     * Used when there are no classes: the counter goes back to zero and one placeholder group with
     * a name but no class id is shown. The local list here also leaves the static field unchanged.
     */
    private void showNoClass() {
        tvPromptinformation.setText(ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_classPunched") + "0" + ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_times"));
        ClassSignResponse classSignResponse = new ClassSignResponse();
        List<ClassSignResponse.ClassDataBean> classDataBeans = new ArrayList<>();
        ClassSignResponse.ClassDataBean classDataBean = new ClassSignResponse.ClassDataBean();
        classDataBean.setClassName("没有课啊");
        classDataBeans.add(classDataBean);
        classSignResponse.setClassData(classDataBeans);
        initAdapter(classSignResponse, "");
    }

    /**
     * Updates the counter when a history result belongs to the item currently shown. A null
     * response shows zero.
     */
    private void showPunchTime(SignRecordingResponse signRecordingResponse, String classId) {
        if ("1".equals(RefreshStatus)) {
            if (classSignResponse.getClassData()==null){
                return;
            }
            // In today's mode only the first class's result updates the counter, matching the
            // group that initAdapter expands. Other classes update it when their group is clicked.
            String currentItemId = classSignResponse.getClassData().get(0).getClassId();

            if (TextUtils.equals(classId, currentItemId)) {
                if (signRecordingResponse != null) {
                    tvPromptinformation.setText(ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_classPunched") + signRecordingResponse.getSignNum() + ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_times"));
                } else {
                    tvPromptinformation.setText(ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_classPunched") + "0" + ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_times"));
                }
            }
        }else if ("2".equals(RefreshStatus)) {
            if (classId == classSignBean.getTaskNum()) {
                if (signRecordingResponse != null) {
                    tvPromptinformation.setText(ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_classPunched") + signRecordingResponse.getSignNum() + ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_times"));
                } else {
                    tvPromptinformation.setText(ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_classPunched") + "0" + ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_times"));
                }
            }
        }

    }

    /**
     * -1 leaves the badge unchanged. There is no break, so every constant whose status matches is
     * applied in turn and the last one wins.
     */
    public void showStates(int status) {
        if (-1 != status) {
            for (ClassSignStatus key : ClassSignStatus.values()) {
                if (key.getStatus() == status) {

                    tvStates.setBackgroungColor(getResources().getColor(ResUtils.getId(getActivity(), key.name(), "color")));
                    tvStates.setText(ResUtils.getString(getActivity(), key.name()));
                }
            }
        }
    }

    /**
     * Calls setRefreshing(false) only while a refresh is showing.
     */
    private void stopRefresh() {
        if (srlRefreshOneData.isRefreshing()) {
            srlRefreshOneData.setRefreshing(false);
        }
    }

    /**
     * 请求签到数据
     */
    public void requestClassSignHistory() {
        //直接走详情请求
        if (classSignResponse != null && CollectionUtils.listIsNotBlank(classSignResponse.getClassData()) && myExtendableListViewAdapter != null) {

            // The view model is set in onCreateView, so this is skipped if called before any view
            // was created.
            if (viewModel != null) {

                // Reached only when a class list is known and an adapter exists. For example,
                // after initData has shown the cached list, this requests each class's history
                // without fetching the list again.
                List<ClassSignResponse.ClassDataBean> classes = classSignResponse.getClassData();

                if (classes != null && classes.size() > 0) {
                    for (int i = 0; i < classes.size(); i++) {
                        //请求班级签到详情
                        ClassSignResponse.ClassDataBean classData = classes.get(i);
                        // Each answer comes back as a 1044 event keyed by this class id.
                        viewModel.getClassSignHistory(classData.getClassId());
                    }
                }

            }
        } else {
            // No usable list yet: request today's classes. The 1047 answer builds the adapter and
            // then requests the histories.
            if (viewModel != null) {

                //请求班级列表信息
                viewModel.getClassSign(TimeUtils.getNowDateLong());
            }
        }
    }


    /**
     * Logs the analytics page of the current mode each time the page becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // The constant is on the left of equals, so a null mode (before initData has run)
            // matches neither branch.
            if ("1".equals(RefreshStatus)) {
                //今日签到页面埋点
                DataStatics.setDataStatics("class_sign_history_page");
            } else if ("2".equals(RefreshStatus)) {
                //历史签到详情页面埋点
                DataStatics.setDataStatics("check_in_history_page");
            }
        }
    }


    /**
     * The service icon does different things per mode: a help web page in today's mode, or the
     * abnormal-sign page for the current task in history mode.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_homeClassSign_signrecording_service) {
            if (RefreshStatus.equals("1")) {
                // Falls back to the school-list base URL when the user has no school server URL.
                String baseUrl = UserMgr.getSchoolServerUrl() != null ? UserMgr.getSchoolServerUrl() : AppConstant.getSchoolListBaseUrl();

                String url = baseUrl + "onLineAnswer/classSign/index.html";
                BaseWebviewActivity.navigation(ResUtils.getString(getActivity(), "module_app_home_classsign_signrecording_server"), url);
            } else {
                // Uses the same rule as showHistorySign: results 0, 1 and 5 do nothing.
                if (classSignBean != null && classSignBean.getSignResult() != 0 && 1 != classSignBean.getSignResult() && 5 != classSignBean.getSignResult()) {
                    // The task number is passed under the "TaskNum" extra.
                    ARouter.getInstance().build("/moduleAppHome/classSign/classAbnormalActivity").withString("TaskNum", classSignBean.getTaskNum()).navigation();
                }
            }
        }
    }


}
