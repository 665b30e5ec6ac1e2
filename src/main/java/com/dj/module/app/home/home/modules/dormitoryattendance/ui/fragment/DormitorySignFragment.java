/*
 * Runs the dormitory check-in screen: it inflates a data-bound layout, asks the activity-scoped
 * DormitorySignViewModel for the sign state and an ad, and reacts to results that arrive as
 * MessageModel events on LiveDataBus channels, nearly all funnelled into dealEvent by their what
 * code. A state result decides whether the top area shows a Baidu map reverse-geocoded to the
 * returned coordinates or a plain sign-time prompt, and whether the sign button is enabled.
 * Tapping the button asks for location permission, checks device access, then either signs at once
 * or goes through face verification or face entry in RegisterAndRecognizeActivity1. Fields such as
 * dormitoryStateResponse, signStatus, isUploadphoto and userid carry state between these
 * asynchronous steps.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.arcsoft.imageutil.ArcSoftImageFormat;
import com.arcsoft.imageutil.ArcSoftImageUtil;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.BitmapUtil;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.L;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.SharePreferenceUtils;
import com.common.module.util.util.StringUtils;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.AppConstant;
import com.dj.module.app.common.base.AppBaseFragment;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.AdResponse;
import com.dj.module.app.common.network.retrofit.model.DormitoryStateResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.PhotoResponse;
import com.dj.module.app.common.util.SysSettingUtils;
import com.dj.module.app.common.util.ToastUtil;
import com.dj.module.app.face.alive.activity.RegisterAndRecognizeActivity1;
import com.dj.module.app.face.alive.faceserver.FaceServer;
import com.dj.module.app.face.utils.FaceUtil;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.FragmentHomeDormitorySignBinding;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgr;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgrPermissionHandle;
import com.dj.module.app.home.home.modules.classsign.ui.wigdet.AlertDialogShowUtil;
import com.dj.module.app.home.home.modules.dormitoryattendance.bean.DormitorySignStatus;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitorySignActivity;
import com.dj.module.app.home.home.modules.dormitoryattendance.util.MapLocationUtils;
import com.dj.module.app.home.home.modules.dormitoryattendance.util.NoShowMapUtils;
import com.dj.module.app.home.home.modules.dormitoryattendance.util.SynchronizePhotoDialog;
import com.dj.module.app.home.home.modules.dormitoryattendance.viewmodel.DormitorySignViewModel;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;
import com.dj.module.sdk.terminal.entity.DJTerminalEntity;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 宿舍签到
 */
public class DormitorySignFragment extends AppBaseFragment implements OnGetGeoCoderResultListener {
    /**
     * Cached in onCreateView; Detector, checkSoFile, activeEngine and the preference write in
     * dealEvent read it, so they need onCreateView to have run first.
     */
    private FragmentActivity mActivity;
    private FragmentHomeDormitorySignBinding binding;
    /**
     * Holds the single top item; both dormitorySignMapView and dormitorySignPromptView clear it
     * before adding, so it never has more than one child.
     */
    private LinearLayout llTopView;

    /**
     * Rebuilt on every map redraw with the new map, view, target and the shared GeoCoder.
     */
    private MapLocationUtils mapLocationUtils;
    /**
     * Rebuilt on every redraw that shows the prompt view instead of the map.
     */
    private NoShowMapUtils noShowMapUtils;
    /**
     * Null until the map layout has been inflated at least once, which is why
     * onGetReverseGeoCodeResult checks it before writing the address.
     */
    private TextView tvAddress;

    /**
     * 上一次的签到状态，-1 为初始状态
     */
    private int signStatus = -1;
    /**
     * Kept with plain getters and setters; noClick writes tvPromptinformation here, while
     * signPromptinformation sets the visible TextView directly.
     */
    private String tvSign, tvPromptinformation;

    private DormitorySignViewModel viewModel;
    /**
     * Recomputed on each call of startClassSign from the SDK level and the last state response.
     */
    private boolean isNeedFace = false;
    /**
     * Last state received through event 1052; it stays null until the first one arrives, and
     * IsShowBaiDu, startClassSign and the view builders all branch on that null.
     */
    public DormitoryStateResponse dormitoryStateResponse;
    /**
     * Set in initData and passed to the face screens and to FaceServer registration as the face
     * identity.
     */
    private String userid;
    /**
     * Set to true when the server photo could not be registered locally; the next face-register
     * event (1014) then uploads the locally saved image, and a successful registration in
     * getBitmap resets it.
     */
    private boolean isUploadphoto = false;
    /**
     * Bound to the looper of the thread that constructs the fragment; it only runs the 500 ms
     * delayed step in Detector.
     */
    private Handler handler = new Handler();

