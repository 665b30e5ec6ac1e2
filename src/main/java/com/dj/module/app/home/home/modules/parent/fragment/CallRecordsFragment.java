/*
 * Shows one answer type's call history as a paged list with pull-to-refresh and load-more, and
 * opens a detail screen when a row is tapped. onCreateView reads the type from the arguments and
 * builds the list and gesture listeners in initEven. onActivityCreated then asks for the first
 * page through getCallRecords. Both gestures and the first load go through that same request, and
 * its callback appends rows to the shared mList. The same callback also moves the lastDataTime
 * cursor and stops whichever spinner started the request.
 */
package com.dj.module.app.home.home.modules.parent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.common.base.AppBaseFragment;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.retrofit.model.parent.CallHistoryEntity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.FragmentCallRecordsBinding;
import com.dj.module.app.home.home.modules.parent.adapter.CallRecordsAdapter;
import com.dj.module.app.home.home.modules.parent.em.AnswerType;
import com.dj.module.app.home.home.modules.parent.viewmodel.CallRecordsViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话记录fragment
 */
public class CallRecordsFragment extends AppBaseFragment {

    /**
     * fragment绑定的布局
     */
    private FragmentCallRecordsBinding mBinding;
    /**
     * The root view is kept across onCreateView calls, so the binding is inflated once per
     * fragment instance and reused if the view is requested again.
     */
    private View mView;

    /**
     * Request code for the detail screen. Because navigation starts from mActivity, the result
     * goes to the host activity rather than to this fragment.
     */
    public static final int REQUEST_CODE = 118;
    private FragmentActivity mActivity;
    /**
     * Paging cursor sent with every request. 0 asks for the first page. It is reset to 0 on
     * pull-to-refresh and replaced by getLastDataTime after each non-null response.
     */
    private long lastDataTime=0;
    private CallRecordsViewModel mViewModel;
    /**
     * Backing list that the adapter holds through setNewInstance. Rows are appended here and the
     * adapter is then notified, so every page stays in one list until pull-to-refresh clears it.
     */
    private List<CallHistoryEntity.DataBean> mList = new ArrayList<>();
    private CallRecordsAdapter mAdapter;
    private AnswerType mAnswerType;
    public CallRecordsFragment() {
    }

    /**
     * Copies the type into the arguments as well as the field. When the system recreates the
     * fragment it uses the no-argument constructor, and onCreateView then reads the type back from
     * the arguments.
     */
    public CallRecordsFragment(AnswerType type) {
        this.mAnswerType=type;
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_call_records, container, false);
            mBinding.setFragment(this);
            mView = mBinding.getRoot();
        }
        mActivity = getActivity();
        // The field is always taken from the arguments, so an instance built with the no-argument
        // constructor and no arguments would fail here.
        mAnswerType = (AnswerType) getArguments().getSerializable("type");
        // The ViewModel is scoped to this fragment, so repeated onCreateView calls get the same
        // instance back.
        mViewModel = ViewModelProviders.of(this).get(CallRecordsViewModel.class);
        // initEven runs on every onCreateView, even when mView is reused. Each run creates a new
        // adapter over the same mList and registers the gesture listeners again.
        initEven();
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 加载fragment初始化数据
     */
    private void initData() {
        getCallRecords();
    }

    private void getCallRecords() {
        // Sends the type's value with the current cursor. For example, if the first page (cursor
        // 0) returns 20 rows and a cursor T, the next load-more sends T and its rows are appended
        // after those 20.
        mViewModel.getCallHistoryList(mAnswerType.getValue(),lastDataTime, new DataCallBack<CallHistoryEntity>() {
            @Override
            public void onSuccess(CallHistoryEntity bean) {
                // A null response leaves the list, the cursor and load-more as they were, so the
                // next load-more repeats the same cursor.
                if(bean!=null){
                    List<CallHistoryEntity.DataBean> data = bean.getData();
                    lastDataTime = bean.getLastDataTime();
                    // Once the server reports the list complete, load-more is switched off. It
                    // comes back on only through enableRefresh, which initEven and pull-to-refresh call.
                    if(bean.isIsComplete()){
                        enableLoadMore();

                    }
                    // An empty page adds nothing and does not show the no-data view. That view
                    // appears only from onFailure.
                    if (CollectionUtils.listIsNotBlank(data)){
                        mBinding.clNoData.setVisibility(View.GONE);
                        mList.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onFailure(String msg) {
                // On failure the no-data view is shown only if nothing has loaded yet. Rows that
                // are already shown stay visible.
                if (!CollectionUtils.listIsNotBlank(mList)){
                    mBinding.clNoData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // One callback serves both the pull-to-refresh and the load-more gesture, so both
                // animations are ended here.
                stopRefresh();
            }
        });
    }

    /**
     * 加载fragment的控件动作
     */
    private void initEven() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mAdapter = new CallRecordsAdapter();
        mBinding.rvCallRecords.setLayoutManager(manager);
        mBinding.rvCallRecords.setAdapter(mAdapter);
        // The adapter takes mList itself, which is why appending to mList and calling
        // notifyDataSetChanged is enough to show new rows.
        mAdapter.setNewInstance(mList);
        mAdapter.addChildClickViewIds(R.id.item);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (R.id.item == id) {
                    // The position indexes the adapter's data, which is mList. The clicked row is
                    // passed whole in the bundle under "CallHistoryDetails".
                    CallHistoryEntity.DataBean bean = (CallHistoryEntity.DataBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CallHistoryDetails", bean);
                    ARouter.getInstance().build("/moduleAppHome/CallRecordsDetailsActivity")
                            .withBundle("bundle",bundle).navigation(mActivity,REQUEST_CODE);
                }
            }
        });
        enableRefresh();
        mBinding.srlMeasureRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The old rows are cleared and the view notified before the request, so stale rows
                // disappear even if the request fails.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                // Load-more is switched back on here, because a complete list may have turned it
                // off.
                enableRefresh();
                // The cursor must be reset before getCallRecords runs, or the refresh would fetch
                // the page after the last one loaded instead of the first.
                lastDataTime=0;
                getCallRecords();
            }
        });
        mBinding.srlMeasureRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more needs no reset. It reuses the cursor left by the previous response.
                getCallRecords();
            }
        });
    }

    private void stopRefresh() {
        mBinding.srlMeasureRecord.finishRefresh();
        mBinding.srlMeasureRecord.finishLoadMore();
    }

    private void forbidRefresh() {
        mBinding.srlMeasureRecord.setEnableRefresh(false);
        mBinding.srlMeasureRecord.setEnableLoadMore(false);
    }
    /**
     * Turns off only load-more; pull-to-refresh stays on, so the user can still reload from the
     * top.
     */
    private void enableLoadMore() {
        mBinding.srlMeasureRecord.setEnableLoadMore(false);

    }
    /**
     * Turns on both gestures.
     */
    private void enableRefresh() {
        mBinding.srlMeasureRecord.setEnableRefresh(true);
        mBinding.srlMeasureRecord.setEnableLoadMore(true);
    }

}
