/*
 * Shows one child's record as a single page inside ChildInfoListActivity's pager. It takes the
 * entity and page position from the arguments and the total page count from the host activity.
 * initData picks a review mode (state 2) or an edit mode (state 1) for guardians, then sets the
 * photo, gender and page counter. The arrow handlers move the host's pager and are kept in range
 * by changeArrowsState. Approving or deleting a child calls the host's initData to reload the
 * list. The public methods that take a View act on clicks, and the fragment reaches the binding
 * through setFragment.
 */
package com.dj.module.app.home.home.modules.parent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.common.base.AppBaseFragment;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.FragmentChildInfoBinding;
import com.dj.module.app.home.home.modules.parent.activity.ChildInfoListActivity;
import com.dj.module.app.home.home.modules.parent.viewmodel.ChildInfoViewModel;
import com.tencent.qcloud.tuicore.component.dialog.TUIKitDialog;

/**
 * 孩子信息fragment
 */
public class ChildInfoFragment extends AppBaseFragment {

    /**
     * fragment绑定的布局
     */
    private FragmentChildInfoBinding mBinding;
    private View view;
    private int mState;
    private ChildInfoListActivity mActivity;
    private ChildInfoEntity mChildInfoEntity;
    /**
     * A snapshot of the host's item count taken in onCreateView. The arrow states and bounds
     * checks use this value, while the page counter in initData reads the count again.
     */
    private int mDataSize;
    private int curPosition;
    private ChildInfoViewModel viewModel;

    public ChildInfoFragment() {
    }

    /**
     * The entity and position also go into the arguments. onCreateView reads both from there, so a
     * recreated fragment shows the same child and page.
     */
    public ChildInfoFragment(ChildInfoEntity childInfoEntity, int position) {
        this.mChildInfoEntity = childInfoEntity;
        this.curPosition = position;
        Bundle args = new Bundle();
        args.putSerializable("entity", childInfoEntity);
        args.putInt("position", position);
        setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mChildInfoEntity = (ChildInfoEntity) getArguments().getSerializable("entity");
        curPosition = getArguments().getInt("position");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_child_info, container, false);
        mBinding.setToolBar(getToolBar());
        mBinding.setFragment(this);
        mBinding.setEntity(mChildInfoEntity);
        View view = mBinding.getRoot();
        viewModel = ViewModelProviders.of(this).get(ChildInfoViewModel.class);
        // The host must be a ChildInfoListActivity; any other host throws ClassCastException here.
        // The host is needed for its data size, its pager and its initData.
        mActivity = (ChildInfoListActivity) getActivity();
        mDataSize = mActivity.getDataSize();
        initView(view);
        initEven();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        changeArrowsState();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initView(View view) {

    }

    /**
     * 加载fragment初始化数据
     */
    private void initData() {
        // The position is zero-based and the counter is shown one-based. For example, the first of
        // three children shows 1/3.
        mBinding.tvPagers.setText((curPosition + 1) + "/" + mActivity.getDataSize());
        mState = mChildInfoEntity.getState();
        // State 2 for a guardian turns on the check flag, and state 1 for a guardian turns on the
        // edit flag. A single state can match only one of them, so at most one flag is true.
        // Non-guardians get neither.
        mBinding.setIsCheck(mState == 2 && mChildInfoEntity.isGuardian());
        mBinding.setIsShowEdit(mState == 1 && mChildInfoEntity.isGuardian());
        // In review mode the photo comes from the check face URL; in every other case it comes
        // from the regular face URL. A blank URL skips loading, and the view keeps whatever image
        // it already has.
        if (mState == 2 && mChildInfoEntity.isGuardian()) {
            String checkFaceUrl = mChildInfoEntity.getCheckFaceUrl();
            if (CollectionUtils.isNotBlack(checkFaceUrl)) {
                Glide.with(this).load(checkFaceUrl).placeholder(R.mipmap.ic_example).into(mBinding.ivChildIcon);
            }
        } else {
            String faceUrl = mChildInfoEntity.getFaceUrl();
            if (CollectionUtils.isNotBlack(faceUrl)) {
                Glide.with(this).load(faceUrl).placeholder(R.mipmap.ic_example).into(mBinding.ivChildIcon);
            }
        }
        // A sex value of 1 selects 男 with man_icon. Every other value, including unexpected codes,
        // falls through to 女 with girl_icon.
        if (mChildInfoEntity.getSex() == 1) {
            mBinding.tvGender.setText("男");
            mBinding.ivGender.setImageResource(R.mipmap.man_icon);
        } else {
            mBinding.tvGender.setText("女");
            mBinding.ivGender.setImageResource(R.mipmap.girl_icon);
        }


    }

