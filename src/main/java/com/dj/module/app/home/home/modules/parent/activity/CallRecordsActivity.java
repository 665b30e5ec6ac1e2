/*
 * Hosts the call-records screen: a ViewPager2 with two CallRecordsFragment pages, one for all
 * calls and one for missed calls, and two tab labels above it. Clicking a label only moves the
 * pager. The page-change callback then restyles both labels, so the highlight follows swipes as
 * well as clicks. onCreate must create the data-binding layout before initData and initEvent run,
 * because both use the binding. A result carrying request code 116 and result code 117 rebuilds
 * the pages.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityCallRecordsBinding;
import com.dj.module.app.home.home.modules.parent.adapter.CallRecordsViewPageAdapter;
import com.dj.module.app.home.home.modules.parent.em.AnswerType;
import com.dj.module.app.home.home.modules.parent.fragment.CallRecordsFragment;

import java.util.ArrayList;
import java.util.List;

/***
 * 通话记录主界面
 */
public class CallRecordsActivity extends AppBaseActivity {
    /**
     * Set in onCreate; the page setup, page callback and click handlers all read it, so they must
     * not run before onCreate.
     */
    private ActivityCallRecordsBinding binding;
    private List<ChildInfoEntity> mList = new ArrayList<>();
    private ChildInfoEntity mEntity;
    /**
     * Request code used for the add-child navigation and checked again in onActivityResult.
     */
    public static final int REQUEST_CODE = 116;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(ResUtils.getString(this, "call_records"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_records);
        // Runs ARouter's field injection for this activity.
        ARouter.getInstance().inject(this);
        // Exposes the toolbar and this activity to the data-binding layout as variables.
        binding.setToolBar(getToolBar());
        binding.setActivity(this);

        mEntity = new ChildInfoEntity();
        initData();
        initEvent();
    }

    public void initData() {
        initFragment();
    }

    private void initEvent() {
        binding.vpChildInfo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 is the all-records page: its label gets white text on orange and the
                // missed label gets black on white. Any other position, which here means page 1,
                // swaps the two styles.
                if (position == 0) {
                    binding.tvAllRecords.setTextColor(getResources().getColor(R.color.white));
                    binding.tvAllRecords.setBackgroundResource(R.drawable.shape_semicircle_orange_radius_15);
                    binding.tvMissedRecords.setTextColor(getResources().getColor(R.color.black));
                    binding.tvMissedRecords.setBackgroundResource(R.drawable.shape_angle_rounded_white_radius_15);
                } else {
                    binding.tvAllRecords.setTextColor(getResources().getColor(R.color.black));
                    binding.tvAllRecords.setBackgroundResource(R.drawable.shape_semicircle_white_radius_15);
                    binding.tvMissedRecords.setTextColor(getResources().getColor(R.color.white));
                    binding.tvMissedRecords.setBackgroundResource(R.drawable.shape_angle_rounded_orange_right_radius_15);
                }

            }
        });
    }

    /***
     * 家长跳转到添加子女界面
     */
    private void goAddChild() {
        // Opens the add-child screen with type 1 and waits for a result; the reply arrives in
        // onActivityResult under REQUEST_CODE.
        ARouter.getInstance()
                .build("/moduleAppHome/AddChildInfoActivity")
                .withInt("type", 1)
                .navigation(this, REQUEST_CODE);
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // Order matters: index 0 must be the all-calls fragment and index 1 the missed-call
        // fragment, to match setCurrentItem(0) and setCurrentItem(1) in the click handlers and the
        // position check in the page callback.
        List<Fragment> list = new ArrayList<>();
        list.add(new CallRecordsFragment(AnswerType.ALl));
        list.add(new CallRecordsFragment(AnswerType.MissedCall));
        CallRecordsViewPageAdapter adapter = new CallRecordsViewPageAdapter(this, list);
        // Each call sets a new adapter with new fragment instances, so a repeat call from
        // onActivityResult replaces both pages.
        binding.vpChildInfo.setAdapter(adapter);
    }

    public void clickAllCallRecords(View view) {
        // Only moves the pager; the label colors change in onPageSelected.
        binding.vpChildInfo.setCurrentItem(0);
    }

    public void clickMissedCall(View view) {
        binding.vpChildInfo.setCurrentItem(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other combination is ignored and the pages are left as they
        // are.
        if (requestCode == REQUEST_CODE && resultCode == 117) {
            initData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
