/*
 * Shows the friends-and-relatives screen, made of a vertical care list and a four-column relation
 * grid, plus invite-by-phone and exit buttons. onCreate binds the layout, injects the phone extra,
 * creates the view model, then calls initData and initEvent. initEvent fills mList through
 * testData and hands that same list to both adapters. The two buttons share onClick, which shows a
 * toast for each. A result with REQUEST_CODE and result code 117 calls initData again.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityFriendsAndRelativeBinding;
import com.dj.module.app.home.home.modules.parent.adapter.FriendsAndRelativesAdapter;
import com.dj.module.app.home.home.modules.parent.adapter.RelationListAdapter;
import com.dj.module.app.home.home.modules.parent.viewmodel.ChildInfoListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 功  能： 亲友团 界面
 */
public class FriendsAndRelativesActivity extends AppBaseActivity implements View.OnClickListener {

    private ActivityFriendsAndRelativeBinding binding;

    public ChildInfoListViewModel mViewModel;

    String phone;

    /**
     * onActivityResult matches this together with result code 117 before calling initData.
     */
    public static final int REQUEST_CODE = 0x74;
    /**
     * testData replaces this list before either adapter receives it, so both adapters end up
     * sharing one six-entry list object.
     */
    private List<ChildInfoEntity> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends_and_relative);
        ARouter.getInstance().inject(this);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);

        mViewModel = ViewModelProviders.of(this).get(ChildInfoListViewModel.class);
        initData();
        initEvent();
    }

    private void initEvent() {
        binding.btnInviteByPhone.setOnClickListener(this);
        binding.btnExit.setOnClickListener(this);

        // Must run before the adapters get mList, because testData assigns a new list object; an
        // adapter given the list earlier would keep the old empty one.
        testData();

        FriendsAndRelativesAdapter friendsAndRelativesAdapter = new FriendsAndRelativesAdapter();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        binding.rvCareList.setLayoutManager(layoutManager1);
        binding.rvCareList.setAdapter(friendsAndRelativesAdapter);
        friendsAndRelativesAdapter.setNewInstance(mList);


        // The grid has 4 spans. Positions 1 to 14 take a full row each, and every other position
        // takes one span. So position 0 shares a row with nothing before it, position 5 fills a
        // row alone, and positions 15 to 18 share one row.
        GridLayoutManager relationListLayoutManager = new GridLayoutManager(this, 4);
        relationListLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (i >= 1 && i <= 14) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });

        RelationListAdapter relationListAdapter = new RelationListAdapter();
        binding.rvRelationList.setLayoutManager(relationListLayoutManager);
        binding.rvRelationList.setAdapter(relationListAdapter);
        // Receives the same list object as the care list, so a change to mList shows in both once
        // they are notified.
        relationListAdapter.setNewInstance(mList);
    }

    private void testData() {
        mList = new ArrayList<>();
        ChildInfoEntity entity = new ChildInfoEntity();
        entity.setName("123");
        entity.setGradeName("sjflksjf");
        ChildInfoEntity entity1 = new ChildInfoEntity();
        entity1.setName("123");
        entity1.setGradeName("sjflksjf");

        ChildInfoEntity entity2 = new ChildInfoEntity();
        entity2.setName("123");
        entity2.setGradeName("sjflksjf");
        ChildInfoEntity entity3 = new ChildInfoEntity();
        entity3.setName("123");
        entity3.setGradeName("sjflksjf");
        ChildInfoEntity entity4 = new ChildInfoEntity();
        entity4.setName("123");
        entity4.setGradeName("sjflksjf");
        ChildInfoEntity entity5 = new ChildInfoEntity();
        entity5.setName("123");
        entity5.setGradeName("sjflksjf");

        mList.add(entity);
        mList.add(entity1);
        mList.add(entity2);
        mList.add(entity3);
        mList.add(entity4);
        mList.add(entity5);
    }

    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 117 under REQUEST_CODE calls initData; any other result is ignored.
        if (requestCode == REQUEST_CODE && resultCode == 117) {
            initData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Both buttons registered in initEvent share this listener and are told apart by view id;
        // any other id does nothing.
        int viewId = view.getId();
        if (R.id.btn_invite_by_phone == viewId) {
            ToastUtils.showShort("手机邀请");
        } else if (R.id.btn_exit == viewId) {
            ToastUtils.showShort("退出亲友团");
        }
    }
}
