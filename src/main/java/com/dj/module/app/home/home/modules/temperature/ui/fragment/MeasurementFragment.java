/*
 * Shows the user's current temperature status as one of four cards inside clMeasurement: not yet
 * measured, normal, fever, or face not enrolled. viewModel.Getusertempset() asks for the settings,
 * and the answer arrives on LiveDataBus key "MODULE_APP_HOME_MEASUREMENT_EVEB". Code 1081 stores
 * the entity, picks a card, then calls requestIsperson, whose 1087 answer may replace that card
 * with the enrolment card. 1082 shows an error, and 1097 reloads and tells the record fragment to
 * reload as well. entity is shared by the observer, the card builders and the toolbar button.
 */
package com.dj.module.app.home.home.modules.temperature.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.database.db.entity.UserTempsetEntity;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.base.AppBaseFragment;
import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.FragmentMeasurementBinding;
import com.dj.module.app.home.home.modules.temperature.viewmodel.MeasurementViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MeasurementFragment extends AppBaseFragment implements View.OnClickListener {
    private FragmentMeasurementBinding mBinding;
    private MeasurementViewModel viewModel;
    private int refresh = 0;
    /**
     * The card container returned by the last View.inflate call. Because a root is passed, inflate
     * attaches the card and returns clMeasurement itself.
     */
    private View view;
    private TextView tvNowEnter;
    private TextView tvNum;
    private TextView tvAddress;
    private TextView tvHealthHint;
    private TextView tvHealthData;
    private TextView tvHealthTemperature;
    private TextView tvHighContact;
    /**
     * Last settings received on 1081. It is null until then, and the card builders and toolbar
     * button check for that.
     */
    private UserTempsetEntity entity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getToolBar().setTopTitle(getString(R.string.module_app_home_temperature_measurement_title));
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_measurement,container,false);
        mBinding.setToolBar(getToolBar());
        mBinding.setActivity(this);
        View view = mBinding.getRoot();
        viewModel = ViewModelProviders.of(this).get(MeasurementViewModel.class);
        initView(view);
        initEven();
        return view;
    }

    private void initView(View view) {
        mBinding.chMeasurement.setEnableLastTime(false);
        mBinding.srlMeasurement.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.Getusertempset();
            }
        });
        // The right-hand toolbar title view, given the manual-measurement icon.
        TextView right = view.findViewById(R.id.tv_PublicTitle_right);
        right.setBackgroundResource(R.mipmap.thermometry_manual_icon);
        getToolBar().setRigthClickListen(new ToolBarHandle.RrigthClickListen() {
            @Override
            public void clickRightBtn(View view) {
                // Opens manual entry, passing the current frequence and count. Both are 0 if no
                // settings have loaded yet.
                ARouter.getInstance().build("/moduleAppHome/WriteTemperatureActivity")
                        .withInt("frequence",entity!=null?entity.getFrequence():0)
                        .withInt("count",entity!=null?entity.getCount():0)
                        .navigation();
            }
        });
    }

    private void initEven() {
        // First settings request. Pull-to-refresh repeats the same call.
        viewModel.Getusertempset();
        LiveDataBus.get().with("MODULE_APP_HOME_MEASUREMENT_EVEB", MessageModel.class)
                .observe(getViewLifecycleOwner(), model -> {
                    switch (model.what) {
                        case 1081: // 测温设置获取成功
                            stopRefresh();
                            entity = (UserTempsetEntity) model.obj;
                            showLayout();
                            // The face check is sent only after settings load. Its answer can
                            // therefore override the status card just drawn.
                            viewModel.requestIsperson();
                            break;
                        case 1087: // 是否已录入人脸：未录入时显示录入卡片
                            // Only an explicit FALSE shows the enrolment card. TRUE, null or any
                            // other value leaves the status card as it is.
                            if (Boolean.FALSE.equals(model.obj)) {
                                showNoFace();
                            }
                            break;
                        case 1082: // 测温设置获取失败
                            stopRefresh();
                            // A failure keeps whichever card is already shown.
                            Toast.makeText(getActivity(), (String) model.obj, Toast.LENGTH_SHORT).show();
                            break;
                        case 1097: // 刷新并通知测温记录刷新
                            viewModel.Getusertempset();
                            // Posts 1096 on the record fragment's key, so its list reloads from
                            // page 1 with its current dates.
                            LiveDataBus.get().with("MODULE_APP_HOME_MEASURERECORD_EVEB").postValue(new MessageModel(1096));
                            break;
                    }
                });

    }
    private void showLayout(){
        // Priority order: a count of 0 shows the untested card even when isIsFever is set.
        // Otherwise fever shows the high card, and anything else shows the health card.
        if (entity!=null){
            if (entity.getCount() == 0){
                showUntested();
            }else if(entity.isIsFever()){
                showHigh();
            }else {
                showHealth();
            }

        }
    }
    private void showNoFace(){
        // Each builder clears the container first, so only one card is ever inside it.
        mBinding.clMeasurement.removeAllViews();
        view = View.inflate(getActivity(), R.layout.item_measurement_notface,mBinding.clMeasurement);
        tvNowEnter = view.findViewById(R.id.tv_noface_nowEnter);
        tvNowEnter.setOnClickListener(this);
    }
    private void showUntested(){
        mBinding.clMeasurement.removeAllViews();
        view = View.inflate(getActivity(), R.layout.item_measurement_untested,mBinding.clMeasurement);
        tvNum = view.findViewById(R.id.tv_untested_num);
        tvAddress = view.findViewById(R.id.tv_untested_address);
        tvAddress.setOnClickListener(this);
        if (entity!=null){
            // Text is a prefix, then frequence, then a suffix telling the user where to go. The
            // address view opens TemperatureAddressActivity.
            tvNum.setText(getString(R.string.module_app_home_temperature_measurement_num)+ entity.getFrequence()+getString(R.string.module_app_home_temperature_measurement_goAddress));
        }
    }
    private void showHealth(){
        mBinding.clMeasurement.removeAllViews();
        view = View.inflate(getActivity(), R.layout.item_measurement_health,mBinding.clMeasurement);
        tvHealthHint = view.findViewById(R.id.tv_health_hint);
        tvHealthData = view.findViewById(R.id.tv_health_date);
        tvHealthTemperature = view.findViewById(R.id.tv_health_temperature);
        if (entity!=null){
            // The remaining-count hint appears only for non-app records with a non-zero
            // remainingCount and a nextValidDatetime longer than 11 characters. Otherwise the
            // layout's own text stays.
            if (!entity.isApp()&&entity.getRemainingCount()!=0&&entity.getNextValidDatetime()!=null&&entity.getNextValidDatetime().length()>11){
                // Drops the first 11 characters. For "yyyy-MM-dd HH:mm:ss" text this leaves
                // "HH:mm:ss".
                String substring = entity.getNextValidDatetime().substring(11);
                tvHealthHint.setText(getString(R.string.module_app_home_temperature_measurement_health_hin1)+entity.getRemainingCount()+getString(R.string.module_app_home_temperature_measurement_health_hin2)+substring+getString(R.string.module_app_home_temperature_measurement_health_hin4));
            }
            tvHealthData.setText(TimeUtils.getMD());
            tvHealthTemperature.setText(getString(R.string.module_app_home_temperature_measurement_health_temperature)+entity.getTemp()+getString(R.string.module_app_home_temperature_measurement_temteature));
        }
    }
    private void showHigh(){
        mBinding.clMeasurement.removeAllViews();
        view = View.inflate(getActivity(), R.layout.item_measurement_high,mBinding.clMeasurement);
        tvHealthData = view.findViewById(R.id.tv_high_data);
        tvHealthTemperature = view.findViewById(R.id.tv_high_temperature);
        tvHighContact = view.findViewById(R.id.tv_high_contact);
        // The date is set before the null check, so it appears even without an entity.
        tvHealthData.setText(TimeUtils.getMD());
        if (entity!=null){
            tvHealthTemperature.setText(getString(R.string.module_app_home_temperature_measurement_health_temperature)+entity.getTemp()+getString(R.string.module_app_home_temperature_measurement_temteature));
            tvHighContact.setText(entity.getNotice());
        }
    }

    @Override
    public void onClick(View view) {
        // Only the enrolment and address views register this listener. Any other id is ignored.
        int id = view.getId();
        if (id == R.id.tv_noface_nowEnter) {
            ARouter.getInstance().build("/moduleAppHome/Camera2FaceActivity").navigation();
        } else if (id == R.id.tv_untested_address) {
            ARouter.getInstance().build("/moduleAppHome/TemperatureAddressActivity").navigation();
        }
    }
    private void stopRefresh() {
        // The layout has only pull-to-refresh, so there is no load-more to finish.
        mBinding.srlMeasurement.finishRefresh();
    }

}
