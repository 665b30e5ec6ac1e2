package com.dj.module.app.home.home.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.common.module.database.db.entity.TemperatureHostEntity;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.ProgressImageView;
import com.common.module.util.util.SharePreferenceUtils;
import com.common.module.util.util.StringUtils;
import com.dj.module.app.common.base.AppBaseFragment;
import com.dj.module.app.common.cache.CacheHelper;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.em.RoleType;
import com.dj.module.app.common.eventbus.MessageEvent;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.modules.main.util.RequestUtil;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.retrofit.model.GetMenuResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.util.LocalH5Model;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityHomeRecycleviewBinding;
import com.dj.module.app.home.home.modules.parent.wechat.QueryUnreadMsg;
import com.dj.module.app.home.home.ui.adapter.HomeRecycleViewAdapter;
import com.dj.module.app.home.home.viewmodel.HomeRecycleViewViewModel;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;
import com.facebook.stetho.common.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 主页
 */

public class HomeRecycleViewFragment extends AppBaseFragment {

    private ActivityHomeRecycleviewBinding mBinding;
    private HomeRecycleViewViewModel viewModel;
    private List<GetMenuResponse> getMenuResponseList;//菜单列表

    /**
     * 未读消息数量
     */
    private long mUnRead;
    private QueryUnreadMsg mQueryUnreadMsg;


    private SwipeRefreshLayout srlHomeRecycleRefresh;
    private ImageView imageView;
    private RecyclerView rvHome;

