/*
 * Shows one task's sign-in records as a vertical list, with pull-to-refresh and a fallback view.
 * onCreate binds the layout, injects TaskNum, gets the view model, then wires the views and the
 * event observer. Results do not come back from getSignList; they arrive on a LiveDataBus channel,
 * where code 1073 carries the list and 1074 a message. Every refresh path re-runs the same
 * request: the first load, a pull-down and a tap on the refresh text.
 */
package com.dj.module.app.home.home.modules.classsign.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.retrofit.model.ClassSignListResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityClassAbnormalBinding;
import com.dj.module.app.home.home.modules.classsign.ui.adapter.ClassAbnormalAdapter;
import com.dj.module.app.home.home.modules.classsign.viewmodel.ClassAbnormalViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 课程签到异常页面
 */
public class ClassAbnormalActivity extends AppBaseActivity implements View.OnClickListener {

    /**
     * Filled from the "TaskNum" intent extra by ARouter injection, which needs this field
     * package-visible. It is null when the extra is absent and is passed as is to every request.
     */
    String TaskNum;
    private ClassAbnormalAdapter adapter;
    private ActivityClassAbnormalBinding mBinding;
    private ClassAbnormalViewModel viewModel;
    private TextView tvRefresh;
    private List<ClassSignListResponse> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(ResUtils.getString(ClassAbnormalActivity.this, "module_app_home_class_signList_title"));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_class_abnormal);
        mBinding.setToolBar(getToolBar());
        mBinding.setActivity(this);
        // Must run before initEnvent, because the first request reads TaskNum.
        ARouter.getInstance().inject(this);
        viewModel = ViewModelProviders.of(this).get(ClassAbnormalViewModel.class);
        initView();
        initEnvent();
    }

    private void initView() {
        tvRefresh = findViewById(R.id.tv_leaveAll_noLeave_refresh);
        tvRefresh.setOnClickListener(this);

        // Each request replaces the whole list, so load-more is off and only pull-down refresh
        // applies. The header also hides its last-refresh time.
        mBinding.srlClassAbnormal.setEnableLoadMore(false);
        mBinding.chClassAbnormal.setEnableLastTime(false);
        mBinding.srlClassAbnormal.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getSignList(TaskNum);
            }
        });
    }

    private void initEnvent() {
        viewModel.getSignList(TaskNum);
        // The observer is bound to this activity's lifecycle. The cast of obj depends on the code:
        // a List for 1073 and a String for 1074.
        LiveDataBus.get().with("MODULE_APP_HOME_CLASS_SIGN_LIST_EVEB", MessageModel.class).observe(this, messageModel -> {
            switch (messageModel.what) {
                case 1073:
                    list = (List<ClassSignListResponse>) messageModel.obj;
                    stopRefresh();
                    // Turns pull-to-refresh back on in case an earlier 1074 result disabled it.
                    enableRefresh();

                    mBinding.layoutClassAbnormalNoAbnormalView.setVisibility(View.GONE);
                    mBinding.srlClassAbnormal.setVisibility(View.VISIBLE);
                    mBinding.tvClassAbnormalName.setVisibility(View.VISIBLE);
                    // A new adapter is built for each result rather than updating the old one, so
                    // the rows always match the latest response.
                    initAdapter(list);

                    break;
                case 1074:
                    stopRefresh();
                    // Pull-to-refresh stays disabled until a later 1073 result turns it back on.
                    // The refresh text handled in onClick can still send a new request.
                    forbidRefresh();

                    mBinding.tvClassAbnormalName.setVisibility(View.GONE);
                    mBinding.srlClassAbnormal.setVisibility(View.GONE);
                    mBinding.layoutClassAbnormalNoAbnormalView.setVisibility(View.VISIBLE);

                    String msg = (String) messageModel.obj;
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        });
    }

    private void initAdapter(List<ClassSignListResponse> list) {
        adapter = new ClassAbnormalAdapter(ClassAbnormalActivity.this, list);
        mBinding.rvClassAbnormal.setLayoutManager(new LinearLayoutManager(ClassAbnormalActivity.this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvClassAbnormal.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_leaveAll_noLeave_refresh) {
            viewModel.getSignList(TaskNum);
        }
    }

    /**
     * 停止刷新
     */
    private void stopRefresh(){
        mBinding.srlClassAbnormal.finishRefresh();
    }

    /**
     * 禁用刷新组件
     */
    private void forbidRefresh(){
        mBinding.srlClassAbnormal.setEnableRefresh(false);
    }

    /**
     * 开启刷新组件
     */
    private void enableRefresh(){
        mBinding.srlClassAbnormal.setEnableRefresh(true);
    }
}
