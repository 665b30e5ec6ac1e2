/*
 * Shows one ChildInfoFragment page per child in a ViewPager, or a no-data panel when the fetched
 * list is empty. onCreate binds the layout, injects the intent extras, creates the view model and
 * then calls initData, which fetches the children and rebuilds the pages through initFragment.
 * initEvent tracks the selected page and wires the toolbar's right button to open the add-child
 * screen for a result. When that screen returns result code 117, initData runs again. mList is the
 * shared state between the fetch callback, initFragment and getDataSize.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityChildInfoListBinding;
import com.dj.module.app.home.home.modules.parent.adapter.ChildInfoViewPageAdapter;
import com.dj.module.app.home.home.modules.parent.fragment.ChildInfoFragment;
import com.dj.module.app.home.home.modules.parent.viewmodel.ChildInfoListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 功  能： 孩子信息列表页面
 */
public class ChildInfoListActivity extends AppBaseActivity {

    private ActivityChildInfoListBinding binding;

    public ChildInfoListViewModel mViewModel;
    /**
     * Index of the page last selected in the pager; only the page-change listener updates it, and
     * it starts at 0.
     */
    private int mCurPosition;
    private CountDownTimer mTimer;
    private ChildInfoEntity mEntity;

    String openid;
    String headImgUrl;
    String phone;

    /**
     * Request code for the add-child screen; onActivityResult needs both this code and result code
     * 117 before it reloads.
     */
    public static final int REQUEST_CODE = 0x74;
    /**
     * Children backing the pager; each successful fetch clears and refills it in place, and
     * initFragment and getDataSize read it.
     */
    private List<ChildInfoEntity> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_child_info_list);
        // Inject must run before openid, headImgUrl or phone are read, because it fills them from
        // the intent extras.
        ARouter.getInstance().inject(this);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);


        mEntity = new ChildInfoEntity();

        // The view model has to exist before initData, which calls it straight away.
        mViewModel = ViewModelProviders.of(this).get(ChildInfoListViewModel.class);
        initData();
        initEvent();
    }

    public void initData() {
        showLoadingDialog();
        mViewModel.getChildrenList(new DataCallBack<List<ChildInfoEntity>>() {
            @Override
            public void onSuccess(List<ChildInfoEntity> childInfoEntities) {
                // Clearing first means a reload after adding a child replaces the old entries
                // instead of appending duplicates.
                mList.clear();
                if (childInfoEntities != null && childInfoEntities.size() > 0) {
                    mList.addAll(childInfoEntities);
                    binding.clNoData.setVisibility(View.GONE);
                } else {
                    binding.clNoData.setVisibility(View.VISIBLE);
                }
                // Runs for an empty result too, so the pager gets an empty adapter and any pages
                // from an earlier load disappear.
                initFragment();
            }

            @Override
            public void onFailure(String message) {
                // On failure mList, the pager and the no-data panel are left exactly as they were.
                ToastUtils.showShort(message);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading dialog is hidden here rather than in onSuccess or onFailure.
                dismissLoadingDialog();
            }
        });
    }

    private void initEvent() {
        binding.vpChildInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        ImageView tv_PublicImg_right = findViewById(R.id.tv_PublicImg_right);
        tv_PublicImg_right.setImageResource(R.mipmap.add_icon);

        getToolBar().setRigthClickListen(new ToolBarHandle.RrigthClickListen() {
            @Override
            public void clickRightBtn(View view) {
                goAddChild();
            }
        });
    }

    private void goAddChild() {
        // Opens the add-child screen with type 1 for a result, so its answer comes back to
        // onActivityResult under REQUEST_CODE.
        ARouter.getInstance().build("/moduleAppHome/AddChildInfoActivity")
                .withInt("type", 1)
                .navigation(ChildInfoListActivity.this, REQUEST_CODE);
    }

    private void testData() {
        mList = new ArrayList<>();
        ChildInfoEntity entity = new ChildInfoEntity();
        entity.setName("123");
        entity.setGradeName("sjflksjf");
        ChildInfoEntity entity1 = new ChildInfoEntity();
        entity1.setName("123");
        entity1.setGradeName("sjflksjf");
        mList.add(entity);
        mList.add(entity1);
        initFragment();
    }

    /**
     * Builds one ChildInfoFragment per child, passing the child's list index, and uses each
     * child's name as the page title. A new adapter replaces the previous one on every call.
     */
    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            ChildInfoEntity entity = mList.get(i);
            fragments.add(new ChildInfoFragment(entity, i));
            tiles.add(entity.getName());
        }
        ChildInfoViewPageAdapter adapter = new ChildInfoViewPageAdapter(getSupportFragmentManager(), tiles, fragments);
        binding.vpChildInfo.setAdapter(adapter);

    }

    /**
     * Exposes the pager for other code, such as the child fragments.
     */
    public ViewPager getViewPager() {
        return binding.vpChildInfo;
    }

    /**
     * Size of the current child list; it is 0 before the first successful fetch or when the fetch
     * returned nothing.
     */
    public int getDataSize() {
        return mList.size();
    }

    /**
     * Does the same navigation as the toolbar button; the View argument is not used.
     */
    public void addChild(View view) {
        goAddChild();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 117 triggers a reload; any other result, such as backing out, leaves
        // the list unchanged.
        if (requestCode == REQUEST_CODE && resultCode == 117) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the timer on destroy when one is set, so it cannot fire against a finished
        // activity.
        if (mTimer != null){
            mTimer.cancel();
        }
    }

}