    private boolean isBackFromPay = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (UserMgr.getGroupName() != null) {
            getToolBar().setTopTitle(UserMgr.getGroupName());
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_home_recycleview, container, false);
        mBinding.setToolBar(getToolBar());
        View view = mBinding.getRoot();
        viewModel = ViewModelProviders.of(this).get(HomeRecycleViewViewModel.class);
        initView(view);
        initEven();
        refreshMenu();
        RequestUtil.updateMenus(getActivity(), false, new RequestUtil.RequestHandle() {
            @Override
            public void updateComplete(boolean success) {
                if (success) {
                    refreshMenu();
                }
            }
        });
        initData();
        return view;
    }

    //===================================================================
    //                         Life Cycle
    //===================================================================

    @Override
    public void onResume() {
        super.onResume();
        DataStatics.setDataStatics("home_page");
        if (isBackFromPay) {
            isBackFromPay = false;
            if (RoleType.Parent == AppMgr.getRoleType()) {
                viewModel.getChildrenList(null);
            }
        }

        mQueryUnreadMsg = new QueryUnreadMsg();
        mQueryUnreadMsg.registerListener(new DataCallBack<Long>() {
            @Override
            public void onSuccess(Long data) {
                mUnRead = data;
                refreshMenu();
            }

            @Override
            public void onFailure(String error) {

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        mQueryUnreadMsg.unRegister();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    //===================================================================
    //                         Processing operations
    //===================================================================

    /**
     * 刷新菜单
     */
    private void refreshMenu() {
        getMenuResponseList = (List<GetMenuResponse>) CacheHelper.getHomeMenu().getData();

        for (int i = 0; i < getMenuResponseList.size(); i++) {
            GetMenuResponse menuResponse = getMenuResponseList.get(i);

            if (menuResponse != null) {
                List<GetMenuResponse.SubmenuBean> submenuBeanList = getMenuResponseList.get(i).getSubmenu();
                if (!CollectionUtils.listIsNotBlank(submenuBeanList)) {
                } else {
                    for (int j = 0; j < submenuBeanList.size(); j++) {
                        GetMenuResponse.SubmenuBean submenuBean = submenuBeanList.get(j);
                        if (submenuBean != null && submenuBean.getSubmenuPath() != null) {
                            String path = submenuBean.getSubmenuPath();
                            String[] split = path.split(":");
                            if (split.length > 1) {
                                if ("intent".equals(split[0])) {

                                    if ("campusCommunication".equals(split[1])) {
                                        submenuBean.setUnReadCount(mUnRead);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        initList();

        AppMgr.isHasReceipt = false;
        for (int i = 0; i < getMenuResponseList.size(); i++) {
            List<GetMenuResponse.SubmenuBean> submenuBeanList = getMenuResponseList.get(i).getSubmenu();
            if (!CollectionUtils.listIsNotBlank(submenuBeanList)) {
            } else {
                for (int j = 0; j < submenuBeanList.size(); j++) {
                    String mParaSmall = submenuBeanList.get(j).getSubmenuPath();
                    if (CollectionUtils.isNotBlack(mParaSmall)) {

                        String path = mParaSmall;
                        String[] split = path.split(":");
                        if (split.length > 1) {
                            if ("intent".equals(split[0])) {

                                if ("receipt".equals(split[1])) {

                                    AppMgr.isHasReceipt = true;
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    private void initView(View view) {
        TextView tvBack = view.findViewById(R.id.tv_PublicTitle_back);
        TextView tvRight = view.findViewById(R.id.tv_PublicTitle_right);
        tvBack.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        srlHomeRecycleRefresh = view.findViewById(R.id.srl_homeRecycleView_swipeRefresh);
        imageView = view.findViewById(R.id.iv_homeRecycleViewe_carousel);
        rvHome = view.findViewById(R.id.rv_homeRecycleView_recyclerView);
        imageView.setFocusable(true);
        imageView.setFocusableInTouchMode(true);
        imageView.requestFocus();
        if (AppMgr.getRoleType() == RoleType.Parent) {
            imageView.setImageResource(R.mipmap.home_banner_parent);

        }
        srlHomeRecycleRefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srlHomeRecycleRefresh.setColorSchemeResources(R.color.colorAccent, R.color.holo_blue_bright, R.color.holo_green_light);
        srlHomeRecycleRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getMenu();
            }
        });

        rvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ?
                        0 : recyclerView.getChildAt(0).getTop();
                srlHomeRecycleRefresh.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
    }

    private void initData() {
        if (RoleType.Parent == AppMgr.getRoleType()) {
            viewModel.getChildrenList(null);
        }
    }

    private void initEven() {
        LiveDataBus.get().with("MODULE_APP_HOME_HOME_EVEN", MessageModel.class).observe(getViewLifecycleOwner(), messageModel -> {
            switch (messageModel.what) {
                case 1001:
                    stopRefresh();
                    refreshMenu();
                    break;
                case 1002:
                    stopRefresh();
                    break;
                case 1003:
                    try {
                        final GetMenuResponse.SubmenuBean submenuBean = (GetMenuResponse.SubmenuBean) messageModel.obj;
                        final ProgressImageView progressImage = (ProgressImageView) messageModel.params;

                        if (submenuBean != null) {

                            String path = submenuBean.getSubmenuPath();
                            String[] split = path.split(":");
                            if (split.length > 0) {
                                if ("intent".equals(split[0])) {
                                    if ("class_sign".equals(split[1])) {
                                        intentPermission("/moduleAppHome/classSignActivity");
                                    }  else if ("timetable".equals(split[1])) {
                                        ARouter.getInstance().build("/moduleAppHome/timetableActivity").navigation();
                                    } else if ("dormitory_attendance".equals(split[1])) {
                                        LiveDataBus.get().with("MODULE_APP_DORMITORYSIGN_MAPSDK_EVEN").postValue(new MessageModel(1056));
                                        intentDormitoryPermission("/moduleAppHome/dormitorySignActivity");
                                    } else if ("history_sign".equals(split[1])) {
                                        ARouter.getInstance().build("/modukeAppHome/classAttendanceActivity").navigation();
                                    } else if ("history_dormitory_attendance".equals(split[1])) {
                                        ARouter.getInstance().build("/modukeAppHome/dormitoryAttendanceActivity").navigation();
                                    } else if ("dormitory_qr_code".equals(split[1])) {
                                        ARouter.getInstance().build("/modukeAppHome/dormitoryQRCodeActivity").navigation();
                                    }else if ("dormitory_leave".equals(split[1])) {
                                        ARouter.getInstance().build("/moduleAppHome/leaveManagementActivity").navigation();

                                    } else if ("upload_head_pic".equals(split[1])) {
                                        ARouter.getInstance().build("/moduleAppHome/uploadAvatarActivity").navigation();
                                    } else if ("phone_pay".equals(split[1])) {
                                        if (!SharePreferenceUtils.contains(getActivity(), "ShowPhonePay")) {
                                            SharePreferenceUtils.put(getActivity(), "ShowPhonePay", "ShowPhonePay");
                                            isShowPhonePay();
                                        } else {
                                            ARouter.getInstance().build("/moduleAppHome/phonePayActivity").withString("payName",submenuBean.getSubmenuName()).withString("payUrl",submenuBean.getSubmenuIconName()).navigation();
                                        }
                                    } else if ("measure_temperature".equals(split[1])) {
                                        TemperatureHostEntity temperatureHostEntity = new TemperatureHostEntity();
                                        temperatureHostEntity.setApiDomain(submenuBean.getApiDomain());
                                        temperatureHostEntity.setApiIp(submenuBean.getApiIp());
                                        temperatureHostEntity.setApiPort(submenuBean.getApiPort());
                                        temperatureHostEntity.setBusinessSystem(submenuBean.getBusinessSystem());
                                        SharePreferenceUtils.putObject(getActivity(),temperatureHostEntity);
                                        ARouter.getInstance().build("/moduleAppHome/temperatureActivity").navigation();
                                    } else if ("health_psq".equals(split[1])) {

                                        TemperatureHostEntity temperatureHostEntity = new TemperatureHostEntity();
                                        temperatureHostEntity.setApiDomain(submenuBean.getApiDomain());
                                        temperatureHostEntity.setApiIp(submenuBean.getApiIp());
                                        temperatureHostEntity.setApiPort(submenuBean.getApiPort());
                                        temperatureHostEntity.setBusinessSystem(submenuBean.getBusinessSystem());
                                        SharePreferenceUtils.putObject(getActivity(),temperatureHostEntity);

                                        ARouter.getInstance().build("/moduleAppHome/healthPsqActivity").navigation();
                                    } else if ("health_qrcode".equals(split[1])) {

                                        ARouter.getInstance().build("/moduleAppHome/HealthQrCodeActivity").navigation();
                                    }else if ("receipt".equals(split[1])) {

                                        ARouter.getInstance().build("/moduleAppHome/SingleReceiptActivity").navigation();
                                    }else if ("campusCommunication".equals(split[1])) {

                                        ARouter.getInstance().build("/moduleApp/chatActivity").navigation();
                                    }else if ("friendsAndRelatives".equals(split[1])) {
                                        ARouter.getInstance().build("/moduleAppHome/FriendsAndRelativesActivity").navigation();
                                    }else if ("callRecords".equals(split[1])) {
                                        //通话记录
                                        ARouter.getInstance().build("/moduleAppHome/CallRecordsActivity").navigation();
                                    }else if ("paymentRecords".equals(split[1])) {
                                        //缴费记录
                                        ARouter.getInstance().build("/moduleAppHome/PaymentRecordsActivity").navigation();
                                    } else if ("childInformation".equals(split[1])) {
                                        ARouter.getInstance().build("/moduleAppHome/ChildInfoListActivity").navigation();
                                    }
                                } else if ("http".equals(split[0]) || "https".equals(split[0])) {
                                    BaseWebviewActivity.navigation(submenuBean.getSubmenuName(), submenuBean.getSubmenuPath());
                                } else if ("remoteH5".equals(split[0])) {
                                    String url = submenuBean.getSubmenuPath().substring(9);
                                    String h5Params = LocalH5Model.formatH5Params(url,getContext());
                                    String dataStatics = LocalH5Model.getJsonStr(h5Params);

                                    BaseWebviewActivity.navigationRemoteH5(submenuBean.getSubmenuName(), h5Params,dataStatics);
                                } else if ("browserH5".equals(split[0])) {
                                    String url = submenuBean.getSubmenuPath().substring(10);
                                    Map<String, String> params = new HashMap<>();
                                    params.put("token", UserMgr.getToken());
                                    String urlParams = LocalH5Model.formatH5appPaymentParams(url, params);
                                    openBrowser(getActivity(), urlParams);
                                } else if ("localH5".equals(split[0])) {

                                    final String url = submenuBean.getSubmenuPath().substring(8);
                                    //获取网址请求参数
                                    Map<String, String> params = StringUtils.getUrlParams(url);
                                    if (params == null || params.values().size() <= 0) {
                                        break;
                                    }

                                    String moduleName = params.get("ModuleName");
                                    if(moduleName != null){
                                        String moduleIndexFilePath = LocalH5Model.getModuleIndexFilePath(moduleName, getContext());
                                        if(moduleIndexFilePath != null){
                                            String dataStatics = LocalH5Model.getJsonStr(url);
                                            String h5Url = LocalH5Model.formatH5Params(moduleIndexFilePath,getContext());

                                            BaseWebviewActivity.navigationLocalH5(submenuBean.getSubmenuName(),h5Url,moduleName,dataStatics);
                                            break;
                                        }


                                        String downloadUrl = params.get("DownloadUrl");
                                        if(downloadUrl != null){
                                            Context context = getContext();
                                            String version = params.get("Version");
                                            LocalH5Model.downloadNewModule(downloadUrl,context,moduleName,version == null?"":version,new LocalH5Model.LocalH5ModelHandle(){

                                                @Override
                                                public void downloadComplete(boolean success) {
                                                    if(success){
                                                        String moduleIndexFilePath = LocalH5Model.getModuleIndexFilePath(moduleName, getContext());
                                                        if(moduleIndexFilePath != null){
                                                            String dataStatics = LocalH5Model.getJsonStr(url);
                                                            String h5Url = LocalH5Model.formatH5Params(moduleIndexFilePath,getContext());
                                                            BaseWebviewActivity.navigationLocalH5(submenuBean.getSubmenuName(),h5Url,moduleName,dataStatics);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onProgress(int progress) {
                                                    progressImage.setProgress(progress);
                                                    if (100 == progress) {
                                                        progressImage.setProgress(0);
                                                    }
                                                }
                                            });
                                        }

                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        });
    }

    public void initList() {
        if (getMenuResponseList == null || getActivity() == null) {
            return;
        }
        HomeRecycleViewAdapter homeRecycleViewAdapter = new HomeRecycleViewAdapter(AppMgr.application, getMenuResponseList);
        rvHome.setLayoutManager(new GridLayoutManager(getActivity(),4));
        rvHome.setAdapter(homeRecycleViewAdapter);
    }

    /**
     * 提示是否查看手机充值
     */
    private void isShowPhonePay() {
        final AlertDialog mDialog = new AlertDialog.Builder(getActivity()).create();
        mDialog.setCancelable(true);
        View view = View.inflate(getActivity(), R.layout.home_phonepay_dialog, null);
        TextView tvHome_phonePay_cancel = view.findViewById(R.id.tv_home_phonePay_cancel);
        TextView tvHome_phonePay_recharge = view.findViewById(R.id.tv_home_phonePay_recharge);
        tvHome_phonePay_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseWebviewActivity.navigation("手机充值","http://phonepay.example:8081/h5_cz/index.html?appid=YOUR_APP_ID");
                DataStatics.setDataStatics("phone_pay_confirm");
                mDialog.dismiss();
            }
        });
        tvHome_phonePay_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataStatics.setDataStatics("phone_pay_cancel");
                mDialog.dismiss();
            }
        });
        //取消监听
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                DataStatics.setDataStatics("phone_pay_cancel");
            }
        });
        mDialog.setView(view);
        mDialog.show();
    }

    /**
     * 页面跳转
     */
    private void intentPermission(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    // 页面跳转
    private void intentDormitoryPermission(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 权限判断
     *
     * @param writeStorage
     * @param fineLocation
     * @param coarseLocation
     * @param path
     */
    private void checkPermission(int writeStorage, int fineLocation, int coarseLocation, String path, int REQUEST_CODE) {
        if (writeStorage == PackageManager.PERMISSION_GRANTED && fineLocation == PackageManager.PERMISSION_GRANTED && coarseLocation == PackageManager.PERMISSION_GRANTED) {
            ARouter.getInstance().build(path).navigation();
        } else {
            //没有权限就去申请
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            }, REQUEST_CODE);

        }
    }


    /**
     * Android10权限判断
     *
     * @param writeStorage
     * @param fineLocation
     * @param coarseLocation
     */
    private void checkPermissionAndroidQ(int writeStorage, int fineLocation, int coarseLocation, int backgroundLocation, String path, int REQUEST_CODE) {
        if (writeStorage == PackageManager.PERMISSION_GRANTED && fineLocation == PackageManager.PERMISSION_GRANTED
                && coarseLocation == PackageManager.PERMISSION_GRANTED && backgroundLocation == PackageManager.PERMISSION_GRANTED) {
            ARouter.getInstance().build(path).navigation();
        } else {
            //没有权限就去申请
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            }, REQUEST_CODE);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    //*************************************************************Other**********************************************************************/

    /**
     * 隐藏刷新组件
     */
    private void stopRefresh() {
        if (srlHomeRecycleRefresh.isRefreshing()) {
            srlHomeRecycleRefresh.setRefreshing(false);
        }
    }

    public void openBrowser(Context context, String url) {
        isBackFromPay = true;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            LogUtil.d("tester = " + intent.resolveActivity(context.getPackageManager()).getClassName());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtils.showShort("链接错误或无浏览器");
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        MessageEvent.EventType eventType = event.getEventType();
        switch (eventType) {
            case RefreshUnreadMsgCount:
                break;
            default:
                break;
        }
    }
}