    private SynchronizePhotoDialog photoDialog;
    /**
     * One GeoCoder created in initView with this fragment as its listener, shared with
     * MapLocationUtils and NoShowMapUtils, and destroyed in onDestroy.
     */
    GeoCoder mSearch = null;

    private BaiduMap mBaiduMap;
    private TextureMapView mMapView;
    /**
     * The R.anim.sign animation played on the signing indicator; its listener disables the button
     * when the animation starts and enables it when it ends.
     */
    private Animation operatingAnim;

    /**
     * Set by event 1058; clickAd only ever uses the first entry.
     */
    private List<AdResponse> adResponse;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same string key that initView later stores as the sign label.
        getToolBar().setTopTitle(ResUtils.getString(getActivity(), "module_app_home_dormitory_sign_punchSign"));

        mActivity = getActivity();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_dormitory_sign, container, false);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);

        View rootView = binding.getRoot();
        // Scoped to the host activity, so this fragment and the activity share one view model
        // instance and its requests.
        viewModel = ViewModelProviders.of(getActivity()).get(DormitorySignViewModel.class);

        // initView installs the refresh listener that calls viewModel, so viewModel must be
        // assigned before it; initData also needs viewModel for its two requests.
        initView(rootView);
        DataStatics.setDataStatics("dormitory_sign_page");
        initData();
        initAnimation();
        initEven();
        return rootView;
    }

    private void initView(View rootView) {

        // The listener must be set before any reverseGeoCode call, otherwise results from
        // dormitorySignMapView would have nowhere to go.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        llTopView = rootView.findViewById(R.id.ll_homeDormitory_sign_topView);

        setTvSign(ResUtils.getString(getActivity(), "module_app_home_dormitory_sign_punchSign"));

        binding.srlHomeDormitorySignSwipeRefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //刷新显示模式
        binding.srlHomeDormitorySignSwipeRefresh.setColorSchemeResources(R.color.colorAccent, R.color.holo_blue_bright, R.color.holo_green_light);
        // Pull-to-refresh only re-requests the state; the spinner is stopped later by event 1052
        // or 1053 through stopRefresh.
        binding.srlHomeDormitorySignSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.getDormitoryState();
            }
        });

        // The debug terminal list can grow past the view height, so it gets its own scrolling.
        binding.tvHomeDormitorySignShowWifiModel.setMovementMethod(ScrollingMovementMethod.getInstance());

        // The terminal list is shown only in debug builds; showWifi hides it again in other
        // builds.
        if (AppMgr.debug) {
            binding.tvHomeDormitorySignShowWifiModel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 按钮禁止点击
     */
    private void noClick() {
        // Used both when signing is not allowed by the state and while the signing animation runs,
        // so the button can't be tapped twice during one attempt.
        binding.ivHomeDormitorySignCircle.setEnabled(false);
        binding.ivHomeDormitorySignCircle.setImageResource(R.mipmap.dormitorysign_face_icon);
        setTvPromptinformation(ResUtils.getString(getActivity(), "module_app_home_dormitory_sign_notime"));
    }

    /**
     * 按钮可以点击
     */
    private void canClick() {
        // Restores the tappable image; it does not reset the prompt text set by noClick.
        binding.ivHomeDormitorySignCircle.setEnabled(true);
        binding.ivHomeDormitorySignCircle.setImageResource(R.mipmap.sign_circle);
    }

    /**
     * Both requests answer asynchronously through the LiveDataBus events handled in dealEvent
     * (1052/1053 for state, 1058/1059 for the ad).
     */
    private void initData() {
        userid = UserMgr.getUserId();
        viewModel.getDormitoryState();
        viewModel.getByobject();
    }

    private void initAnimation() {
        operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.sign);
        // A linear interpolator keeps the indicator moving at constant speed instead of easing in
        // and out.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        operatingAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                noClick();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                canClick();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Every observer is tied to this fragment's lifecycle, so events stop being delivered once it
     * is destroyed; the first channel restarts the whole sign flow, the rest go to dealEvent.
     */
    private void initEven() {
        LiveDataBus.get()
                .with("MODULE_APP_HOME_REPEAT_CLASS_SIGN_EVEN", MessageModel.class)
                .observe(this, new Observer<MessageModel>() {
                    @Override
                    public void onChanged(MessageModel messageModel) {
                        startClassSign();
                    }
                });

        //人脸注册结果
        LiveDataBus.get()
                .with("Face_Register_Even", MessageModel.class)
                .observe(this, new Observer<MessageModel>() {
                    @Override
                    public void onChanged(MessageModel messageModel) {
                        dealEvent(messageModel);
                    }
                });

        //人脸验证结果
        LiveDataBus.get()
                .with("Face_Varify_Even", MessageModel.class)
                .observe(this, new Observer<MessageModel>() {
                    @Override
                    public void onChanged(MessageModel messageModel) {
                        dealEvent(messageModel);
                    }
                });

        //人脸录入
        LiveDataBus.get()
                .with("Face_Enter_Even", MessageModel.class)
                .observe(this, messageModel -> dealEvent(messageModel));

        LiveDataBus.get()
                .with("MODULE_APP_HOME_DORMITORYSIGN_EVEN", MessageModel.class)
                .observe(this, messageModel -> dealEvent(messageModel));
    }

    /**
     * Each event, whatever its code, first stops the signing animation, hides the indicator,
     * restores the label and re-enables the button before the code-specific handling below.
     */
    private void dealEvent(MessageModel messageModel) {
        binding.ivHomeDormitorySignSigning.clearAnimation();
        binding.ivHomeDormitorySignSigning.setVisibility(View.INVISIBLE);

        binding.tvHomeDormitorySignSign.setText(R.string.module_app_home_classsign_sign_punchSign);
        binding.ivHomeDormitorySignCircle.setEnabled(true);
        switch (messageModel.what) {
            // obj is compared to the literal "success"; only that value leads straight to sign(),
            // anything else shows the low-similarity dialog.
            case 4://人脸验证
                if (messageModel.obj.equals("success")) {//成功
                    Toast.makeText(getActivity(), getActivity().getString(R.string.module_app_home_classsign_sign_prompt_face_verify_success), Toast.LENGTH_SHORT).show();
                    sign();
                } else {//失败
                    Toast.makeText(getActivity(), getActivity().getString(R.string.module_app_home_classsign_sign_prompt_face_verify_fail), Toast.LENGTH_SHORT).show();
                    showAlert(ResUtils.getString(getActivity(), "module_app_home_classsign_failed_dialog_prompt"),
                            ResUtils.getString(getActivity(), "module_app_home_classsign_failed_dialog_similarity_low"));
                }
                break;
            case 1014://人脸注册
                // After registration, Detector disables the button and 500 ms later re-enters
                // activeEngine, which now finds a registered face and opens verification.
                Detector();
                // The user id is stored under itself as the key, marking that this user has
                // registered a face on this device.
                SharePreferenceUtils.put(mActivity, UserMgr.getUserId(), UserMgr.getUserId());

                // Only when the server photo could not be used is the locally captured image sent
                // up.
                if (isUploadphoto) {
                    String data = (String) messageModel.obj;
                    File file = new File(getActivity().getFilesDir().getAbsolutePath() + File.separator + SAVE_IMG_DIR);
                    // For obj "abc" this gives filesDir/register/imgs/abc.jpg, uploaded under the
                    // name abc.jpg with type "image".
                    File path = new File(file + File.separator + data + IMG_SUFFIX);
                    viewModel.requestUploadPhoto(path, data + IMG_SUFFIX, "image");
                }
                break;
            case 1061://刷新签到状态
                viewModel.getDormitoryState();
                break;
            // A successful sign refreshes the state and, if a dormitory address has been geocoded,
            // reports the location.
            case 1027://签到成功
                showWifi((List<DJTerminalEntity>) messageModel.obj);
                Toast.makeText(getActivity(), getActivity().getString(R.string.module_app_home_classsign_sign_btn_success), Toast.LENGTH_LONG).show();

                viewModel.getDormitoryState();
                requestDormitoryLocation();
                break;
            case 1028://签到失败
                // Failure codes from here down to the socket timeout show the scanned terminals in
                // debug builds plus a specific toast.
                showWifi((List<DJTerminalEntity>) messageModel.obj);
                Toast.makeText(getActivity(), getActivity().getString(R.string.module_app_home_classsign_sign_btn_fail), Toast.LENGTH_SHORT).show();
                break;
            case 1042://未扫描到终端设备
                showWifi((List<DJTerminalEntity>) messageModel.obj);
                Toast.makeText(getActivity(), getActivity().getString(R.string.module_app_home_classsign_sign_btn_fail_scan_no_termal), Toast.LENGTH_SHORT).show();
                break;
            case 1043://网络连接失败
                showWifi((List<DJTerminalEntity>) messageModel.obj);
                Toast.makeText(getActivity(), getActivity().getString(R.string.module_app_home_classsign_sign_prompt_networdConnectFailed), Toast.LENGTH_SHORT).show();
                break;
            // A socket timeout is treated like success for follow-up: the state is re-read and the
            // location reported, since the server may have recorded the sign.
            case 1030://socket超时
                showWifi((List<DJTerminalEntity>) messageModel.obj);
                Toast.makeText(getActivity(), getActivity().getString(R.string.module_app_home_classsign_sign_prompt_socketConnectOut), Toast.LENGTH_SHORT).show();

                viewModel.getDormitoryState();
                requestDormitoryLocation();
                break;
            // Requires the host to be a DormitorySignActivity; any other host fails the cast.
            case 1052://请求状态接口成功
                stopRefresh();
                dormitoryStateResponse = (DormitoryStateResponse) messageModel.obj;
                DormitorySignActivity activity = (DormitorySignActivity) getActivity();
                activity.refrehList();

                // Example: starting from -1, a first state of 2 triggers refreshStatus; a later
                // response still at 2 skips it, and a change to 0 triggers it again.
                if (dormitoryStateResponse.getState() != signStatus) {
                    signStatus = dormitoryStateResponse.getState();
                    activity.refreshStatus(dormitoryStateResponse);
                }

                IsShowBaiDu();
                break;
            case 1050:
                binding.ivHomeDormitorySignSigning.clearAnimation();
                break;
            // The list must hold at least one ad; only the image of the first is loaded into the
            // ad view.
            case 1058://显示广告
                binding.relativeLayout.setVisibility(View.VISIBLE);
                adResponse = (List<AdResponse>) messageModel.obj;
                Picasso.with(getActivity())
                        .load(adResponse.get(0).getContent().getImg())
                        .into(binding.ivHomeDormitorySignAd);
                break;
            case 1059://隐藏广告
                binding.relativeLayout.setVisibility(View.GONE);
                break;
            // The state request finished without a new response, so the spinner is stopped and the
            // screen is redrawn from the previous state.
            case 1053:
                stopRefresh();
                IsShowBaiDu();
                break;
            default:
                break;
        }
    }

    /**
     * Sends nothing while either stored coordinate is exactly 0.0 or the address is blank; the
     * address is only filled by onGetReverseGeoCodeResult, so a report needs a successful reverse
     * geocode first.
     */
    private void requestDormitoryLocation() {
        if (AppConstant.DORMITORY_SIGN_LONGITUDE == 0.0 || AppConstant.DORMITORY_SIGN_LATITUDE == 0.0
                || !CollectionUtils.isNotBlack(AppConstant.DORMITORY_SIGN_ADDRESS)) {
            return;
        }

        viewModel.getDormitoryLocation(AppConstant.DORMITORY_SIGN_LONGITUDE, AppConstant.DORMITORY_SIGN_LATITUDE, AppConstant.DORMITORY_SIGN_ADDRESS);
    }

    /**
     * 百度地图数据
     */
    private void IsShowBaiDu() {
        // The map is shown only for state 2 with coordinates; every other case, including a null
        // response, gets the sign-time prompt.
        if (dormitoryStateResponse != null
                && 2 == dormitoryStateResponse.getState()
                && CollectionUtils.isNotBlack(String.valueOf(dormitoryStateResponse.getLongitude()))
                && CollectionUtils.isNotBlack(String.valueOf(dormitoryStateResponse.getLatitude()))) {
            dormitorySignMapView();
        } else {
            if (noShowMapUtils != null) {
                noShowMapUtils = null;
            }
            noShowMapUtils = new NoShowMapUtils(getActivity(), mSearch);
            dormitorySignPromptView();
        }

        // A null response leaves the button enabled; a non-null response disables it unless
        // isCanSign is true.
        if (dormitoryStateResponse != null && (dormitoryStateResponse == null || !dormitoryStateResponse.isCanSign())) {
            noClick();
        } else {
            canClick();
        }

        // Runs last so the prompt text matches the response used above.
        signPromptinformation();
    }

    /**
     * 百度地图
     */
    public void dormitorySignMapView() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        llTopView.removeAllViews();
        llTopView.setBackgroundColor(ActivityCompat.getColor(getActivity(), R.color.white));

        View view = View.inflate(getActivity(), R.layout.item_home_dormitory_sign_map, null);
        tvAddress = view.findViewById(R.id.tv_dormitorySignMap_address);
        mMapView = view.findViewById(R.id.mv_dormitorySignMap_map);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);

        LatLng target = null;
        if (dormitoryStateResponse != null
                && CollectionUtils.isNotBlack(String.valueOf(dormitoryStateResponse.getLongitude()))
                && CollectionUtils.isNotBlack(String.valueOf(dormitoryStateResponse.getLatitude()))) {
            // LatLng takes latitude first; target stays null when there is no response.
            target = new LatLng(dormitoryStateResponse.getLatitude(), dormitoryStateResponse.getLongitude());
        }

        // The reverse geocode answer comes back asynchronously in onGetReverseGeoCodeResult, which
        // fills tvAddress.
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(target)
                .newVersion(1)
                .radius(500));

        if (mapLocationUtils != null) {
            mapLocationUtils = null;
        }
        mapLocationUtils = new MapLocationUtils(getActivity(), mBaiduMap, mMapView, target, mSearch);
        llTopView.addView(view);
    }

    /**
     * Forward geocoding results only log on failure; nothing on screen changes.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            //详细地址没有找到结果
            L.e("百度地图地理编码", "抱歉，未能找到结果");
            return;
        }
        String strInfo = String.format("纬度：%f 经度：%f",
                geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
    }

    /**
     * On success the address plus city code is written both to the map label and to
     * AppConstant.DORMITORY_SIGN_ADDRESS, which requestDormitoryLocation later reads.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            //地址详情没有找到
            L.e("百度地图逆地理编码", "抱歉，未能找到结果");
            return;
        }
        if (tvAddress != null) {
            tvAddress.setText(result.getAddress() + result.getCityCode());
        }
        AppConstant.DORMITORY_SIGN_ADDRESS = result.getAddress() + result.getCityCode();
    }

    /**
     * 默认视图
     */
    private void dormitorySignPromptView() {
        llTopView.removeAllViews();
        llTopView.setBackgroundColor(0);

        View view = View.inflate(getActivity(), R.layout.item_home_dormitory_sign_prompt, null);
        TextView tv_homeDormitorySign_prompt = view.findViewById(R.id.tv_homeDormitorySign_prompt);

        if (dormitoryStateResponse != null
                && CollectionUtils.isNotBlack(dormitoryStateResponse.getStartTime())
                && CollectionUtils.isNotBlack(dormitoryStateResponse.getEndTime())) {
            // With times "21:00" and "22:30" the prompt reads the sign-time label followed by
            // "21:00~22:30"; without both times only the label is shown.
            tv_homeDormitorySign_prompt.setText(ResUtils.getString(getActivity(), "module_app_home_dormitory_sign_time")
                    + dormitoryStateResponse.getStartTime() + "~" + dormitoryStateResponse.getEndTime());
        } else {
            tv_homeDormitorySign_prompt.setText(ResUtils.getString(getActivity(), "module_app_home_dormitory_sign_time"));
        }

        llTopView.addView(view);
    }

    /**
     * 签到提示语
     */
    private void signPromptinformation() {
        if (dormitoryStateResponse != null) {
            for (DormitorySignStatus status : DormitorySignStatus.values()) {
                if (status.getStatus() == dormitoryStateResponse.getState()) {
                    if (CollectionUtils.isNotBlack(dormitoryStateResponse.getSignTime())) {
                        // With a sign time, status 0 appends the time, status 2 appends the time
                        // plus the sign-again text, and any other status shows its name alone.
                        if (status.getStatus() == 0) {
                            binding.tvHomeDormitorySignPromptinformation.setText(ResUtils.getString(getActivity(), status.name())
                                    + ResUtils.getString(getActivity(), "module_app_home_dormitory_sign_splice")
                                    + dormitoryStateResponse.getSignTime());
                            return;
                        } else if (2 == status.getStatus()) {
                            binding.tvHomeDormitorySignPromptinformation.setText(ResUtils.getString(getActivity(), status.name())
                                    + ResUtils.getString(getActivity(), "module_app_home_dormitory_sign_splice")
                                    + dormitoryStateResponse.getSignTime()
                                    + ResUtils.getString(getActivity(), "module_app_home_dormitory_sign_agin_sign"));
                            return;
                        } else {
                            binding.tvHomeDormitorySignPromptinformation.setText(ResUtils.getString(getActivity(), status.name()));
                            return;
                        }
                    } else {
                        binding.tvHomeDormitorySignPromptinformation.setText(ResUtils.getString(getActivity(), status.name()));
                    }
                    break;
                }
            }
        }
    }

    /**
     * The positive button only closes the dialog; its colour is set after show() because
     * AlertDialog.getButton returns null before the dialog is shown.
     */
    public void showAlert(String title, String message) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.module_app_home_classsign_failed_dialog_confirm, (dialog1, which) -> {
                }).create();

        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
    }

    /**
     * Checked first so that event handling does not touch the refresh spinner when no
     * pull-to-refresh is running.
     */
    private void stopRefresh() {
        if (binding.srlHomeDormitorySignSwipeRefresh.isRefreshing()) {
            binding.srlHomeDormitorySignSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * 打卡
     */
    public void clickSign(View view) {
        DataStatics.setDataStatics("dormitory_sign");

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        startClassSign();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtil.myToast("需要使用到位置权限", AppMgr.application);
                    } else {
                        // Reached when the user has denied without the rationale option, so the
                        // system settings page is opened instead of asking again.
                        SysSettingUtils.toSysPermission(getActivity(), "位置");
                    }
                });

    }

    /**
     * 点击广告
     */
    public void clickAd(View view) {
        // Uses only the first ad; a null content returns before the visit is reported, and the web
        // page opens only if the URL is non-blank.
        if (CollectionUtils.listIsNotBlank(adResponse)) {
            AdResponse adResponse = this.adResponse.get(0);
            AdResponse.ContentBean content = adResponse.getContent();
            if (content == null) {
                return;
            }
            viewModel.getUpdatebyuid(adResponse.getUserVisitGuid());
            if (StringUtils.isNotBlank(content.getUrl())) {
                BaseWebviewActivity.navigation(this.adResponse.get(0).getName(), this.adResponse.get(0).getContent().getUrl());
            }
        }
    }

    /**
     * 关闭广告
     */
    public void clickCloseAd(View view) {
        binding.relativeLayout.setVisibility(View.GONE);
    }

    /**
     * 开始签到
     */
    private void startClassSign() {
        if (DeviceMgr.accessPermissionIsOn()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (dormitoryStateResponse != null) {
                    //低于 Android 5.0 不做人脸验证
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        isNeedFace = false;
                    } else {
                        isNeedFace = dormitoryStateResponse.isIsNeedFace();
                    }

                    if (isNeedFace) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            RxPermissions rxPermissions = new RxPermissions(this);
                            rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(permission -> {
                                        if (permission.granted) {
                                            checkLocalRegisterFace();
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            ToastUtil.myToast("需要使用到相机和读写内存权限", AppMgr.application);
                                        } else {
                                            SysSettingUtils.toSysPermission(getActivity(), "相机和读写内存");
                                        }
                                    });

                        } else {
                            checkLocalRegisterFace();
                        }
                    } else {
                        sign();
                    }
                } else {
                    sign();
                }
            } else {
                sign();
            }
        } else {
            // Without device access, the handler shows the GPS dialog or the WiFi and Bluetooth
            // dialog depending on which access is missing.
            DeviceMgr.noAccessPermissionTip(new DeviceMgrPermissionHandle() {
                @Override
                public void noAccessGPS() {
                    AlertDialogShowUtil.showOpenLoaction(getActivity());
                }

                @Override
                public void noAccessWIFIAndBluetooth() {
                    AlertDialogShowUtil.showOpenWIFIAndBluetoothAlert(getActivity());
                }
            });
        }
    }

    /**
     * Face checks always go through activeEngine, which itself decides between verification and
     * entry.
     */
    private void checkLocalRegisterFace() {
        activeEngine();
    }

    /**
     * 签到
     */
    private void sign() {
        binding.ivHomeDormitorySignCircle.setEnabled(false);
        binding.tvHomeDormitorySignSign.setText(R.string.module_app_home_classsign_sign_signing);
        binding.ivHomeDormitorySignSigning.setVisibility(View.VISIBLE);
        binding.ivHomeDormitorySignSigning.clearAnimation();
        binding.ivHomeDormitorySignSigning.startAnimation(operatingAnim);
        viewModel.sign();
    }

    /**
     * Together with SAVE_IMG_DIR this forms the file path that dealEvent uploads for event 1014.
     */
    public static final String IMG_SUFFIX = ".jpg";
    public static final String SAVE_IMG_DIR = "register" + File.separator + "imgs";
    /**
     * Native libraries that must all be in the app's native library directory before the face
     * engine is used.
     */
    private static final String[] LIBRARIES = new String[]{
            // 人脸相关
            "libarcsoft_face_engine.so",
            "libarcsoft_face.so",
            // 图像库相关
            "libarcsoft_image_util.so",
    };
    /**
     * Refreshed on every activeEngine call.
     */
    boolean libraryExists = true;

    /**
     * 禁用按钮，500毫秒后激活人脸引擎
     */
    private void Detector() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                noClick();
            }
        });

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activeEngine();
            }
        }, 500);
    }

    /**
     * 激活引擎
     */
    public void activeEngine() {
        libraryExists = checkSoFile(LIBRARIES);
        if (!libraryExists) {
            ToastUtil.myToast(getString(com.dj.module.app.face.R.string.library_not_found), getContext());
        } else {
            boolean isRegisterfaceResult = FaceUtil.isRegisterFace();
            if (isRegisterfaceResult) {
                RegisterAndRecognizeActivity1.navigationVerify(mActivity, userid, new RegisterAndRecognizeActivity1.EngineActive() {
                    @Override
                    public void onComplete(Integer faceResult) {
                        canClick();
                    }

                    @Override
                    public void onError() {
                        sign();
                    }
                });
            } else {
                RegisterAndRecognizeActivity1.navigationEntry(mActivity, userid, new RegisterAndRecognizeActivity1.EngineActive() {
                    @Override
                    public void onComplete(Integer faceResult) {
                        canClick();
                    }

                    @Override
                    public void onError() {
                        sign();
                    }
                });
            }
        }
    }

    /**
     * 检查能否找到动态链接库
     *
     * @param libPaths 需要检查的so文件名
     * @return 能否找到动态链接库
     */
    private boolean checkSoFile(String[] libPaths) {
        String libraryDir = mActivity.getApplicationInfo().nativeLibraryDir;
        boolean exists = true;
        File dir = new File(libraryDir);
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            return false;
        }
        List<String> libraryNameList = new ArrayList<>();
        for (File file : files) {
            libraryNameList.add(file.getName());
        }
        for (String libPath : libPaths) {
            exists &= libraryNameList.contains(libPath);
        }
        return exists;
    }

    /**
     * 注册失败
     */
    private void registerFace() {
        dismissPhotoDialog();
        Toast.makeText(getActivity(), getString(R.string.module_app_home_dormitorysign_synchronizePhoto_fail), Toast.LENGTH_SHORT).show();
        activeEngine();
    }

    /**
     * 请求照片
     */
    private void requestGetPhoto() {
        showPhotoDialog();
        viewModel.requestGetPhotoByUser(new DormitorySignViewModel.GetPhotoByUserCallBack() {
            @Override
            public void onFailure(String message) {
                isUploadphoto = true;
                registerFace();
            }

            @Override
            public void onSuccess(String data) {
                getBitmap(data);
            }
        });
    }

    /**
     * 获取bitmap
     */
    private void getBitmap(String photo) {
        Bitmap bitmap = BitmapUtil.stringtoBitmap(photo);
        bitmap = ArcSoftImageUtil.getAlignedBitmap(bitmap, true);
        byte[] bgr24 = ArcSoftImageUtil.createImageData(bitmap.getWidth(), bitmap.getHeight(), ArcSoftImageFormat.BGR24);
        int transformCode = ArcSoftImageUtil.bitmapToImageData(bitmap, bgr24, ArcSoftImageFormat.BGR24);

        FaceServer.getInstance().init(getActivity());

        // An empty buffer means the conversion gave nothing usable, so the flow falls back to
        // local entry with upload.
        if (!CollectionUtils.byteIsNotBlank(bgr24)) {
            isUploadphoto = true;
            registerFace();
        } else {
            boolean register = FaceServer.getInstance().registerBgr24(getActivity(), bgr24, bitmap.getWidth(), bitmap.getHeight(), userid);
            if (register) {
                // FaceServer is released right after a successful registration; the stored
                // PhotoResponse list is then searched for the current user and the first match's
                // version is saved as the local face version.
                FaceServer.getInstance().unInit();
                dismissPhotoDialog();
                SharePreferenceUtils.put(getActivity(), userid, userid);
                Detector();
                isUploadphoto = false;
                List<PhotoResponse> objectList = (List<PhotoResponse>) SharePreferenceUtils.getObject(AppMgr.application, new TypeToken<List<PhotoResponse>>() {
                }.getType());
                if (CollectionUtils.listIsNotBlank(objectList)) {
                    for (int i = 0; i < objectList.size(); i++) {
                        if (objectList.get(i).getStudentId().equals(UserMgr.getUserId())) {
                            FaceUtil.saveLocateFaceInfo(objectList.get(i).getVersion());
                            return;
                        }
                    }
                }
            } else {
                isUploadphoto = true;
                registerFace();
            }
        }
    }

    /**
     * 显示wifi信息
     */
    public void showWifi(List<DJTerminalEntity> list) {
        if (list != null) {
            if (AppMgr.debug) {
                String showMessageType;
                String showWifi = "";

                showWifi += (TimeUtils.getNowDateLong());
                showWifi += "\n";
                showMessageType = "WIFI";
                switch (DeviceMgr.scanType) {
                    case Bluetooth:
                        showMessageType = "Bluetooth";
                        break;
                    default:
                        break;
                }

                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        showWifi += showMessageType;
                        showWifi += "：名称";
                        showWifi += list.get(i).getName();
                        showWifi += " 距离";
                        showWifi += list.get(i).getLevel();
                        showWifi += "\n";
                    }
                }

                binding.tvHomeDormitorySignShowWifiModel.setText(showWifi);
            } else {
                // In non-debug builds the view is hidden whenever a list arrives.
                binding.tvHomeDormitorySignShowWifiModel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 10002 is handled, and only the first grant result is checked before
        // running the face check.
        if (requestCode == 10002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkLocalRegisterFace();
            } else {
                Toast.makeText(getActivity(), getString(R.string.module_app_home_main_prompt_getPermission_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public String getTvSign() {
        return tvSign;
    }

    public void setTvSign(String tvSign) {
        this.tvSign = tvSign;
    }

    public String getTvPromptinformation() {
        return tvPromptinformation;
    }

    public void setTvPromptinformation(String tvPromptinformation) {
        this.tvPromptinformation = tvPromptinformation;
    }

    /**
     * The current map view is paused and resumed along with the fragment.
     */
    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    /**
     * Releases the map view and the GeoCoder created in initView.
     */
    @Override
    public void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        super.onDestroy();
    }

    /**
     * Logs the same page statistic as onCreateView each time the fragment becomes visible to the
     * user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            DataStatics.setDataStatics("dormitory_sign_page");
        }
    }

    /**
     * A new dialog is made only while the activity is not finishing; otherwise photoDialog stays
     * null and dismissPhotoDialog returns early.
     */
    private void showPhotoDialog() {
        if (photoDialog != null) {
            photoDialog = null;
        }

        if (!getActivity().isFinishing()) {
            photoDialog = new SynchronizePhotoDialog(getActivity(), getString(R.string.module_app_home_dormitorysign_synchronizePhoto));
            photoDialog.show();
        }
    }

    /**
     * Returns early if the activity is gone or no dialog is showing; otherwise the dialog closes
     * 2000 ms later and the task cancels itself after clearing the field.
     */
    private void dismissPhotoDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (photoDialog == null || !photoDialog.isShowing()) {
            return;
        }

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                photoDialog.dismiss();
                photoDialog = null;
                cancel();
            }
        }, 2000);
    }
}
