/*
 * Shows the school servers a user picks from before logging in, sorted by pinyin, with a side
 * letter index, a search box and pull-to-refresh. onCreate shows a loading dialog, builds the list
 * from the cached group server list, then asks the cache to update and rebuilds the list when that
 * succeeds. Pull-to-refresh and the debug environment switch call the view model, and results
 * arrive as messages on a LiveDataBus channel. Codes 501 and 502 rebuild or disable the list, and
 * 504 opens the login screen. serverEntities is shared by the adapter, the letter index and the
 * search filter, and each reload replaces both it and the adapter.
 */
package com.dj.module.app.login.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.dj.module.app.common.AppConstant;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.cache.CacheHandle;
import com.dj.module.app.common.cache.CacheHelper;
import com.dj.module.app.common.cache.CacheType;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.CeServerEntity;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.dj.module.app.common.util.LottieDialog;
import com.dj.module.app.common.util.PinyinUtils;
import com.dj.module.app.common.widet.ClearEditText;
import com.dj.module.app.common.widet.MyLetterSortView;
import com.dj.module.app.common.widet.PinyinComparator;
import com.dj.module.app.login.R;
import com.dj.module.app.login.ui.adapter.ChooseSchoolAdapter;
import com.dj.module.app.login.viewmodel.ChooseSchoolViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseSchoolActivity extends AppBaseActivity implements View.OnClickListener {

    /**
     * 服务器ListView
     */
    private ListView listView;
    /**
     * 搜索关键字
     */
    private ClearEditText mClearEditText;
    /**
     * 学校列表的适配器
     */
    private ChooseSchoolAdapter mAdapter;
    /**
     * 学校列表数据
     */
    private List<CeServerEntity> serverEntities = new ArrayList<>();
    /**
     * 根据拼音和首字母进行排列
     */
    private PinyinComparator pinyinComparator;
    /**
     * 右侧索引
     */
    private MyLetterSortView right_letter;
    /**
     * 不透明索引
     */
    private TextView tv_mid_letter;
    /**
     * 输入法管理
     */
    private InputMethodManager inputMethodManager;
    /**
     * ViewModel
     */
    public ChooseSchoolViewModel viewModel;
    /**
     * 加载框
     */
    private LottieDialog lottieDialog;
    /**
     * 下拉刷新控件
     */
    private SwipeRefreshLayout srlRefresh;

    /**
     * Debug-only toggle between a hard-coded test base URL and the production one; its label names
     * the environment a tap will switch to.
     */
    private TextView tvSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_chooseschool);
        DataStatics.setDataStatics("select_school_page");
        // The ViewModel is scoped to this activity, so the same instance serves the refresh
        // listener, the switch and the message handlers.
        viewModel = ViewModelProviders.of(this).get(ChooseSchoolViewModel.class);
        // The order matters: the dialog must exist before refreshServer dismisses it. initView
        // must set the comparator, index and ListView that refreshServer uses. setLinstener comes
        // after refreshServer so mAdapter is non-null when the index is first touched.
        lottie();
        initView();
        refreshServer();
        initEven();
        setLinstener();
        // 调用缓存服务器地址接口
        CacheHelper.updateCache(CacheType.GroupServerList, new CacheHandle() {

            @Override
            public void getSuc(BaseCallBean baseCallBean) {
                // Rebuilds the list from the updated cache; the dormitory and failure callbacks do
                // nothing, so on failure the list built at startup stays.
                refreshServer();
            }

            @Override
            public void getDormitorySuc(BaseDormitoryBean baseDormitoryBean) {

            }

            @Override
            public void getFail(Throwable t) {

            }
        });
        ActivityManager.getInstance().removeOtherActivity(this);
    }

    private void lottie() {
        // No dialog is created for a finishing activity, leaving lottieDialog null, which is why
        // every dismiss below checks for null first.
        if (!isFinishing()) {
            lottieDialog = new LottieDialog(this);
            lottieDialog.show();
        }
    }

    protected void initView() {
        pinyinComparator = new PinyinComparator();
        tvSwitch = findViewById(R.id.tv_ChooseSchool_switch);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        srlRefresh = findViewById(R.id.srl_ChooseSchool_swipeRefresh);
        listView = findViewById(R.id.lv_ChooseSchool_recycler);
        mClearEditText = findViewById(R.id.et_ChooseSchool_MsgSearch);
        right_letter = findViewById(R.id.ms_ChooseSchool_RightLetter);
        tv_mid_letter = findViewById(R.id.tv_ChooseSchool_MidLetter);
        right_letter.setTextView(tv_mid_letter);
        //progress颜色
        srlRefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //loading动画颜色
        srlRefresh.setColorSchemeResources(R.color.colorAccent,
                R.color.holo_blue_bright,
                R.color.holo_green_light);
        //刷新监听
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The spinner started by this pull is stopped only by the 501 or 502 handler
                // through stopRefresh.
                viewModel.getGroupServerList();
            }
        });

        tvSwitch.setOnClickListener(this);
        if (AppMgr.debug) {
            tvSwitch.setVisibility(View.VISIBLE);
        } else {
            tvSwitch.setVisibility(View.GONE);
        }
        // The label is chosen by comparing the current DEV_BASE_URL with the fixed test address:
        // when it matches, the button offers the switch to production.
        if (AppConstant.DEV_BASE_URL.equals("http://203.0.113.10:8098")) {
            tvSwitch.setText("切换到生产环境");
        } else {
            tvSwitch.setText("切换到测试环境");
        }
    }

    private void refreshServer() {
        // The cached data is cast to a list of CeServerEntity and sorted in place, so the adapter
        // is built on a list already in pinyin order.
        serverEntities = (List<CeServerEntity>) CacheHelper.getGroupServerList().getData();
        Collections.sort(serverEntities, pinyinComparator);
        if (lottieDialog != null) {
            lottieDialog.dismiss();
        }

        right_letter.setEnabled(true);
        // A fresh adapter shows the whole sorted list; text already in the search box is applied
        // again only when it next changes.
        mAdapter = new ChooseSchoolAdapter(this, serverEntities);
        listView.setAdapter(mAdapter);
    }

    private void initEven() {
        // The observer is tied to this activity's lifecycle, and the handlers switch on
        // messageModel.what; codes not listed are ignored.
        LiveDataBus.get().with("MODULE_APP_LOGIN_CHOOSESCHOOL_EVEN", MessageModel.class).observe(this, messageModel -> {
            switch (messageModel.what) {
                // Same rebuild as refreshServer, plus stopping the pull spinner and showing the
                // index again, since 502 hides it.
                case 501: {
                    stopRefresh();
                    serverEntities = (List<CeServerEntity>) CacheHelper.getGroupServerList().getData();
                    if (lottieDialog != null) {
                        lottieDialog.dismiss();
                    }
                    right_letter.setVisibility(View.VISIBLE);

                    right_letter.setEnabled(true);
                    // 根据a-z进行排序
                    Collections.sort(serverEntities, pinyinComparator);
                    mAdapter = new ChooseSchoolAdapter(this, serverEntities);
                    listView.setAdapter(mAdapter);
                }
                break;
                // On failure obj is shown as the toast text, and the index is disabled and hidden
                // so it cannot be used.
                case 502: {
                    stopRefresh();
                    if (lottieDialog != null) {
                        lottieDialog.dismiss();
                    }
                    Toast.makeText(this, (String) messageModel.obj, Toast.LENGTH_SHORT).show();
                    right_letter.setEnabled(false);
                    right_letter.setVisibility(View.INVISIBLE);
                }
                break;
                // obj is passed to the login route under the "ServerName" key; this handler does
                // not finish the activity.
                case 504: {
                    // 获取服务器，跳转登录界面
                    ARouter.getInstance()
                            .build("/moduleAppLogin/loginActivity")
                            .withString("ServerName", (String) messageModel.obj)
                            .navigation();
                }
                break;
            }
        });
    }

    protected void setLinstener() {
        /** 右侧索引监听 */
        right_letter.setOnTouchingLetterChangedListener(s -> {
            // Only the first character of the touched letter is used. A result of -1 means the
            // adapter found no matching section, and the list is left where it is.
            int position = mAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                listView.setSelection(position);
            }
        });

        mClearEditText.addTextChangedListener(new TextWatcher() {
            /**
             * 当搜索框变化时更新数据
             */
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs on every edit, including deleting back to an empty box, which restores the
                // full list.
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }
        });
    }

    /**
     * 根据搜索框输入内容过滤学校列表
     *
     * @param filterStr 查询字符串
     */
    private void filterData(String filterStr) {
        List<CeServerEntity> filterDateList = new ArrayList<>();

        // Empty input shows serverEntities itself rather than a copy.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = serverEntities;
            try {
                mAdapter.updateListView(filterDateList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            filterDateList.clear();
            for (CeServerEntity ceMsgEntity : serverEntities) {
                String name = ceMsgEntity.getServerName();
                // Entries with a null name never match. A name matches when it contains the input
                // (case-sensitive) or its getFirstSpell result starts with the input as is,
                // lowercased or uppercased. For example, "abc" or "ABC" matches a result of "Abc"
                // through the lowercase or uppercase form.
                if (name != null)
                    if (name.indexOf(filterStr.toString()) != -1
                            || PinyinUtils.getFirstSpell(name)
                            .startsWith(filterStr.toString())
                            || PinyinUtils.getFirstSpell(name).toLowerCase()
                            .startsWith(filterStr.toString())
                            || PinyinUtils.getFirstSpell(name).toUpperCase()
                            .startsWith(filterStr.toString())) {
                        filterDateList.add(ceMsgEntity);
                    }
            }
            // 根据a-z进行排序
            Collections.sort(filterDateList, pinyinComparator);
            // The adapter receives the sorted subset while serverEntities keeps the full list, so
            // clearing the box can restore it.
            mAdapter.updateListView(filterDateList);
        }
    }

    /**
     * 停止下拉刷新方法
     */
    private void stopRefresh() {
        // Checked first so that 501 or 502 results from loads not started by a pull leave the
        // control untouched.
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    private long exitTime = 0L;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog still open when the activity goes away and drops the reference.
        if (lottieDialog != null && lottieDialog.isShowing()) {
            lottieDialog.dismiss();
            lottieDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The switch reassigns the static AppConstant.DEV_BASE_URL, so later requests go to the
        // new environment. Switching to production copies PROD_BASE_URL into it, and the list then
        // reloads through 501 or 502.
        if (v.getId() == R.id.tv_ChooseSchool_switch) {
            if (AppConstant.DEV_BASE_URL.equals("http://203.0.113.10:8098")) {
                tvSwitch.setText("切换到测试环境");
                AppConstant.DEV_BASE_URL = AppConstant.PROD_BASE_URL;
                viewModel.getGroupServerList();
            } else {
                tvSwitch.setText("切换到生产环境");
                AppConstant.DEV_BASE_URL = "http://203.0.113.10:8098";
                viewModel.getGroupServerList();
            }
        }
    }
}
