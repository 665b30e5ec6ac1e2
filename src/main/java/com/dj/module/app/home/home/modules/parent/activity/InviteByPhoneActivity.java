/*
 * Shows a vertical list of child-info rows. onCreate inflates the layout, lets ARouter fill phone
 * from the intent, and links the toolbar and this activity to the layout. It also obtains a
 * ChildInfoListViewModel, then runs initData and initEvent. initEvent builds six sample
 * ChildInfoEntity rows and hands that list to a FriendsAndRelativesAdapter behind a vertical
 * LinearLayoutManager. A result of 117 for request 116 calls initData again.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityInviteByPhoneBinding;
import com.dj.module.app.home.home.modules.parent.adapter.FriendsAndRelativesAdapter;
import com.dj.module.app.home.home.modules.parent.viewmodel.ChildInfoListViewModel;

import java.util.ArrayList;
import java.util.List;

public class InviteByPhoneActivity extends AppBaseActivity {
    /**
     * Paired with result code 117 in onActivityResult.
     */
    public static final int REQUEST_CODE = 116;
    private ActivityInviteByPhoneBinding binding;
    /**
     * testData replaces this list object rather than filling it.
     */
    private List<ChildInfoEntity> mList = new ArrayList<>();
    public ChildInfoListViewModel mViewModel;

    @Autowired
    String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_by_phone);
        // Injection runs before initData and initEvent, so phone is already set when they run.
        ARouter.getInstance().inject(this);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);
        // ViewModelProviders.of(this) scopes the view model to this activity, so it outlives
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(ChildInfoListViewModel.class);
        initData();
        initEvent();


    }

    public  void initData(){}
    private void initEvent() {
        // testData must run before the adapter receives mList, because it swaps in a new list
        // object; the adapter then gets the six-entry list.
        testData();

        FriendsAndRelativesAdapter friendsAndRelativesAdapter = new FriendsAndRelativesAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvRelationship.setLayoutManager(layoutManager);
        binding.rvRelationship.setAdapter(friendsAndRelativesAdapter);
        // The adapter shows mList as built by testData: six rows.
        friendsAndRelativesAdapter.setNewInstance(mList);


    }
    //test----
    private void testData() {
        // Replaces the field's initial empty list with a new one.
        mList = new ArrayList<>();
        ChildInfoEntity deviceListBean = new ChildInfoEntity();
        deviceListBean.setName("123");
        deviceListBean.setGradeName("sjflksjf");

        ChildInfoEntity deviceListBean1 = new ChildInfoEntity();
        deviceListBean1.setName("123");
        deviceListBean1.setGradeName("sjflksjf");

        ChildInfoEntity deviceListBean2 = new ChildInfoEntity();
        deviceListBean2.setName("123");
        deviceListBean2.setGradeName("sjflksjf");

        ChildInfoEntity deviceListBean3 = new ChildInfoEntity();
        deviceListBean3.setName("123");
        deviceListBean3.setGradeName("sjflksjf");

        ChildInfoEntity deviceListBean4 = new ChildInfoEntity();
        deviceListBean4.setName("123");
        deviceListBean4.setGradeName("sjflksjf");

        ChildInfoEntity deviceListBean5 = new ChildInfoEntity();
        deviceListBean5.setName("123");
        deviceListBean5.setGradeName("sjflksjf");

        // Rows appear in the order they are added here.
        mList.add(deviceListBean);
        mList.add(deviceListBean1);
        mList.add(deviceListBean2);
        mList.add(deviceListBean3);
        mList.add(deviceListBean4);
        mList.add(deviceListBean5);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 116 with result 117 triggers initData.
        if (requestCode == REQUEST_CODE && resultCode == 117) {
            initData();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Takes a View so the layout can bind it as a click handler.
     */
    public void clickSubmitBtn(View view) {
    }
}
