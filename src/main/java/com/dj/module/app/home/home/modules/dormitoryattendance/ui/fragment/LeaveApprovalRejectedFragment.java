/*
 * Shows a paged list of leave records and loads it lazily, on the first moment the fragment has
 * both a view and user visibility. Both onCreateView and setUserVisibleHint mark readiness and
 * call lazyLoad, so the later of the two wires the gesture listeners, observes the bus and sends
 * the page-1 request. Replies arrive through a LiveDataBus channel that the sibling leave
 * fragments also use, and this fragment acts only on codes 1067 and 1068. Pages are appended to
 * list, and pagecount from the latest reply bounds load-more.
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
import com.dj.module.app.home.databinding.FragmentLeaveApprovalrejectedBinding;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.adapter.LeaveAdapter;
import com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel.LeaveApprovalRejectedViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 请假被拒页面
 */
public class LeaveApprovalRejectedFragment extends AppBaseFragment implements View.OnClickListener {

    private FragmentLeaveApprovalrejectedBinding mBinding;
    /**
     * Reused across onCreateView calls, so the binding and layout are created once per fragment
     * instance.
     */
    private View mView;
    private LeaveApprovalRejectedViewModel viewModel;
    /**
     * One-based index of the last requested page. It returns to 1 on pull-to-refresh or on the
     * empty-view button and grows by one per load-more.
     */
    private int PageIndex = 1;
    /**
     * Zero until the first successful reply, which keeps load-more from requesting anything before
     * data exists.
     */
    private int pagecount;
    /**
     * Accumulates rows from every page since the last reset, and each reply rebuilds the adapter
     * over all of them.
     */
    private List<LeaveListResponse.DataBean> list = new ArrayList<>();
    private LeaveListResponse leaveListResponse;
    private TextView tvRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_approvalrejected, container, false);
            mBinding.setActivity(this);
            mView = mBinding.getRoot();
        }

        // Looked up again on each onCreateView, whereas the cached view is not recreated.
        viewModel = ViewModelProviders.of(this).get(LeaveApprovalRejectedViewModel.class);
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
        // The three flags must all allow it. After one full pass mIsFirstLoad is false, so
        // listeners and the observer are never registered twice.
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
        mBinding.chLeaveApprovalRejected.setEnableLastTime(false);
        mBinding.srlLeaveApprovalRejected.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list must be emptied before the request, since the reply handler only
                // appends and would otherwise repeat the first page.
                list.removeAll(list);
                PageIndex = 1;
                viewModel.requestLeaveList(PageIndex);
            }
        });
        mBinding.srlLeaveApprovalRejected.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pagecount 2 and PageIndex 1, page 2 is requested. Once PageIndex
                // equals 2, the listener sends nothing.
                if (PageIndex < pagecount) {
                    PageIndex = PageIndex + 1;
                    viewModel.requestLeaveList(PageIndex);
                }
            }
        });
    }

    private void initEven() {
        viewModel.requestLeaveList(PageIndex);
        // The channel name is the same one the other leave pages use, so the switch on what
        // filters out replies meant for them. The fragment is the lifecycle owner of the
        // observation.
        LiveDataBus.get().with("MODULE_APP_HOME_DORMITORY_LEAVE_EVEB", MessageModel.class).observe(this, messageModel -> {
            switch (messageModel.what) {
                // The sender must place a LeaveListResponse in obj for this case, because it is
                // cast without a check.
                case 1067:
                    stopRefresh();
                    // This enables load-more unconditionally, so the last-page check that follows
                    // has to come after it to disable load-more again.
                    enableRefresh();
                    mBinding.layoutLeaveApprovalRejectedNoLeaveView.setVisibility(View.GONE);
                    leaveListResponse = (LeaveListResponse) messageModel.obj;
                    pagecount = leaveListResponse.getPagecount();
                    // Example: pagecount 2 with PageIndex 2 turns load-more off, and pagecount 5
                    // with PageIndex 1 leaves it on.
                    if (pagecount == PageIndex) {
                        mBinding.srlLeaveApprovalRejected.setEnableLoadMore(false);
                    } else {
                        mBinding.srlLeaveApprovalRejected.setEnableLoadMore(true);
                    }
                    initAdapter();
                    break;
                case 1068:
                    stopRefresh();
                    // Refresh and load-more are both blocked and the empty view appears, so only
                    // its refresh button can start a new request.
                    forbidRefresh();
                    mBinding.layoutLeaveApprovalRejectedNoLeaveView.setVisibility(View.VISIBLE);
                    break;
            }
        });

    }

    /**
     * Copies the stored reply's rows onto list, then sets a new vertical layout manager and a new
     * LeaveAdapter over everything gathered so far. If the reply has no rows or null data, the
     * empty view is shown instead, even when list already holds earlier pages.
     */
    private void initAdapter() {
        if (leaveListResponse!= null&& leaveListResponse.getData() !=null && leaveListResponse.getData().size() > 0) {
            for (int i = 0; i < leaveListResponse.getData().size(); i++) {
                list.add(leaveListResponse.getData().get(i));
            }
            LeaveAdapter leaveAdapter = new LeaveAdapter(getActivity(), list);
            mBinding.rvLeaveApprovalRejected.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mBinding.rvLeaveApprovalRejected.setAdapter(leaveAdapter);
        } else {
            mBinding.layoutLeaveApprovalRejectedNoLeaveView.setVisibility(View.VISIBLE);
        }
    }

    public static Fragment newInstance() {
        LeaveApprovalRejectedFragment leaveApprovalRejectedFragment = new LeaveApprovalRejectedFragment();
        return leaveApprovalRejectedFragment;
    }

    /**
     * Finishes both animations because a single bus reply may answer either gesture, and which one
     * started it is not tracked.
     */
    private void stopRefresh() {
        mBinding.srlLeaveApprovalRejected.finishRefresh();
        mBinding.srlLeaveApprovalRejected.finishLoadMore();
    }

    private void forbidRefresh() {
        mBinding.srlLeaveApprovalRejected.setEnableRefresh(false);
        mBinding.srlLeaveApprovalRejected.setEnableLoadMore(false);
    }

    private void enableRefresh() {
        mBinding.srlLeaveApprovalRejected.setEnableRefresh(true);
        mBinding.srlLeaveApprovalRejected.setEnableLoadMore(true);
    }


    @Override
    public void onClick(View v) {
        // Performs the same reset as pull-to-refresh, with the page number passed as a literal 1.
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
            // Logged on every change to visible, not just the first.
            DataStatics.setDataStatics("dormitory_reject_page");
            mIsVisible = true;
            // While onCreateView has not run, mIsPrepare is false and lazyLoad exits before
            // touching a null mView.
            lazyLoad(mView);
        }else {
            mIsVisible = false;
        }
    }
}
