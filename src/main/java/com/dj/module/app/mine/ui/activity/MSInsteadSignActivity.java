/*
 * Manages the saved list of accounts the user can switch to. The list is read through
 * SharePreferenceUtils with a Gson TypeToken, shown in a SlideRecyclerView, and the entry whose
 * user number matches UserMgr is marked. Tapping an entry logs in as that account through
 * ChildLoginViewModel. Swipe-delete asks for confirmation, then removes the entry and writes the
 * shorter list back. The add button opens the login route in child mode and is hidden once ten
 * accounts are saved.
 */
package com.dj.module.app.mine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.SharePreferenceUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.LoginResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.service.RepositoryCallBack;
import com.dj.module.app.common.util.WPopupWindow;
import com.dj.module.app.mine.R;
import com.dj.module.app.mine.databinding.ActivityMsinsteadSignBinding;
import com.dj.module.app.mine.ui.adapter.MSInsteadSignAdapter;
import com.dj.module.app.mine.ui.wigdet.SlideRecyclerView;
import com.dj.module.app.mine.viewmodel.ChildLoginViewModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MSInsteadSignActivity extends AppBaseActivity implements View.OnClickListener {

    private SlideRecyclerView slideRecyclerView;
    private TextView tvAddCount;

    private ActivityMsinsteadSignBinding mBinding;
    /**
     * Passed to the adapter and edited here on delete. If the read yields null, showHook and
     * initSwitchLogin return without acting.
     */
    private List<LoginResponse> loginResponseList;
    private MSInsteadSignAdapter adapter;
    private ChildLoginViewModel viewModel;

    /**
     * Position of the logged-in account in loginResponseList, or -1 until showHook finds a match.
     * The delete listener refuses this position.
     */
    private int loginAccount = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolBar().setTopTitle(getString(R.string.module_app_mine_MSInsteadSign_title));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_msinstead_sign);
        mBinding.setToolBar(getToolBar());
        initView();
        initData();
    }

    private void initView() {
        slideRecyclerView = findViewById(R.id.rv_msInsteadSign);
        tvAddCount = findViewById(R.id.tv_msInsteadSign_addCount);
        tvAddCount.setOnClickListener(this);
    }

    private void initData() {
        loginResponseList = (List<LoginResponse>) SharePreferenceUtils.getObject(AppMgr.application,
                new TypeToken<List<LoginResponse>>() {}.getType());

        // Runs before the adapter exists, because it needs only the list size and the binding.
        isShowInsteadSign();

        // The adapter must exist before showHook runs at the end of this method, since showHook
        // calls adapter.setSelected.
        adapter = new MSInsteadSignAdapter(this, loginResponseList);

        slideRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        slideRecyclerView.setAdapter(adapter);

        //删除子账号
        adapter.setmDeleteClickListener(new MSInsteadSignAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int position) {
                // Checks the current account first, then the main account, so only other
                // sub-accounts reach the confirmation popup.
                if (loginAccount != position) {
                    //主账号不能删除
                    if (loginResponseList.get(position).isMainAccount()) {
                        Toast.makeText(MSInsteadSignActivity.this, "主账号，不能删除", Toast.LENGTH_SHORT).show();
                    } else {
                        isDeleteDialog(position);
                    }
                } else {
                    Toast.makeText(MSInsteadSignActivity.this, "当前登录账号，不能删除", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //登录子账号
        adapter.setmSelectClickListener(new MSInsteadSignAdapter.OnSelectClickLister() {
            @Override
            public void onSelectClick(View view, int position) {
                initSwitchLogin(position);
            }
        });

        //设置选中对号
        showHook();

    }

    /**
     * 登录账号
     */
    private void initSwitchLogin(int position) {
        //请求登录
        //先判断  不能相同账号登录
        if (loginResponseList != null && loginResponseList.get(position).getUserNum() != null) {
            if (!loginResponseList.get(position).getUserNum().equals(UserMgr.getUserNum())) {
                // A new view model is created directly on each tap, not through
                // ViewModelProviders.
                viewModel = new ChildLoginViewModel();
                viewModel.userLogin(loginResponseList.get(position).getUserNum(), loginResponseList.get(position).isMainAccount(), new RepositoryCallBack<BaseCallBean<LoginResponse>>() {
                    @Override
                    public void onFailure(Exception e) {
                        Toast.makeText(MSInsteadSignActivity.this, ResUtils.getString(MSInsteadSignActivity.this,
                                "module_app_home_networkError"), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(BaseCallBean<LoginResponse> response) {
                        // Only status 10000 together with non-null data counts as success. The
                        // home route is requested before the user is saved and UserMgr is
                        // re-initialised.
                        if (response.getStatus() == 10000 && response.getData() != null) {
                            ARouter.getInstance().build("/moduleAppHome/mainActivity").navigation();
                            UserMgr.saveUser(response.getData());
                            UserMgr.initUser(new Handler());
                        } else {
                            if (response.getData() != null) {
                                // A sub-account whose returned data has isLogin 0 gets the
                                // cannot-login dialog. A main account, or any other failure with
                                // data, toasts the server message.
                                if (!loginResponseList.get(position).isMainAccount() && response.getData().getIsLogin() == 0) {
                                    showDiolag();
                                } else {
                                    Toast.makeText(MSInsteadSignActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Failure without data also toasts the server message.
                                Toast.makeText(MSInsteadSignActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
            } else {
                Toast.makeText(this, getString(R.string.module_app_mine_MSInsteadSign_logined), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 在未登录情况下，不能登录提示
     */
    private void showDiolag() {
        // Both buttons only dismiss, so the dialog carries no action.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_msis_cannot_login, null);
        TextView confirm = view.findViewById(R.id.tv_MSIS_confirm);
        TextView cancel = view.findViewById(R.id.tv_MSIS_cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        dialog.show();

    }

    /**
     * 删除提示
     */
    private void isDeleteDialog(final int position) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_msis_delete, null);
        final WPopupWindow popupWindow = new WPopupWindow(contentView);
        // The popup is anchored at the bottom of the activity's content root.
        popupWindow.showAtLocation(getContentView(this), Gravity.BOTTOM, 0, 0);

        contentView.findViewById(R.id.tv_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps on confirm: remove the entry, re-mark the current account, close the open
                // swipe menu, persist, then refresh the add button. For example, with [A, B, C]
                // and C logged in (loginAccount 2), deleting B at position 1 leaves [A, C], and
                // showHook sets loginAccount to 1.
                loginResponseList.remove(position);
                showHook();
                slideRecyclerView.closeMenu();
                SharePreferenceUtils.putObject(AppMgr.application, loginResponseList,
                        new TypeToken<List<LoginResponse>>() {}.getType());
                isShowInsteadSign();
                popupWindow.dismiss();
            }
        });

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Returns the first child of android.R.id.content, which is the root view set by
     * setContentView, here the data-binding root.
     */
    private static View getContentView(Activity activity) {
        return ((FrameLayout) ((ViewGroup) activity.getWindow().getDecorView())
                .findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_msInsteadSign_addCount == id) {
            // Opens the login route with the int extra isChildLogin set to 1.
            ARouter.getInstance().build("/moduleAppLogin/loginActivity")
                    .withInt("isChildLogin", 1)
                    .navigation();
        }
    }

    /**
     * 显示选择号
     */
    private void showHook() {
        // A null list leaves loginAccount and the adapter selection unchanged.
        if (loginResponseList == null) {
            return;
        }
        for (int i=0; i < loginResponseList.size(); i++){
            // Stops at the first entry whose user number equals the current one. If none match,
            // loginAccount keeps its old value.
            if (loginResponseList.get(i).getUserNum().equals(UserMgr.getUserNum())){
                loginAccount = i;
                adapter.setSelected(i);
                break;
            }
        }
    }

    /**
     * 代操作账号达到10个后,隐藏添加按钮
     */
    private void isShowInsteadSign() {
        // The threshold is size > 9: with 10 accounts the button is hidden, with 9 it stays
        // visible, and a list CollectionUtils treats as blank also shows it.
        if (CollectionUtils.listIsNotBlank(loginResponseList)) {
            if (loginResponseList.size() > 9) {
                // This is the same view as tvAddCount, reached through the binding.
                mBinding.tvMsInsteadSignAddCount.setVisibility(View.GONE);
            } else {
                mBinding.tvMsInsteadSignAddCount.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.tvMsInsteadSignAddCount.setVisibility(View.VISIBLE);
        }
    }

}
