/*
 * Hosts two tab fragments in one container and switches between them by hiding and showing rather
 * than replacing, so both stay attached and keep their state. onCreate either reuses the fragments
 * that the FragmentManager restored under the tags "measurement" and "measureRecord", or creates
 * both through ARouter and adds them together. mCurrentFragment then tracks which one is visible.
 * onClick sends each tab label to both showFragment and changeTab, and the two calls must stay
 * paired so the highlighted label matches the visible fragment.
 */
package com.dj.module.app.home.home.modules.temperature.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.home.R;

/**
 * 体温测量主界面：底部两个页签，“测温”(MeasurementFragment) 与 “测温记录”(MeasureRecordFragment)
 */
public class TemperatureActivity extends AppBaseActivity implements View.OnClickListener {

    private Fragment mMeasurementFragment;
    private Fragment mMeasureRecordFragment;
    private Fragment mCurrentFragment;
    private TextView tvMeasurement;
    private TextView tvMeasureRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temperature);
        tvMeasurement = findViewById(R.id.tv_temperature_measurement);
        tvMeasureRecord = findViewById(R.id.tv_temperature_record);
        tvMeasurement.setOnClickListener(this);
        tvMeasureRecord.setOnClickListener(this);

        // 两个页面都按路由取得，先都加入，再只显示测温页；隐藏的页面仍接收刷新事件
        mMeasurementFragment = getSupportFragmentManager().findFragmentByTag("measurement");
        mMeasureRecordFragment = getSupportFragmentManager().findFragmentByTag("measureRecord");
        // After a configuration change or process restore, the manager already holds both
        // fragments, and creating new ones here would stack duplicates in the container. Which one
        // is visible is inferred from whether the record fragment is hidden.
        if (mMeasurementFragment != null && mMeasureRecordFragment != null) {
            mCurrentFragment = mMeasureRecordFragment.isHidden() ? mMeasurementFragment : mMeasureRecordFragment;
            changeTab(mCurrentFragment == mMeasurementFragment);
            return;
        }
        mMeasurementFragment = (Fragment) ARouter.getInstance().build("/moduleAppHome/measurementFragment").navigation();
        mMeasureRecordFragment = (Fragment) ARouter.getInstance().build("/moduleAppHome/measureRecordFragment").navigation();
        // commitNow applies the adds synchronously, so both fragments are attached before any tab
        // click can hide or show them. The record fragment is hidden in the same transaction, so
        // it never appears first.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_temperature_content, mMeasureRecordFragment, "measureRecord")
                .hide(mMeasureRecordFragment)
                .add(R.id.fl_temperature_content, mMeasurementFragment, "measurement")
                .commitNow();
        mCurrentFragment = mMeasurementFragment;
        changeTab(true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_temperature_measurement) {
            showFragment(mMeasurementFragment);
            changeTab(true);
        } else if (id == R.id.tv_temperature_record) {
            showFragment(mMeasureRecordFragment);
            changeTab(false);
        }
    }

    private void showFragment(Fragment fragment) {
        // Tapping the tab that is already selected does nothing, so no empty hide/show transaction
        // is committed.
        if (fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(mCurrentFragment).show(fragment).commit();
        mCurrentFragment = fragment;
    }

    /**
     * 选中的页签用主题色，另一个用灰色
     */
    private void changeTab(boolean isMeasurement) {
        // Both labels are updated on every call, so exactly one of them ends up selected and
        // coloured.
        int selected = getResources().getColor(R.color.text_language);
        int normal = getResources().getColor(R.color.temperature_tab_normal);
        tvMeasurement.setTextColor(isMeasurement ? selected : normal);
        tvMeasureRecord.setTextColor(isMeasurement ? normal : selected);
        tvMeasurement.setSelected(isMeasurement);
        tvMeasureRecord.setSelected(!isMeasurement);
    }
}