    /**
     * 加载fragment的控件动作
     */
    private void initEven() {

    }

    /**
     * This runs from onResume, so it is recomputed each time the page becomes active. For example,
     * with 3 children, position 0 disables left and enables right, and position 2 does the
     * reverse. With a single child both arrows are disabled.
     */
    private void changeArrowsState() {
        if ((curPosition - 1) >= 0) {
            mBinding.ivLeft.setImageResource(R.mipmap.left_icon_clickable);
        } else {
            mBinding.ivLeft.setImageResource(R.mipmap.left_icon_unclickable);

        }
        mBinding.ivLeft.setEnabled((curPosition - 1) >= 0);
        if ((curPosition + 1) < mDataSize) {
            mBinding.ivRight.setImageResource(R.mipmap.right_icon_clickable);
        } else {
            mBinding.ivRight.setImageResource(R.mipmap.right_icon_unclickable);

        }

        mBinding.ivRight.setEnabled((curPosition + 1) < mDataSize);
    }

    public void clickEdit(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ChildInfoEntity", mChildInfoEntity);
        // Sends the entity with type 2 and request code 0x74. The result is delivered to the
        // activity returned by getActivity.
        ARouter.getInstance().build("/moduleAppHome/AddChildInfoActivity").withBundle("bundle", bundle).withInt("type", 2).navigation(getActivity(), 0x74);
    }

    public void clickDelete(View view) {
        showDialog("确定要删除？");
    }

    public void clickQueryCallDuration(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ChildInfoEntity", mChildInfoEntity);
        ARouter.getInstance().build("/moduleAppHome/QueryCallDurationActivity").withBundle("bundle", bundle).navigation();

    }

    public void clickAgree(View view) {
        // Approval asks the host to reload through initData after the server's message is shown,
        // so the list reflects the new state.
        viewModel.checkChild(mChildInfoEntity.getId(), true, new DataCallBack<BaseCallBean>() {
            @Override
            public void onSuccess(BaseCallBean userBean) {
                ToastUtils.showShort(userBean.getMsg());
                mActivity.initData();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShort(msg);

            }
        });
    }

    public void clickReject(View view) {
        // Rejection only shows the server's message. Unlike approval, it does not ask the host to
        // reload.
        viewModel.checkChild(mChildInfoEntity.getId(), false, new DataCallBack<BaseCallBean>() {
            @Override
            public void onSuccess(BaseCallBean userBean) {
                ToastUtils.showShort(userBean.getMsg());
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShort(msg);

            }
        });
    }

    public void clickLeft(View view) {
        // The same bounds as in changeArrowsState are checked again here. This means a click can
        // never move the pager before the first page, even if the arrow's state is out of date.
        if ((curPosition - 1) >= 0) {
            mActivity.getViewPager().setCurrentItem(curPosition - 1);
        }

    }

    public void clickRight(View view) {
        // The check against the mDataSize snapshot keeps the pager from moving past the last page
        // as it was counted when this page was created.
        if ((curPosition + 1) < mDataSize) {
            mActivity.getViewPager().setCurrentItem(curPosition + 1);
        }
    }

    /**
     * The dialog can be dismissed by the back key or by a tap outside it; neither path deletes
     * anything. Only the positive button sends the delete request.
     */
    private void showDialog(String title) {
        new TUIKitDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(title)
                .setDialogWidth(0.75f)
                .setPositiveButton(getString(com.tencent.qcloud.tuikit.tuicontact.R.string.sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loading dialog is shown before the request and dismissed in
                        // onFinish, while a failure shows the server's message as a toast.
                        showLoadingDialog(mActivity);
                        viewModel.deleteChildren(mChildInfoEntity.getId(), new DataCallBack<BaseCallBean>() {
                            @Override
                            public void onSuccess(BaseCallBean userBean) {
                                // On success the host reloads its data so the deleted child's page
                                // can be removed from the pager.
                                mActivity.initData();
                            }

                            @Override
                            public void onFailure(String msg) {
                                ToastUtils.showShort(msg);

                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                                dismissLoadingDialog();
                            }
                        });
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

}
