/*
 * Shows the list of measurement sites on one screen: onCreate sets the title and data-bound
 * layout, gets the view model, then initEven asks it for the site list. The list does not come
 * back as a return value. It arrives as a MessageModel on the LiveDataBus channel observed here.
 * Only then is the RecyclerView adapter built from the stored list.
 */
package com.dj.module.app.home.home.modules.temperature.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.module.database.db.entity.MeasurerListEntity;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityTemperatureAddressBinding;
import com.dj.module.app.home.home.modules.temperature.ui.adapter.TemperatureAddressAdapter;
import com.dj.module.app.home.home.modules.temperature.viewmodel.TemperatureAddressViewModel;

import java.util.ArrayList;
import java.util.List;

public class TemperatureAddressActivity extends AppBaseActivity {
    private TemperatureAddressAdapter mAdapter;
    private ActivityTemperatureAddressBinding mBinding;
    private TemperatureAddressViewModel viewModel;
    /**
     * Replaced as a whole by the list carried in each 1090 message. While it is still this empty
     * initial list, no adapter is attached.
     */
    private List<MeasurerListEntity> mList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(getString(R.string.module_app_home_temperature_measurement_address_title));
        this.mBinding = (ActivityTemperatureAddressBinding) DataBindingUtil.setContentView(this, R.layout.activity_temperature_address);
        this.mBinding.setToolBar(getToolBar());
        this.mBinding.setActivity(this);
        this.viewModel = ViewModelProviders.of(this).get(TemperatureAddressViewModel.class);
        initEven();
    }

    private void initEven() {
        this.viewModel.Getmeasurerlist();
        // The observer is tied to this activity's lifecycle. Code 1090 carries the site list in
        // obj. Code 1091 carries a String shown as a short toast (0 is Toast.LENGTH_SHORT). Any
        // other code is ignored.
        LiveDataBus.get().with("MODULE_APP_HOME_TEMPERATUREADDRESS_EVEB", MessageModel.class).observe(this, message -> {
            int what = message.what;
            if (what == 1090) {
                this.mList = (List) message.obj;
                initAdapter();
            } else if (what != 1091) {
            } else {
                Toast.makeText(this, (String) message.obj, 0).show();
            }
        });
    }

    private void initAdapter() {
        // When this check fails nothing is attached, so any earlier adapter stays on screen.
        // Orientation 1 below is LinearLayoutManager.VERTICAL, not reversed.
        if (CollectionUtils.listIsNotBlank(this.mList)) {
            this.mAdapter = new TemperatureAddressAdapter(this, this.mList);
            this.mBinding.rvTAddressAddress.setLayoutManager(new LinearLayoutManager(this, 1, false));
            this.mBinding.rvTAddressAddress.setAdapter(this.mAdapter);
        }
    }
}
