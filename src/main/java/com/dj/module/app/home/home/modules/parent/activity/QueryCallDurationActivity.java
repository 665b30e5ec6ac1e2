/*
 * Shows the call times for one child, taken from a ChildInfoEntity passed in a Bundle. ARouter
 * injection fills bundle from the intent. initData then reads the entity under the key
 * "ChildInfoEntity", binds it to the layout and takes its two time lists. initEven puts the
 * limit-time list into a three-column grid and the call-time list into a vertical list. initData
 * must run before initEven, since the adapters receive the lists it sets.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityQueryCallDurationBinding;
import com.dj.module.app.home.home.modules.parent.adapter.CallAvailableDateAdapter;
import com.dj.module.app.home.home.modules.parent.adapter.CallAvailableTimeAdapter;
import com.dj.module.app.home.home.modules.parent.viewmodel.AddChildInfoViewModel;

import java.util.List;

public class QueryCallDurationActivity extends AppBaseActivity {
    private ActivityQueryCallDurationBinding binding;
    /**
     * Filled by ARouter from the "bundle" extra; initData reads it, so injection must come first.
     */
    @Autowired
    Bundle bundle;
    private ChildInfoEntity mEntity;
    /**
     * Stays null unless the bundle holds a ChildInfoEntity.
     */
    private List<ChildInfoEntity.CallTimeListBean> mCallTimeList;
    private List<ChildInfoEntity.CallLimitTimeListBean> mCallLimitTimeList;
    public AddChildInfoViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(ResUtils.getString(this, "query_call_duration"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_query_call_duration);
        ARouter.getInstance().inject(this);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);
        mViewModel = ViewModelProviders.of(this).get(AddChildInfoViewModel.class);
        initData();
        initEven();
    }

    private void initData() {
        // Expects a ChildInfoEntity stored under "ChildInfoEntity"; the cast throws if the stored
        // value has another type.
        mEntity = (ChildInfoEntity) bundle.getSerializable("ChildInfoEntity");
        if (mEntity != null) {
            mCallLimitTimeList = mEntity.getCallLimitTimeList();
            mCallTimeList = mEntity.getCallTimeList();
        }
        // The entity is bound even when it is null.
        binding.setEntity(mEntity);
    }

    private void initEven() {
        CallAvailableTimeAdapter callAvailableTimeAdapter = new CallAvailableTimeAdapter();
        // Three columns per row: for example, 7 limit-time entries fill 3 rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        binding.rvTime.setLayoutManager(gridLayoutManager);
        binding.rvTime.setAdapter(callAvailableTimeAdapter);
        callAvailableTimeAdapter.setNewInstance(mCallLimitTimeList);

        CallAvailableDateAdapter callAvailableDateAdapter = new CallAvailableDateAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvDate.setLayoutManager(linearLayoutManager);
        binding.rvDate.setAdapter(callAvailableDateAdapter);
        // The vertical list shows the entity's call-time entries.
        callAvailableDateAdapter.setNewInstance(mCallTimeList);
    }
}
