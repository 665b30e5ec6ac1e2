/*
 * Lists the user's payment records and lets each row's order id be copied. onCreate sets the
 * toolbar title from the "payment_records" string and inflates the layout. It creates a
 * PaymentRecordsViewModel, then calls initData and initEvent. initData shows a loading dialog and
 * requests the list through the view model. initEvent builds the RecyclerView and adapter over
 * mList. The success callback refills mList and notifies mAdapter, so it relies on initEvent
 * having created the adapter by the time the response arrives.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.common.network.retrofit.model.parent.PaymentRecordsEntity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityPaymentRecordsBinding;
import com.dj.module.app.home.home.modules.parent.adapter.PaymentRecordsAdapter;
import com.dj.module.app.home.home.modules.parent.viewmodel.PaymentRecordsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费记录列表
 */
public class PaymentRecordsActivity extends AppBaseActivity {
    private ActivityPaymentRecordsBinding binding;
    private ChildInfoEntity mEntity;
    /**
     * Cleared and refilled in place rather than replaced, followed by notifyDataSetChanged.
     */
    private List<PaymentRecordsEntity.DataBean> mList = new ArrayList<>();
    public PaymentRecordsViewModel mViewModel;
    private PaymentRecordsAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set on the base toolbar before the layout binds it.
        getToolBar().setTopTitle(ResUtils.getString(this, "payment_records"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_records);
        ARouter.getInstance().inject(this);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);
        mEntity = new ChildInfoEntity();
        mViewModel = ViewModelProviders.of(this).get(PaymentRecordsViewModel.class);
        initData();
        initEvent();
    }


    public void initData() {
        // The dialog shown here is dismissed in onFinish.
        showLoadingDialog();
        mViewModel.getPayList(new DataCallBack<PaymentRecordsEntity>() {
            @Override
            public void onSuccess(PaymentRecordsEntity data) {
                // Clearing first means a null or empty response leaves an empty list. For example,
                // a response with 3 records gives 3 rows and hides clNoData, while a null response
                // gives 0 rows and leaves clNoData as it was.
                mList.clear();
                if (data != null && CollectionUtils.listIsNotBlank(data.getData())) {
                    mList.addAll(data.getData());
                    // clNoData is only hidden here, never shown again by this callback.
                    binding.clNoData.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                // A failure shows the message and leaves the current rows untouched.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinish() {
                // Calls super.onFinish to keep DataCallBack's own finish behaviour before closing
                // the dialog.
                super.onFinish();
                dismissLoadingDialog();
            }
        });

    }

    private void initEvent() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAdapter = new PaymentRecordsAdapter();
        binding.rvPayList.setLayoutManager(layoutManager);
        binding.rvPayList.setAdapter(mAdapter);
        mAdapter.setNewInstance(mList);
        // Registers btn_copy so its clicks reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.btn_copy);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (R.id.btn_copy == view.getId()) {
                    // Adding "" turns the order id into text; a null object id would copy the word
                    // null.
                    ClipboardUtils.copyText(mAdapter.getData().get(position).getOrderId() + "");
                }
            }
        });


    }
}
