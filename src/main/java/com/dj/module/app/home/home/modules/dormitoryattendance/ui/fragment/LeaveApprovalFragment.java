/*
 * Shows a paged list of leave records and loads it only after the fragment both has a view and is
 * visible to the user. onCreateView and setUserVisibleHint each set one readiness flag and call
 * lazyLoad, so whichever runs second registers the refresh controls and sends the first request.
 * Replies come back on a LiveDataBus channel shared with the sibling leave fragments, and this
 * observer reacts only to codes 1063 and 1064. Each page that arrives is appended to list, and
 * pagecount decides whether load-more may ask for another.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.base.AppBaseFragment;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.network.retrofit.model.LeaveListResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.FragmentLeaveApprovalBinding;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.adapter.LeaveAdapter;
import com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel.LeaveApprovalViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假审核中列表页面
 */
public class LeaveApprovalFragment extends AppBaseFragment implements View.OnClickListener {

    private FragmentLeaveApprovalBinding mBinding;
    /**
     * Cached so that a repeated onCreateView returns the same inflated and bound layout instead of
     * inflating again.
     */
    private View mView;
    private LeaveApprovalViewModel viewModel;
    /**
     * One-based number of the page last requested. Pull-to-refresh and the empty-view button reset
     * it to 1, and each load-more raises it by one.
     */
    private int PageIndex = 1;
    /**
     * Holds every row received since the last reset, and the adapter is always rebuilt over this
     * whole list.
     */
    private List<LeaveListResponse.DataBean> list = new ArrayList<>();
    /**
     * Total page count from the latest successful reply. It is zero until a reply arrives, so
     * load-more requests nothing before then.
     */
    private int pagecount;
    //界面需要渲染的数据
    private LeaveListResponse leaveListResponse;
    private TextView tvRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_approval, container, false);
            mBinding.setActivity(this);
            mView = mBinding.getRoot();
        }
        // The view model is fetched on every onCreateView, while the view itself is reused.
        viewModel = ViewModelProviders.of(this).get(LeaveApprovalViewModel.class);
        mIsPrepare = true;
        lazyLoad(mView);
        return mView;
    }

    //标识是否是预加载状态
    private boolean mIsPrepare = false;
    //标识页面是否对用户可见
    private boolean mIsVisible = false;
    //标识是否是首次加载页面，防止每个页面会重复加载数据
    private boolean mIsFirstLoad = true;
    private void lazyLoad(View view){
        // Proceeds only when the view exists, the page is visible and nothing has loaded yet.
        // mIsFirstLoad then stays false, so the listeners and the bus observer are registered
        // once.
        if (!mIsPrepare|| !mIsVisible || !mIsFirstLoad){
            return;
        }
        initView(view);
        initEven();
        mIsFirstLoad = false;
    }

    private void initView(View view) {
        tvRefresh =  view.findViewById(R.id.tv_leaveAll_noLeave_refresh);
        tvRefresh.setOnClickListener(this);
        mBinding.chLeaveApproval.setEnableLastTime(false);
        mBinding.srlLeaveApproval.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first is needed because the reply handler appends rows, so page-one
                // rows would otherwise appear twice.
                list.removeAll(list);
                PageIndex = 1;
                viewModel.requestLeaveList(PageIndex);
            }
        });
        mBinding.srlLeaveApproval.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pagecount 3, PageIndex 2 becomes 3 and page 3 is requested. At
                // PageIndex 3 nothing is requested.
                if (PageIndex < pagecount) {
                    PageIndex = PageIndex + 1;
                    viewModel.requestLeaveList(PageIndex);
                }
            }
        });

    }

    private void initEven() {
        viewModel.requestLeaveList(PageIndex);
        // Observing with this fragment as the lifecycle owner ties the subscription to the
        // fragment. Other pages post on the same channel name, hence the switch on what.
        LiveDataBus.get().with("MODULE_APP_HOME_DORMITORY_LEAVE_EVEB", MessageModel.class).observe(this, messageModel -> {
            switch (messageModel.what) {
                // In this case obj is cast to LeaveListResponse, so the sender must put that type
                // there.
                case 1063:
                    stopRefresh();
                    // enableRefresh turns load-more on, so the page check below must run after it
                    // to switch load-more off again on the last page.
                    enableRefresh();
                    mBinding.layoutLeaveApprovalNoLeaveView.setVisibility(View.GONE);
                    leaveListResponse = (LeaveListResponse) messageModel.obj;
                    pagecount = leaveListResponse.getPagecount();
                    // Example: pagecount 1 with PageIndex 1 disables load-more, while pagecount 4
                    // with PageIndex 2 keeps it enabled.
                    if (pagecount == PageIndex) {
                        mBinding.srlLeaveApproval.setEnableLoadMore(false);
                    } else {
                        mBinding.srlLeaveApproval.setEnableLoadMore(true);
                    }
                    initAdapter();
                    break;
                case 1064:
                    stopRefresh();
                    // Both gestures are turned off and the empty view is shown, which leaves its
                    // refresh button as the only way to request again.
                    forbidRefresh();
                    mBinding.layoutLeaveApprovalNoLeaveView.setVisibility(View.VISIBLE);
                    break;
            }
        });

    }

    /**
     * Appends the stored reply's rows, then binds a new LeaveAdapter and layout manager over the
     * full accumulated list. A missing or empty page shows the empty view instead, even when
     * earlier pages are already in list.
     */
    private void initAdapter() {
        if (leaveListResponse != null && leaveListResponse.getData()!= null && leaveListResponse.getData().size() > 0) {
            for (int i = 0; i < leaveListResponse.getData().size(); i++) {
                list.add(leaveListResponse.getData().get(i));
            }
            LeaveAdapter leaveAdapter = new LeaveAdapter(getActivity(), list);
            mBinding.rvLeaveApproval.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mBinding.rvLeaveApproval.setAdapter(leaveAdapter);
        }else {
            mBinding.layoutLeaveApprovalNoLeaveView.setVisibility(View.VISIBLE);
        }
    }
    public static Fragment newInstance() {
        LeaveApprovalFragment leaveApprovalFragment = new LeaveApprovalFragment();
        return leaveApprovalFragment;
    }

    /**
     * Both finish calls are made because one bus reply can answer either a pull-to-refresh or a
     * load-more, and the code does not record which gesture started it.
     */
    private void stopRefresh() {
        mBinding.srlLeaveApproval.finishRefresh();
        mBinding.srlLeaveApproval.finishLoadMore();
    }

    private void forbidRefresh() {
        mBinding.srlLeaveApproval.setEnableRefresh(false);
        mBinding.srlLeaveApproval.setEnableLoadMore(false);
    }

    private void enableRefresh() {
        mBinding.srlLeaveApproval.setEnableRefresh(true);
        mBinding.srlLeaveApproval.setEnableLoadMore(true);
    }


    @Override
    public void onClick(View v) {
        // Does the same reset as pull-to-refresh and requests page 1 directly.
        if (v.getId() == R.id.tv_leaveAll_noLeave_refresh) {
            list.removeAll(list);
            PageIndex = 1;
            viewModel.requestLeaveList(1);
        }
    }

    /**
     * 页面对用户可见性变化时调用 vp 专用
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Recorded each time the page becomes visible, not only the first time.
            DataStatics.setDataStatics("dormitory_leave_approvaling_page");
            mIsVisible = true;
            // Before onCreateView, mIsPrepare is still false, so lazyLoad returns early and never
            // uses a null mView.
            lazyLoad(mView);
        }else {
            mIsVisible = false;
        }
    }
}
