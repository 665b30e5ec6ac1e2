/*
 * Shows a paged list of leave records and defers loading until the fragment has a view and is
 * visible. onCreateView and setUserVisibleHint each raise one flag and try lazyLoad, so the call
 * that completes both conditions registers the listeners and observer and requests page 1. Replies
 * come over a LiveDataBus channel shared with the other leave fragments, and only codes 1065 and
 * 1066 are handled here. Rows from each page are appended to list, and pagecount from the newest
 * reply limits load-more.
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
import com.dj.module.app.home.databinding.FragmentLeaveApprovedBinding;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.adapter.LeaveAdapter;
import com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel.LeaveApprovedViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核已通过
 */
public class LeaveApprovedFragment extends AppBaseFragment implements View.OnClickListener {

    private FragmentLeaveApprovedBinding mBinding;
    /**
     * Kept between onCreateView calls so that inflation and binding happen only once for this
     * instance.
     */
    private View mView;
    private LeaveApprovedViewModel viewModel;
    /**
     * Starts at 1 and names the page last asked for. Refresh and the empty-view button put it back
     * to 1, and load-more adds one.
     */
    private int PageIndex = 1;
    /**
     * Grows with each page received and is cleared only on a reset, and the adapter is rebuilt
     * over its full contents.
     */
    private List<LeaveListResponse.DataBean> list = new ArrayList<>();
    /**
     * Stays zero until a successful reply sets it, so load-more is a no-op before any data has
     * arrived.
     */
    private int pagecount;
    private LeaveListResponse leaveListResponse;
    private TextView tvRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_approved, container, false);
            mBinding.setActivity(this);
            mView = mBinding.getRoot();
        }

        // Obtained again on every onCreateView even when the cached view is returned.
        viewModel = ViewModelProviders.of(this).get(LeaveApprovedViewModel.class);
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
        // Any unmet flag stops the call. Once the first pass finishes, mIsFirstLoad is false and
        // the setup never repeats.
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
        mBinding.chLeaveApproved.setEnableLastTime(false);
        mBinding.srlLeaveApproved.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the list here is required because each reply appends, so keeping old
                // rows would duplicate the first page.
                list.removeAll(list);
                PageIndex = 1;
                viewModel.requestLeaveList(PageIndex);
            }
        });
        mBinding.srlLeaveApproved.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: pagecount 4 with PageIndex 3 asks for page 4. At PageIndex 4 the call
                // does nothing.
                if (PageIndex < pagecount) {
                    PageIndex = PageIndex + 1;
                    viewModel.requestLeaveList(PageIndex);
                }
            }
        });
    }

    private void initEven() {
        viewModel.requestLeaveList(PageIndex);
        // Other leave pages post on this same channel, so the switch on what selects only this
        // page's replies. The observation ends with this fragment's lifecycle.
        LiveDataBus.get().with("MODULE_APP_HOME_DORMITORY_LEAVE_EVEB", MessageModel.class).observe(this, messageModel -> {
            switch (messageModel.what) {
                // obj is cast to LeaveListResponse without a check, so the sender of this code
                // must supply that type.
                case 1065:
                    stopRefresh();
                    // Because this switches load-more on, the last-page check below must follow it
                    // to switch load-more back off on the final page.
                    enableRefresh();
                    mBinding.layoutLeaveApprovedNoLeaveView.setVisibility(View.GONE);
                    leaveListResponse =  (LeaveListResponse) messageModel.obj;
                    pagecount = leaveListResponse.getPagecount();
                    // Example: pagecount 3 with PageIndex 3 disables load-more, and pagecount 3
                    // with PageIndex 1 keeps it enabled.
                    if (pagecount == PageIndex) {
                        mBinding.srlLeaveApproved.setEnableLoadMore(false);
                    } else {
                        mBinding.srlLeaveApproved.setEnableLoadMore(true);
                    }
                    initAdapter();

                    break;
                case 1066:
                    stopRefresh();
                    // With both gestures disabled and the empty view visible, only its refresh
                    // button can trigger another request.
                    forbidRefresh();
                    mBinding.layoutLeaveApprovedNoLeaveView.setVisibility(View.VISIBLE);
                    break;
            }
        });

    }

    /**
     * Adds the stored reply's rows to list, then installs a fresh vertical layout manager and a
     * fresh LeaveAdapter holding every accumulated row. A null or empty data list instead reveals
     * the empty view, even if rows from earlier pages are still in list.
     */
    private void initAdapter() {
        if (leaveListResponse!= null && leaveListResponse.getData() != null && leaveListResponse.getData().size() > 0) {
        for (int i = 0; i < leaveListResponse.getData().size(); i++) {
            list.add(leaveListResponse.getData().get(i));
        }
        LeaveAdapter leaveAdapter = new LeaveAdapter(getActivity(), list);
        mBinding.rvLeaveApproved.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.rvLeaveApproved.setAdapter(leaveAdapter);
    } else {
        mBinding.layoutLeaveApprovedNoLeaveView.setVisibility(View.VISIBLE);
    }
}

    public static Fragment newInstance() {
        LeaveApprovedFragment leaveApprovedFragment = new LeaveApprovedFragment();
        return leaveApprovedFragment;
    }

    /**
     * Ends both animations since one bus reply may belong to either gesture, and nothing records
     * which one fired.
     */
    private void stopRefresh() {
        mBinding.srlLeaveApproved.finishRefresh();
        mBinding.srlLeaveApproved.finishLoadMore();
    }

    private void forbidRefresh() {
        mBinding.srlLeaveApproved.setEnableRefresh(false);
        mBinding.srlLeaveApproved.setEnableLoadMore(false);
    }

    private void enableRefresh() {
        mBinding.srlLeaveApproved.setEnableRefresh(true);
        mBinding.srlLeaveApproved.setEnableLoadMore(true);
    }


    @Override
    public void onClick(View v) {
        // Applies the same reset as pull-to-refresh, passing 1 directly as the page.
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
            // Logged whenever the page turns visible, including revisits.
            DataStatics.setDataStatics("dormitory_leave_agree_page");
            mIsVisible = true;
            // Before onCreateView, mIsPrepare is false, so lazyLoad returns at once and the
            // still-null mView is never used.
            lazyLoad(mView);
        }else {
            mIsVisible = false;
        }
    }
}
