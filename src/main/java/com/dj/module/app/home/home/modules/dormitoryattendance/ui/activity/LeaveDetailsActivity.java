/*
 * Shows one leave request's details and its approval chain. The data comes either from a list item
 * passed as the "dateBean" extra, filled in directly, or from a leaveId, for which the view model
 * requests both the leave info and the chain. Results arrive as bus messages handled in initEven:
 * 1068 carries the chain list, 1077 the leave info, and 1069 hides the chain section. initAdapter
 * works out an overall state from the chain, appends a closing row for an approved or rejected
 * request, and builds the list once.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.L;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.network.retrofit.model.LeaveChainResponse;
import com.dj.module.app.common.network.retrofit.model.LeaveListResponse;
import com.dj.module.app.common.network.retrofit.model.LeaveResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityLeaveDetailsBinding;
import com.dj.module.app.home.home.modules.dormitoryattendance.bean.LeaveState;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.adapter.LeaveDetailsAdapter;
import com.dj.module.app.home.home.modules.dormitoryattendance.util.IntToString;
import com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel.LeaveDetailsViewmodel;

import java.util.List;

public class LeaveDetailsActivity extends AppBaseActivity {
    private ActivityLeaveDetailsBinding mBinding;
    private LeaveDetailsViewmodel viewmodel;
    private LeaveListResponse.DataBean dateBean;
    private List<LeaveChainResponse> leaveChainResponses;
    String leaveId;
    private LeaveResponse leaveResponse;
    private LeaveState leageState = LeaveState.Approvaling; // 状态
    private boolean isShowChain = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initData so that leaveId is set when no dateBean was passed.
        ARouter.getInstance().inject(this);
        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_home_dormitory_leaveManagement_leaveDetails_title"));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_details);
        mBinding.setActivity(this);
        mBinding.setToolBar(getToolBar());
        viewmodel = ViewModelProviders.of(this).get(LeaveDetailsViewmodel.class);
        DataStatics.setDataStatics("dormitory_leave_detail_page");
        initData();

    }

    private void initData() {
        // A passed dateBean takes priority; leaveId is used only when that extra is missing.
        dateBean = (LeaveListResponse.DataBean) getIntent().getSerializableExtra("dateBean");
        if (dateBean != null) {
            mBinding.tvLeaveDetailsType.setText(IntToString.typeToString(dateBean.getType(), this));
            mBinding.tvLeaveDetailsStartTime.setText(dateBean.getStartTime());
            mBinding.tvLeaveDetailsEndTime.setText(dateBean.getEndTime());
            mBinding.tvLeaveDetailsReason.setText(dateBean.getReason());
            mBinding.tvLeaveDetailsMeTime.setText(dateBean.getCommitTime());
            viewmodel.requestLeaveChain(dateBean.getLeaveId());
        } else if (CollectionUtils.isNotBlack(leaveId)) {
            L.e("极光推送来的leaveId:" + leaveId);
            viewmodel.requestLeaveInfo(leaveId);
            viewmodel.requestLeaveChain(leaveId);
        }
        // Observers are registered on both paths, including when neither dateBean nor leaveId is
        // present.
        initEven();
    }

    private void initEven() {
        LiveDataBus.get().with("MODULE_APP_HOME_DORMITORY_LEAVECHAIN_EVEB", MessageModel.class)
                .observe(this, messageModel -> {
                    switch (messageModel.what) {
                        case 1068:
                            // This is an unchecked cast; the message must carry a
                            // List<LeaveChainResponse> or the cast fails later when elements are
                            // read.
                            leaveChainResponses = (List<LeaveChainResponse>) messageModel.obj;
                            mBinding.clLeaveDetailsMe.setVisibility(View.VISIBLE);
                            initAdapter();
                            break;
                        case 1077:
                            leaveResponse = (LeaveResponse) messageModel.obj;
                            initToView();
                            break;
                        case 1069:
                            mBinding.clLeaveDetailsMe.setVisibility(View.GONE);
                            break;
                    }
                });
    }

    // 将之前的界面设置到界面上
    private void initToView() {
        if (leaveResponse != null) {
            mBinding.tvLeaveDetailsType.setText(IntToString.typeToString(leaveResponse.getType(), this));
            mBinding.tvLeaveDetailsStartTime.setText(leaveResponse.getStartTime());
            mBinding.tvLeaveDetailsEndTime.setText(leaveResponse.getEndTime());
            mBinding.tvLeaveDetailsReason.setText(leaveResponse.getReason());
        }
    }

    private void initAdapter() {
        if (leaveChainResponses == null) {
            return;
        }
        // isShowChain lets the chain be processed only once. A second 1068 message is ignored, so
        // the closing row is not appended twice.
        if (isShowChain) {
            isShowChain = false;
        } else {
            return;
        }
        // 审批链中状态0为审批中，2为已驳回
        for (int i = 0; i < leaveChainResponses.size(); i++) {
            if (leaveChainResponses.get(i).getState() == 0) {
                leageState = LeaveState.Approvaling;
                break;
            } else if (leaveChainResponses.get(i).getState() == 2) {
                leageState = LeaveState.Reject;
                break;
            }
            leageState = LeaveState.Agree;
        }
        if (leageState == LeaveState.Agree) {
            // An extra row with empty person and time is appended: state 3 after an approved
            // chain, state 4 after a rejected one. This changes the list received from the message
            // itself.
            LeaveChainResponse leaveChainResponse = new LeaveChainResponse();
            leaveChainResponse.setPerson("");
            leaveChainResponse.setState(3);
            leaveChainResponse.setTime("");
            leaveChainResponses.add(leaveChainResponse);
        } else if (leageState == LeaveState.Reject) {
            LeaveChainResponse leaveChainResponse = new LeaveChainResponse();
            leaveChainResponse.setPerson("");
            leaveChainResponse.setState(4);
            leaveChainResponse.setTime("");
            leaveChainResponses.add(leaveChainResponse);
        }
        // The adapter is built over the list with the added row, so the closing entry appears
        // last.
        LeaveDetailsAdapter leaveDetailsAdapter = new LeaveDetailsAdapter(this, leaveChainResponses);
        mBinding.rvLeaveDetailsSpeed.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvLeaveDetailsSpeed.setAdapter(leaveDetailsAdapter);
    }
}
