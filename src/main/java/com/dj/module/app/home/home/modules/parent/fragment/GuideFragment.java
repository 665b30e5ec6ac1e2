/*
 * Shows one image page of a guide held by a GuideDialog pager. The image resource and page
 * position come from the arguments, and the page count comes from the dialog. next moves the
 * dialog's pager forward, while skip and finish close the dialog. On each resume, changeUi tells
 * the binding whether this is the last page.
 */
package com.dj.module.app.home.home.modules.parent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.dj.module.app.common.base.AppBaseFragment;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.FragmentGuideBinding;
import com.dj.module.app.home.home.modules.parent.dialog.GuideDialog;

/**
 * 引导页fragment
 */
public class GuideFragment extends AppBaseFragment {

    /**
     * fragment绑定的布局
     */
    private FragmentGuideBinding mBinding;
    private FragmentActivity mActivity;
    private int mDataSize;
    private int curPosition;
    private int mMipmap;
    /**
     * The dialog is passed only through the constructor and is not stored in the arguments, so a
     * recreated instance has none.
     */
    private GuideDialog mDialog;

    public GuideFragment() {
    }

    public GuideFragment(int mipmap, int position, GuideDialog dialog) {
        this.mMipmap=mipmap;
        this.curPosition=position;
        this.mDialog=dialog;
        Bundle args = new Bundle();
        args.putInt("mipmap", mipmap);
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide, container, false);
        mBinding.setFragment(this);
        View view = mBinding.getRoot();
        // Reading from the arguments lets a recreated instance show the same image and position
        // even though its fields start empty.
        mMipmap=getArguments().getInt("mipmap");
        curPosition=getArguments().getInt("position");
        // A page the system restored has no dialog: the guide closed with the old activity.
        mDataSize=mDialog == null ? 0 : mDialog.getDataSize();
        initView(view);
        initEven();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();

        changeUi();
    }
    private void initView(View view) {
        mBinding.ivGuidePic.setImageResource(mMipmap);
    }

    /**
     * 加载fragment初始化数据
     */
    private void initData() {
    }

    /**
     * 加载fragment的控件动作
     */
    private void initEven() {

    }

    public void next(View view) {
        // Moves only while a later page exists. For example, with 3 pages, position 0 goes to 1
        // and position 2 stays put.
        if ((curPosition+1)<mDataSize){
            mDialog.getViewPager().setCurrentItem(curPosition+1);
        }
    }

    public void skip(View view) {
        mDialog.cancel();


    }
    public void finish(View view) {
        mDialog.cancel();

    }

    private void changeUi(){
        // This flag is true on the last page. With 3 pages, position 2 gives 3 >= 3, so it is
        // true. When mDataSize is 0, every page is flagged.
        mBinding.setIsFinish((curPosition+1)>=mDataSize);
    }
}
