/*
 * Shows the sign records for one day. The day and a state arrive as routed extras, the view model
 * is asked for the list, and the answer comes back on a LiveDataBus channel rather than as a
 * return value. A success message fills the building label and the recycler view. A failure
 * message hides the list, shows the empty view and shows the message in a toast. Pull-to-refresh
 * and the refresh text both repeat the same request.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.retrofit.model.DormitorySignListResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityDormitoryAbnormalBinding;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.adapter.DormitoryAbnormalAdapter;
import com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel.DormitoryAbnormalViewmodel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：异常列表界面
 */
public class DormitoryAbnormalActivity extends AppBaseActivity implements View.OnClickListener {

    private ActivityDormitoryAbnormalBinding mBinding;

    private DormitoryAbnormalViewmodel viewmodel;

    private DormitoryAbnormalAdapter adapter;

    private TextView tvRefresh;

    /** 状态值  */
    @Autowired
    int state;
    /** 时间  */
    @Autowired
    String time;

    /**
     * Last successful response from the bus; replaced on every success and left unchanged on
     * failure.
     */
    private DormitorySignListResponse response;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_home_dormitory_signList_title"));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dormitory_abnormal);
        mBinding.setToolBar(getToolBar());
        mBinding.setActivity(this);
        // Injection must run before initEvent, because initEvent reads time to make the first
        // request.
        ARouter.getInstance().inject(this);
        viewmodel = ViewModelProviders.of(this).get(DormitoryAbnormalViewmodel.class);
        initView();
        initEvent();
    }

    private void initView() {
        tvRefresh = findViewById(R.id.tv_leaveAll_noLeave_refresh);
        tvRefresh.setOnClickListener(this);
        // Loading more is turned off, so the layout only ever fires the refresh listener below.
        mBinding.srlDormitoryAbnormal.setEnableLoadMore(false);
        mBinding.chDormitoryAbnormal.setEnableLastTime(false);
        mBinding.srlDormitoryAbnormal.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Skipped when no time was routed in; otherwise only the first 11 characters are
                // sent, so a time string shorter than 11 characters makes substring throw.
                if (time != null) {
                    viewmodel.getDormitorySignList(time.substring(0, 11));
                }
            }
        });
    }

    private void initEvent() {
        if (time != null) {
            viewmodel.getDormitorySignList(time.substring(0, 11));
        }
        // The observer is bound to this activity's lifecycle. Code 1075 carries a
        // DormitorySignListResponse in obj, code 1076 carries a String message, and any other code
        // is ignored.
        LiveDataBus.get().with("MODULE_APP_HOME_DORMITORY_SIGN_LIST_EVEB", MessageModel.class).observe(this, (MessageModel model) -> {

            switch (model.what) {

                case 1075:
                    response = (DormitorySignListResponse) model.obj;
                    stopRefresh();
                    // Refresh is switched back on here because the failure branch switches it off.
                    enableRefresh();
                    mBinding.layoutDormitoryAbnormalNoAbnormalView.setVisibility(View.GONE);
                    mBinding.srlDormitoryAbnormal.setVisibility(View.VISIBLE);
                    mBinding.tvDormitoryAbnormalName.setVisibility(View.VISIBLE);
                    mBinding.rlDormitoryAbnormalDormitory.setVisibility(View.VISIBLE);
                     initAdapter(response);
                    break;

                case 1076:
                    stopRefresh();
                    // After a failure pull-to-refresh stays off until the next success, so
                    // clicking the refresh text is the remaining way to request again.
                    forbidRefresh();
                    mBinding.layoutDormitoryAbnormalNoAbnormalView.setVisibility(View.VISIBLE);
                    mBinding.srlDormitoryAbnormal.setVisibility(View.GONE);
                    mBinding.tvDormitoryAbnormalName.setVisibility(View.GONE);
                    mBinding.rlDormitoryAbnormalDormitory.setVisibility(View.GONE);
                    Toast.makeText(this, (String) model.obj, Toast.LENGTH_SHORT).show();
                    break;

                default:
                    break;
            }

        });

    }

    /**
     * Sets the building label only when both the response and its building are non-null; otherwise
     * the older label stays. A non-blank sign list is shown as it is. With no list, state 4 gets
     * one placeholder row of dashes with a configured description, and any other state gets an
     * empty list.
     */
    private void initAdapter(DormitorySignListResponse response) {

        if (response != null) {
            if (response.getBuilding() != null) {
                mBinding.tvDormitoryAbnormalDormitoryDetail.setText(response.getBuilding());
            }
        }

        if (response != null && CollectionUtils.listIsNotBlank(response.getSignList())) {
            setData(response.getSignList());
        } else {
            List<DormitorySignListResponse.SignListBean> list  =new ArrayList<>();
            if (4==state) {
                DormitorySignListResponse.SignListBean bean = new DormitorySignListResponse.SignListBean();
                bean.setSignTime("--");
                bean.setAddress("--");
                bean.setDescription(ResUtils.getConfig(this,"module_app_home_dormitory_signList_item_description_noSign"));
                list.add(bean);
            }
                setData(list);

        }
    }

    /**
     * Builds a new adapter and layout manager on each call, so every response replaces the
     * previous rows entirely.
     */
    private void setData(List<DormitorySignListResponse.SignListBean> signList) {

        adapter = new DormitoryAbnormalAdapter(this, signList);
        mBinding.rvDormitoryAbnormal.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.rvDormitoryAbnormal.setAdapter(adapter);

    }

    private void stopRefresh() {
        mBinding.srlDormitoryAbnormal.finishRefresh();
    }

    private void forbidRefresh() {
        mBinding.srlDormitoryAbnormal.setEnableRefresh(false);
    }

    private void enableRefresh() {
        mBinding.srlDormitoryAbnormal.setEnableRefresh(true);
    }

    @Override
    public void onClick(View v) {
        // Same request as pull-to-refresh, with the same null check and the same 11-character cut
        // of time.
        if (v.getId() == R.id.tv_leaveAll_noLeave_refresh) {
            if (time != null) {
                viewmodel.getDormitorySignList(time.substring(0, 11));
            }
        }
    }
}
