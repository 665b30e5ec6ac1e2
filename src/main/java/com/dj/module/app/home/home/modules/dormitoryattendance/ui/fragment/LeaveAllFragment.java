/*
 * Shows the paged list of all leave records, loading it lazily the first time the fragment is both
 * created and visible. Pages are requested through a fragment-scoped LeaveAllViewModel, and
 * results arrive on a LiveDataBus channel; each successful page is appended to the shared list and
 * the adapter is rebuilt. PageIndex and pagecount together gate load-more, while pull-to-refresh
 * and the empty view's refresh text both reset to page 1.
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

import com.common.module.util.livedata.LiveDataBus;
import com.dj.module.app.common.base.AppBaseFragment;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.network.retrofit.model.LeaveListResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.FragmentLeaveAllBinding;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.adapter.LeaveAdapter;
import com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel.LeaveAllViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LeaveAllFragment extends AppBaseFragment implements View.OnClickListener {
    /**
     * One-based number of the last page requested; refresh resets it to 1 and load-more advances
     * it.
     */
    private int PageIndex=1;
    /**
     * Total page count from the latest response; it is zero until the first page arrives, which
     * keeps load-more from requesting anything.
     */
    private  int pagecount;
    /**
     * Accumulates the rows of every page loaded since the last reset.
     */
    private List<LeaveListResponse.DataBean> list=new ArrayList<>();
    private LeaveAllViewModel viewModel;
    private FragmentLeaveAllBinding mBinding;
    private View mView;
    private TextView tvRefresh;
    /**
     * lazyLoad needs the view prepared, the fragment visible and no earlier load; mIsFirstLoad
     * keeps the observer and the first request from being set up twice.
     */
    private boolean mIsPrepare = false, mIsVisible = false, mIsFirstLoad = true;

    private LeaveListResponse leaveListResponse;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated once and reused if onCreateView runs again.
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_all, container, false);
            mBinding.setActivity(this);
            mView = mBinding.getRoot();
        }
        viewModel= ViewModelProviders.of(this).get(LeaveAllViewModel.class);
        mIsPrepare = true;
        lazyLoad(mView);
        return mView;
    }

    private void lazyLoad( View view) {

        // setUserVisibleHint may call this before onCreateView, while mView is still null;
        // mIsPrepare being false returns early in that case.
        if (!mIsPrepare || !mIsVisible || !mIsFirstLoad) {
            return;
        }
        initView(view);
        initEven();

        mIsFirstLoad = false;
    }

    private void initView(View view) {
        tvRefresh = (TextView) view.findViewById(R.id.tv_leaveAll_noLeave_refresh);
        tvRefresh.setOnClickListener(this);
        mBinding.chLeaveAll.setEnableLastTime(false);
        mBinding.srlLeaveAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Emptying the list first keeps page 1 from being appended after stale rows.
                list.removeAll(list);
                PageIndex=1;
                viewModel.requestLeaveList(PageIndex);

            }
        });
        mBinding.srlLeaveAll.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, with pagecount 3 and PageIndex 2, page 3 is requested; at PageIndex
                // 3 nothing is requested.
                if (PageIndex < pagecount){
                    PageIndex=PageIndex+1;
                    viewModel.requestLeaveList(PageIndex);
                }

            }
        });
    }

    private void initEven() {
        viewModel.requestLeaveList(PageIndex);
        LiveDataBus.get().with("MODULE_APP_HOME_DORMITORY_LEAVE_EVEB", MessageModel.class).observe(this, model -> {
            switch (model.what) {
                // No-leave event: pulling is disabled and the empty view with its refresh text is
                // shown.
                case 1062:
                    stopRefresh();
                    forbidRefresh();
                    mBinding.layoutLeaveAllNoLeaveView.setVisibility(View.VISIBLE);
                    break;
                 case 1070:
                     stopRefresh();
                     enableRefresh();
                     mBinding.layoutLeaveAllNoLeaveView.setVisibility(View.GONE);
                     leaveListResponse= (LeaveListResponse) model.obj;
                     pagecount=leaveListResponse.getPagecount();
                     // For example, with pagecount 3, load-more stays on after page 1 and is
                     // turned off after page 3.
                     if (pagecount==PageIndex){
                         mBinding.srlLeaveAll.setEnableLoadMore(false);
                     }else {
                         mBinding.srlLeaveAll.setEnableLoadMore(true);
                     }
                     initAdapter();
                    break;
                    default:
                        break;
            }
        });
    }

    private void initAdapter() {
        // Appends this page's rows to the shared list; an empty page shows the empty view even if
        // earlier pages are listed.
        if (leaveListResponse!=null&&leaveListResponse.getData()!=null&&leaveListResponse.getData().size()>0){

            for (int i = 0; i < leaveListResponse.getData().size(); i++) {
                list.add(leaveListResponse.getData().get(i));
            }
            LeaveAdapter leaveAdapter=new LeaveAdapter(getActivity(),list);
            mBinding.rvLeaveAll.setLayoutManager( new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mBinding.rvLeaveAll.setAdapter(leaveAdapter);
        }else {
            mBinding.layoutLeaveAllNoLeaveView.setVisibility(View.VISIBLE);
        }
    }

    public static Fragment newInstance(){
        return new LeaveAllFragment();
    }
    /**
     * Ends both the refresh and the load-more indicators, since either gesture may have started
     * the request.
     */
    private void stopRefresh() {
        mBinding.srlLeaveAll.finishRefresh();
        mBinding.srlLeaveAll.finishLoadMore();
    }
    private void forbidRefresh(){
        mBinding.srlLeaveAll.setEnableRefresh(false);
        mBinding.srlLeaveAll.setEnableLoadMore(false);
    }
    private void enableRefresh(){
        mBinding.srlLeaveAll.setEnableRefresh(true);
        mBinding.srlLeaveAll.setEnableLoadMore(true);
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_leaveAll_noLeave_refresh) {
          // Empties the accumulated list and restarts at page 1, like pull-to-refresh.
          list.removeAll(list);
          PageIndex=1;
          viewModel.requestLeaveList(PageIndex);
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility drives lazy loading, and the page statistic is reported every time the
        // fragment becomes visible.
        if (isVisibleToUser) {
            DataStatics.setDataStatics("dormitory_leave_all_page");
            mIsVisible = true;
            lazyLoad(mView);
        } else {
            mIsVisible = false;
        }
    }
}
