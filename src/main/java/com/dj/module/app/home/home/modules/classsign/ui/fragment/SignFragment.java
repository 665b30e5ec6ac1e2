/*
 * Runs the class sign-in screen. It loads the current courses and an ad through an activity-scoped
 * SignViewModel, shows one pager page per course, and starts a sign-in when the circle is tapped.
 * Results come back as MessageModel events on LiveDataBus channels and go through dealEvent, which
 * switches on the message code to update the pager, prompt text, ad banner and signing animation.
 * A tap is throttled, location permission is requested, and startClassSign checks device access.
 * On older Android with face checks required, it also checks camera and storage permission and the
 * native face libraries before face verification or entry. The fields location,
 * mCurShowClassDataBean, StartTime, EndTime and signNum track the selected course and feed the
 * prompt text.
 */
package com.dj.module.app.home.home.modules.classsign.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.SharePreferenceUtils;
import com.common.module.util.util.StringUtils;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.common.base.AppBaseFragment;
import com.dj.module.app.common.cache.CacheHelper;
import com.dj.module.app.common.cache.CacheType;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.mgr.LanguageMgr;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.AdResponse;
import com.dj.module.app.common.network.retrofit.model.ClassSignNumResponse;
import com.dj.module.app.common.network.retrofit.model.ClassSignResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.SchoolConfigResponse;
import com.dj.module.app.common.network.retrofit.model.TimeFrame;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.util.AppInterfaceHelper;
import com.dj.module.app.common.util.SpannableStringUtil;
import com.dj.module.app.common.util.SysSettingUtils;
import com.dj.module.app.common.util.ToastUtil;
import com.dj.module.app.face.alive.activity.RegisterAndRecognizeActivity1;
import com.dj.module.app.face.models.DetectorType;
import com.dj.module.app.face.utils.FaceUtil;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.FragmentHomeClasssginSignBinding;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgr;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgrPermissionHandle;
import com.dj.module.app.home.home.modules.classsign.ui.adapter.SignClassPagerAdapter;
import com.dj.module.app.home.home.modules.classsign.ui.wigdet.AlertDialogShowUtil;
import com.dj.module.app.home.home.modules.classsign.ui.wigdet.VpSwipeRefreshLayout;
import com.dj.module.app.home.home.modules.classsign.viewmodel.SignViewModel;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;
import com.dj.module.sdk.terminal.entity.DJTerminalEntity;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own click listener for the ad image, the ad close button and the prompt text. The
 * prompt text is wired only when the class has finished.
 */
public class SignFragment extends AppBaseFragment implements View.OnClickListener {
    private FragmentHomeClasssginSignBinding mBinding;
    private FragmentActivity mActivity;
    private ImageView ivCircle;
    private ImageView ivClose;
    private ImageView ivAd;
    private TextView tvSign;
    private ImageView ivSigning;
    private TextView tvPromptinformation;
    private RelativeLayout rlAd;
    /**
     * Pulling down requests the course list again; the spinner stops when course success, failure
     * or error (1011, 1012, 1013) arrives.
     */
    private VpSwipeRefreshLayout srlRefreshSignData;//下拉刷新
    /**
     * 底部课程信息的View
     */
    private TextView tvCourse;
    /**
     * These three views and tvCourse are reassigned for each inflated course page, so after
     * ClassSignView they refer to the last page's views only.
     */
    private TextView tvStartTime;
    private TextView tvRoom;
    private TextView tvTeacher;

    /**
     * Debug-only log of scanned terminals, appended by showWifi and made scrollable in initView.
     */
    private TextView tvShowWifiModel;

    /**
     * Read at field initialisation and read again in initData; it is passed to the face activities
     * as the user to verify or enter.
     */
    private String userid = UserMgr.getUserId();//用户ID
    /**
     * Index into classSignResponse.getClassData() of the page being shown; initAdapter resets it
     * to 0 and onPageSelected updates it, and every get(location) call depends on it.
     */
    private int location = 0;//当前选中位置
    /**
     * Set from the course's class time, or by initMatch to today's short date, a space and the
     * matched period start; ShowPromptinformation compares it with the current time.
     */
    private String StartTime = null;//开始时间
    /**
     * Stays null until initMatch finds a matching period; while null, ShowPromptinformation uses
     * the simpler ShowNotimePromptinformation path.
     */
    private String EndTime = null;//结束时间
    /**
     * Boxed so it can be null: onPageSelected clears it, and refreshLocalSignNumAddOne then asks
     * the server instead of incrementing.
     */
    private Integer signNum = 0;//签到次数

    private SignClassPagerAdapter signClassPagerAdapter;
    public SignViewModel viewModel;//viewModel

    /**
     * Loaded in initAnimation and started on ivSigning by sign(); its listener disables ivCircle
     * while it runs and enables it again when it ends.
     */
    private Animation operatingAnim;
    /**
     * Forced to false below Lollipop, so face checks only apply from API 21 up.
     */
    private boolean isNeedFace = false;

    private List<AdResponse> adResponse; //广告数据

    /**
     * Main-thread handler used by Detector for its delayed engine start; onDestroy clears it.
     */
    private Handler handler = new Handler();
    private boolean mIsDestroy;  //页面是否销毁

    /**
     * Latest course response, stored on code 1011; most readers check it for null before use.
     */
    private ClassSignResponse classSignResponse;
    /**
     * Latest sign-count response from code 1008; the local increment and several prompt branches
     * run only when it is non-null.
     */
    private ClassSignNumResponse classSignNumResponse; //签到次数返回
    /**
     * Course sent to viewModel.sign; set to the first course or null by initAdapter and to the
     * selected course by onPageSelected.
     */
    private ClassSignResponse.ClassDataBean mCurShowClassDataBean; //当前select班级

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mActivity = getActivity();

        getToolBar().setTopTitle(ResUtils.getString(mActivity, "module_app_home_classsign_sign_topTitle"));

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_classsgin_sign, container, false);
        mBinding.setToolBar(getToolBar());
        View rootView = mBinding.getRoot();
        SignViewModel.Factory factory = new SignViewModel.Factory(mActivity.getApplication());
        // Scoped to the activity, so every fragment of the same activity that asks for
        // SignViewModel this way gets this instance.
        viewModel = ViewModelProviders.of(mActivity, factory).get(SignViewModel.class);
        //数据统计上报
        DataStatics.setDataStatics("sign_page");
        initView(rootView);
        initData();
        // Must run before any sign() call, because sign() starts operatingAnim and would otherwise
        // pass null.
        initAnimation();
        initEven();
        return rootView;
    }

    /**
     * 控件初始化
     */
    public void initView(View view) {

        srlRefreshSignData = view.findViewById(R.id.srl_homeClassSign_sign_swipeRefresh);//下拉刷新

        ivCircle = view.findViewById(R.id.iv_homeClassSign_sign_circle);
        ivSigning = view.findViewById(R.id.iv_homeClassSign_sign_signing);
        tvSign = view.findViewById(R.id.tv_homeClassSign_sign_sign);
        tvPromptinformation = view.findViewById(R.id.tv_homeClassSign_sign_promptinformation);
        tvShowWifiModel = view.findViewById(R.id.tv_homeClassSign_sign_showWifiModel);

        rlAd = view.findViewById(R.id.rl_homeClassSign_sign_ad); //广告layout
        ivAd = view.findViewById(R.id.iv_homeClassSign_sign_ad); //广告
        ivClose = view.findViewById(R.id.iv_homeClassSign_sign_close); //关闭广告
        ivAd.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Lets the growing debug terminal log scroll inside its TextView.
        tvShowWifiModel.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (AppMgr.debug) {
            tvShowWifiModel.setVisibility(View.VISIBLE);
        }
        srlRefreshSignData.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srlRefreshSignData.setColorSchemeResources(R.color.colorAccent,
                R.color.holo_blue_bright,
                R.color.holo_green_light);

        srlRefreshSignData.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only reloads the course list; the ad and sign count are not re-requested here.
                viewModel.getClassSign();
            }
        });

        // Below API 21 the face step is always skipped, whatever UserMgr says.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            isNeedFace = false;
        } else {
            isNeedFace = UserMgr.isNeedFace();
        }

        // The debug button stores an empty string under the user id key; code 1014 later stores
        // the user id under that same key.
        if (AppMgr.debug) {
            Button btn_1 = (Button) view.findViewById(R.id.btn_1);
            btn_1.setVisibility(View.VISIBLE);

            btn_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharePreferenceUtils.put(AppMgr.application, UserMgr.getUserId(), "");
                }
            });
        }
    }

    /**
     * 数据初始化
     */
    private void initData() {
        //获取课程信息
        viewModel.getClassSign();
        //获取广告信息
        viewModel.getByobject();
        userid = UserMgr.getUserId();
    }

    /**
     * 初始化动画
     */
    private void initAnimation() {
        // The listener below turns ivCircle off at animation start and back on at the end, so taps
        // are ignored while a sign-in animates.
        operatingAnim = AnimationUtils.loadAnimation(mActivity, R.anim.sign); // 设置动画
        LinearInterpolator lin = new LinearInterpolator(); // 匀速动画速度曲线
        operatingAnim.setInterpolator(lin); // 设置动画
        operatingAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //防止重复点击
                ivCircle.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivCircle.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 事件监听初始化
     */
    private void initEven() {


        // A repeat-sign event calls startClassSign directly, bypassing the tap throttle and the
        // location permission request.
        LiveDataBus.get().with("MODULE_APP_HOME_REPEAT_CLASS_SIGN_EVEN", MessageModel.class).observe(getViewLifecycleOwner(), new Observer<MessageModel>() {//重新签到
            @Override
            public void onChanged(MessageModel messageModel) {
                startClassSign();
            }
        });


        //防抖动处理
        Observable.create(
                (ObservableOnSubscribe<View>) emitter ->
                        ivCircle.setOnClickListener(v ->
                                emitter.onNext(v)
                        )
        )
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    // throttleFirst passes the first tap and drops the rest for 1000 ms. For taps
                    // at 0, 400 and 1200 ms, only 0 and 1200 reach here; each passing tap asks for
                    // location permission before signing.
                    @Override
                    public void accept(View o) {
                        //签到处理

                        RxPermissions rxPermissions = new RxPermissions(SignFragment.this);
                        //获取wifi需要ACCESS_FINE_LOCATION 和 ACCESS_COARSE_LOCATION 权限
                        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                .subscribe(permission -> {
                                    // requestEachCombined emits one combined result: granted only
                                    // if both location permissions are granted. If any was denied
                                    // without "never ask", a toast appears; otherwise the user is
                                    // sent to system settings.
                                    if (permission.granted) {
                                        startClassSign();
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // Denied permission without ask never again
                                        ToastUtil.myToast("需要使用到位置权限", AppMgr.application);

                                    } else {
                                        // Denied permission with ask never again
                                        // Need to go to the settings
                                        SysSettingUtils.toSysPermission(getActivity(), "位置");
                                    }
                                });

                    }
                });

        //人脸注册回调监听
        LiveDataBus.get().with("Face_Register_Even", MessageModel.class).observe(getViewLifecycleOwner(), new Observer<MessageModel>() {
            @Override
            public void onChanged(MessageModel messageModel) {
                // Face register, verify and enter results all share dealEvent, which tells them
                // apart by their what code.
                dealEvent(messageModel);
            }
        });

        //人脸验证回调监听
        LiveDataBus.get().with("Face_Varify_Even", MessageModel.class).observe(getViewLifecycleOwner(), new Observer<MessageModel>() {
            @Override
            public void onChanged(MessageModel messageModel) {
                //获取人脸验证结果并进行处理
                dealEvent(messageModel);
            }
        });

        /*
         * 人脸进场是否成功 回调
         */
        LiveDataBus.get().with("Face_Enter_Even", MessageModel.class).observe(getViewLifecycleOwner(), messageModel -> {
            dealEvent(messageModel);
        });
        /**签到课程信息返回之后更新签到次数**/
        LiveDataBus.get().with("MODULE_APP_HOME_SIGN_REFRESH_EVEB", MessageModel.class).observe(getViewLifecycleOwner(), messageModel -> {

            // The payload maps class ids to sign counts. Only the entry matching the selected
            // course updates signNum, and the prompt text is not redrawn here.
            Map<String, Integer> map = (Map<String, Integer>) messageModel.obj;

            if (classSignResponse != null && classSignResponse.getClassData() != null) {
                for (String key : map.keySet()) {
                    if (key.equals(classSignResponse.getClassData().get(location).getClassId())) {
                        signNum = map.get(key);
                    }
                }
            }
        });

    }

    /**
     * 拉起考勤向导页
     */
    private void startClassSign() {
        // 获取定位权限成功后进行签到处理
        if (DeviceMgr.accessPermissionIsOn()) {
            // On Android 11 and above the face step is skipped and sign() runs directly, even when
            // isNeedFace is true.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

                if (isNeedFace) {
                    // Below Android 6 permissions are granted at install, so the face engine
                    // starts without a runtime request.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { //android6.0以下版本无需动态申请权限
                        checkLocalRegisterFace();
                    } else {
                        RxPermissions rxPermissions = new RxPermissions(SignFragment.this);
                        rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                            if (permission.granted) {
                                checkLocalRegisterFace();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                                ToastUtil.myToast("需要使用到相机和读写内存权限", AppMgr.application);

                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
                                SysSettingUtils.toSysPermission(getActivity(), "相机和读写内存");
                            }
                        });

                    }
                } else {
                    sign();
                }
            } else {
                sign();
            }
        } else {
            // When device access is off, the callback picks a GPS dialog or a WIFI and Bluetooth
            // dialog instead of signing.
            DeviceMgr.noAccessPermissionTip(new DeviceMgrPermissionHandle() {
                @Override
                public void noAccessGPS() {
                    AlertDialogShowUtil.showOpenLoaction(mActivity);
                }

                @Override
                public void noAccessWIFIAndBluetooth() {
                    AlertDialogShowUtil.showOpenWIFIAndBluetoothAlert(mActivity);
                }
            });
        }
        //数据统计上报
        DataStatics.setDataStatics("class_sign");
    }


    //检查本地是否有注册人脸
    private void checkLocalRegisterFace() {
        // Only delegates to activeEngine, which checks the native libraries and picks verify or
        // entry.
        activeEngine();
    }

    //激活引擎

    private static final String[] LIBRARIES = new String[]{
            // 人脸相关
            "libarcsoft_face_engine.so",
            "libarcsoft_face.so",
            // 图像库相关
            "libarcsoft_image_util.so",

    };
    /**
     * Holds the result of the most recent checkSoFile call made by activeEngine.
     */
    boolean libraryExists = true;

    /**
     * Lists the app's native library directory and returns false if it cannot be read or is empty.
     * Otherwise it ANDs membership for each required name, so a directory holding two of three
     * names gives false.
     */
    private boolean checkSoFile(String[] LIBRARIES) {
        File dir = new File(mActivity.getApplicationInfo().nativeLibraryDir);
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            return false;
        }
        List<String> libraries = new ArrayList<>();
        for (File file : files) {
            libraries.add(file.getName());
        }
        boolean exists = true;
        for (String library : LIBRARIES) {
            exists &= libraries.contains(library);
        }
        return exists;
    }


    /**
     * Stops with a toast when a required native library is missing. Otherwise it opens face
     * verification if a face is registered, or face entry if not. onComplete re-enables the circle
     * and onError falls back to signing without a face check.
     */
    public void activeEngine() {
        libraryExists = checkSoFile(LIBRARIES);
        if (!libraryExists) {
            ToastUtil.myToast(getString(com.dj.module.app.face.R.string.library_not_found), getContext());
            return;
        }
        if (FaceUtil.isRegisterFace()) {
            RegisterAndRecognizeActivity1.navigationVerify(mActivity, userid, new RegisterAndRecognizeActivity1.EngineActive() {
                @Override
                public void onComplete(Integer state) {
                    ivCircle.setEnabled(true);
                }

                @Override
                public void onError() {
                    sign();
                }
            });
        } else {
            RegisterAndRecognizeActivity1.navigationEntry(mActivity, userid, new RegisterAndRecognizeActivity1.EngineActive() {
                @Override
                public void onComplete(Integer state) {
                    ivCircle.setEnabled(true);
                }

                @Override
                public void onError() {
                    sign();
                }
            });
        }
    }

    /**
     * 跳转到人脸识别验证页面
     */
    private void JumpToActivity() {

        //判断人脸是否已注册
        if (FaceUtil.isRegisterFace()) {
            // Returns without touching ivCircle when the fragment is not resumed, so the button
            // keeps its current enabled state.
            if (!isResumed()) {
                return;
            }
            //已注册 则跳转到核对人员页面
            ARouter.getInstance().build("/common/alive_face_detector1")
                    .withInt("typeInt", DetectorType.Verify.getType())
                    .withString("userid", userid)
                    .navigation(mActivity, 4);
        } else {
            // The entry route starts without a request code, while the verify route above uses
            // request code 4.
            if (!isResumed()) {
                return;
            }
            ARouter.getInstance().build("/common/alive_face_detector1")
                    .withInt("typeInt", DetectorType.Entering.getType())
                    .withString("userid", userid)
                    .navigation();
        }
        // Reached only after a navigation was started, because both branches return early when the
        // fragment is not resumed.
        ivCircle.setEnabled(true);
    }

    /**
     * 人脸验证结果后续操作
     */
    private void dealEvent(MessageModel messageModel) {

        // Codes not listed below are ignored, so an unknown event changes nothing on screen.
        switch (messageModel.what) {
            //人脸验证结果：验证通过进行签到
            case 4:
                // Any payload other than the string "success" counts as a failed verification and
                // shows the low-similarity dialog instead of signing.
                if (messageModel.obj.equals("success")) {
                    Toast.makeText(mActivity, mActivity.getString(R.string.module_app_home_classsign_sign_prompt_face_verify_success), Toast.LENGTH_SHORT).show();
                    sign();
                } else {
                    Toast.makeText(mActivity, mActivity.getString(R.string.module_app_home_classsign_sign_prompt_face_verify_fail), Toast.LENGTH_SHORT).show();
                    showAlert(ResUtils.getString(mActivity, "module_app_home_classsign_failed_dialog_prompt"), ResUtils.getString(mActivity, "module_app_home_classsign_failed_dialog_similarity_low"));
                }
                break;

            //获取广告信息成功
            case 1005:
                rlAd.setVisibility(View.VISIBLE);
                adResponse = (List<AdResponse>) messageModel.obj;
                // Only the first ad is shown, and a later click on the image also uses index 0.
                Picasso.with(mActivity).load(adResponse.get(0).getContent().getImg()).into(ivAd);
                break;

            //获取广告信息失败
            case 1006:
                // Failure (1006) and error (1007) both hide the ad area in the same way.
                rlAd.setVisibility(View.GONE);
                break;

            //获取广告信息出错
            case 1007:
                rlAd.setVisibility(View.GONE);
                break;

            //获取课程信息失败
            case 1012:
                stopRefresh();
                break;

            //获取课程信息成功
            case 1011:

                //获取数据成功，下拉刷新动画关闭
                stopRefresh();

                // Stored before ClassSignView runs, because ClassSignView, initAdapter and
                // initMatch all read the field rather than the argument.
                classSignResponse = (ClassSignResponse) messageModel.obj;

                //展示课程信息
                ClassSignView(classSignResponse);

                //下拉刷新动画关闭
                if (srlRefreshSignData.isRefreshing()) {
                    srlRefreshSignData.setRefreshing(false);
                }

                //匹配课程节次的起止时间
                initMatch();
                break;

            //获取课程信息出错
            case 1013:
                stopRefresh();
                break;

            //获取签到次数
            case 1008: {

                // Always stored, but the prompt is only redrawn once course data exists, since
                // ShowPromptinformation relies on the course times.
                this.classSignNumResponse = (ClassSignNumResponse) messageModel.obj;

                if (classSignResponse != null) {
                    signNum = classSignNumResponse.getSignNum();
                    ShowPromptinformation(signNum);
                }
                break;
            }

            //签到成功
            case 1027:

                // Stops the signing display first, then logs terminals, tells listeners about the
                // success with code 1051, and adds one to the local count.
                signFinish();
                showWifi((List<DJTerminalEntity>) messageModel.obj);
                Toast.makeText(getActivity(), getActivity().getString(R.string.module_app_home_classsign_sign_btn_success), Toast.LENGTH_LONG).show();
                //发出签到成功事件
                LiveDataBus.get().with("MODULE_APP_HOME_SIGN_SUC_EVEN").postValue(new MessageModel(1051));
                // Adds one to the count locally instead of asking the server; when signNum was
                // cleared by a page change, it falls back to a server request.
                refreshLocalSignNumAddOne();
                break;

            //socket连接超时
            case 1030:
                // The timeout posts the same 1051 event as success but does not change the sign
                // count.
                signFinish();

                showWifi((List<DJTerminalEntity>) messageModel.obj);

                DataStatics.setDataStatics("socket_timeout");//socket连接超时
                Toast.makeText(mActivity, mActivity.getString(R.string.module_app_home_classsign_sign_prompt_socketConnectOut), Toast.LENGTH_SHORT).show();
                //发出socket连接超时事件
                LiveDataBus.get().with("MODULE_APP_HOME_SIGN_SUC_EVEN").postValue(new MessageModel(1051));
                break;

            //签到失败
            case 1028:
                // After a failed sign-in the count is fetched again, but only when the response
                // status is HasClass, because only then do course ids exist.
                signFinish();

                showWifi((List<DJTerminalEntity>) messageModel.obj);

                Toast.makeText(getActivity(), getActivity().getString(R.string.module_app_home_classsign_sign_btn_fail), Toast.LENGTH_SHORT).show();

                //刷新签到次数(重新获取签到次数)
                if (classSignResponse != null && classSignResponse.getClassStatus() != null
                        && "HasClass".equals(classSignResponse.getClassStatus())) {

                    viewModel.getClassSignNum(classSignResponse.getClassData().get(location).getClassId());
                }
                break;

            //未扫描到终端
            case 1042:
                // Handled like a failed sign-in: the same count refresh, with a toast saying no
                // terminal was found.
                signFinish();
                showWifi((List<DJTerminalEntity>) messageModel.obj);

                Toast.makeText(getActivity(), getActivity().getString(R.string.module_app_home_classsign_sign_btn_fail_scan_no_termal), Toast.LENGTH_SHORT).show();
                //刷新签到次数(重新获取签到次数)
                if (classSignResponse != null && classSignResponse.getClassStatus() != null
                        && "HasClass".equals(classSignResponse.getClassStatus())) {

                    viewModel.getClassSignNum(classSignResponse.getClassData().get(location).getClassId());
                }
                break;


            //网络连接失败
            case 1043:

                // A network failure resets the button and logs terminals, but does not refresh the
                // count.
                signFinish();
                showWifi((List<DJTerminalEntity>) messageModel.obj);

                Toast.makeText(getActivity(), getActivity().getString(R.string.module_app_home_classsign_sign_prompt_networdConnectFailed), Toast.LENGTH_SHORT).show();
                break;

            case 1050:

                // Only resets the signing display; no toast or count change.
                signFinish();
                break;

            //进场成功刷新签到界面状态
            case 1014:
                // Stores the user id under its own key after a successful entry, then Detector
                // restarts the face engine so the new face can be verified.
                SharePreferenceUtils.put(mActivity, UserMgr.getUserId(), UserMgr.getUserId());
                Toast.makeText(mActivity, mActivity.getString(R.string.module_app_home_classsign_entering_btn_success), Toast.LENGTH_SHORT).show();
                Detector();
                break;

        }
    }

    /**
     * Undoes the visual part of sign(): stops the spin, hides the indicator and puts back the sign
     * label.
     */
    private void signFinish() {
        ivSigning.clearAnimation();
        ivSigning.setVisibility(View.INVISIBLE);
        tvSign.setText(R.string.module_app_home_classsign_sign_punchSign);
    }

    //刷新本地签到次数
    private void refreshLocalSignNumAddOne() {
        // Does nothing until a count response has arrived at least once.
        if (classSignNumResponse != null) {
            if (signNum != null) {
                signNum = signNum + 1;
                ShowPromptinformation(signNum);
            } else {
                refreshRemoteSignNum();
            }
        }
    }

    //刷新远程签到次数
    private void refreshRemoteSignNum() {
        if (classSignResponse != null) {
            // Requests the selected course's count; the answer returns as code 1008 and redraws
            // the prompt.
            viewModel.getClassSignNum(classSignResponse.getClassData().get(location).getClassId());
        }
    }

    /**
     * Disables the circle, then starts the engine after 500 ms; an engine onComplete enables it
     * again. The handler is cleared in onDestroy so the task cannot run later.
     */
    private void Detector() {
        ivCircle.setEnabled(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activeEngine();
            }
        }, 500);
    }


    /**
     * clearAnimation before startAnimation restarts the spin if a previous one is still running.
     * The selected course may be null when no course data exists.
     */
    private void sign() {
        tvSign.setText(R.string.module_app_home_classsign_sign_signing);
        ivSigning.setVisibility(View.VISIBLE);
        ivSigning.clearAnimation();
        ivSigning.startAnimation(operatingAnim); // 开始动画
        viewModel.sign(mCurShowClassDataBean);
    }

    @Override
    public void onDestroy() {
        // Drops a pending Detector task so activeEngine does not run on a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        mIsDestroy = true;
        super.onDestroy();
    }

    /**
     * The confirm button only dismisses the dialog. Its colour is set after show() because
     * AlertDialog returns its buttons only once the dialog is shown.
     */
    public void showAlert(String title, String message) {
        AlertDialog build = new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.module_app_home_classsign_failed_dialog_confirm, (dialogInterface, i) -> {
                }).create();
        build.show();
        build.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE);
    }

    /**
     * Builds the pager pages from the class status. NoClass and FinishClass show one placeholder
     * page, HasClass shows one page per course, and any other status leaves the pager unchanged.
     */
    public void ClassSignView(ClassSignResponse classSignResponse) {

        List<View> views = new ArrayList<>();

        //根据getClassStatus展示数据
        if ("NoClass".equals(classSignResponse.getClassStatus())) {
            //NoClass (无课)
            views.add(View.inflate(mActivity, R.layout.item_home_classsgin_sign_nocourse, null));//添加标题
            initAdapter(views);
            tvPromptinformation.setText(R.string.module_app_home_classsign_sign_notClass);

        } else if ("FinishClass".equals(classSignResponse.getClassStatus())) {
            //FinishClass (已下课)
            View noCourseView = View.inflate(mActivity, R.layout.item_home_classsgin_sign_nocourse, null);
            TextView tvStatus = noCourseView.findViewById(R.id.tv_homeClassSign_sign_noClass);

            tvStatus.setText(R.string.module_app_home_classsign_sign_finishedClass);
            views.add(noCourseView);
            initAdapter(views);

            tvPromptinformation.setText(R.string.module_app_home_classsign_sign_courseFinished);
            tvPromptinformation.setOnClickListener(this);
            // Colours a fixed character range of the prompt red for Chinese and for English; other
            // languages get no highlight.
            Locale current = LanguageMgr.getCurrentLanguageType(mActivity);
            if (current.getLanguage().equals("zh")) {
                SpannableStringUtil.showTextStyle(tvPromptinformation, 8,14, Color.RED);
            } else if (current.getLanguage().equals("en")) {
                SpannableStringUtil.showTextStyle(tvPromptinformation, 25,48, Color.RED);
            }
        } else if ("HasClass".equals(classSignResponse.getClassStatus())) {
            //HasClass (有课)
            for (int i = 0; i < classSignResponse.getClassData().size(); i++) {
                // A fresh layout is inflated for each course so every pager page has its own
                // views.
                View view = View.inflate(mActivity, R.layout.item_home_classsgin_sign_course, null);//添加有课信息
                //课程名称
                tvCourse = view.findViewById(R.id.tv_homeClassSign_sign_course_course);
                tvCourse.setText(classSignResponse.getClassData().get(i).getClassName());
                //课程时间
                tvStartTime = view.findViewById(R.id.tv_homeClassSign_sign_course_startTime);
                tvStartTime.setText(TimeUtils.getHHmm(classSignResponse.getClassData().get(i).getClassTime()));
                //课程教室
                tvRoom = view.findViewById(R.id.tv_homeClassSign_sign_course_room);
                tvRoom.setText(classSignResponse.getClassData().get(i).getClassRoom());
                //任课教师
                tvTeacher = view.findViewById(R.id.tv_homeClassSign_sign_course_teacher);
                tvTeacher.setText(classSignResponse.getClassData().get(i).getTeacher());
                views.add(view);

            }
            initAdapter(views);
            // location was just reset to 0 by initAdapter, so this takes the first course's class
            // time and asks for its count.
            StartTime = classSignResponse.getClassData().get(location).getClassTime();

            viewModel.getClassSignNum(classSignResponse.getClassData().get(location).getClassId());
        }
    }

    public void initAdapter(List<View> views) {
        //Viewpager
        ViewPager viewPager = mBinding.pagerContainer.getViewPager();
        // A new adapter replaces the pages on every course load, so the pager starts again at the
        // first course.
        viewPager.setAdapter(signClassPagerAdapter = new SignClassPagerAdapter(mActivity, views));
        viewPager.setClickable(false);
        // The gap between pages is given in pixels, not dp.
        viewPager.setPageMargin((int) 30);
        location = 0;
        // Picks the first course as the sign target, or null when the list is missing or empty.
        if (classSignResponse != null && CollectionUtils.listIsNotBlank(classSignResponse.getClassData())) {
            mCurShowClassDataBean = classSignResponse.getClassData().get(0); //选中第一门课
        } else {
            mCurShowClassDataBean = null;
        }
        //当前条目改变事件监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Resets state for the new course in order: index, cleared count, selected course,
                // StartTime from the class time, and EndTime null so initMatch can set a new range
                // before the count is requested.
                location = i;//将当前选中的位置赋值给成员变量
                signNum = null;//把签到次数置空以便于当再次选择已加载过的课程时可以重新请求当前选中课程的签到次数
                mCurShowClassDataBean = classSignResponse.getClassData().get(location);//选中班级
                StartTime = mCurShowClassDataBean.getClassTime();
                EndTime = null;
                initMatch();
                //请求class的签到次数
                viewModel.getClassSignNum(mCurShowClassDataBean.getClassId());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //根据课程节次匹配起止时间
    private void initMatch() {
        // Looks up cached period tables and matches the selected course by campus number and then
        // by period number. On a match, StartTime and EndTime become today's short date plus the
        // period times; with no cache or no match, both keep their values.
        BaseCallBean<List<TimeFrame>> callBean = CacheHelper.getTimeFrame();
        List<TimeFrame> timeFrames = null;
        if (callBean == null || callBean.getData() == null) {
        } else {
            timeFrames = callBean.getData();
        }

        if (classSignResponse != null && classSignResponse.getClassData() != null && timeFrames != null) {
            if (timeFrames != null) {
                for (int i = 0; i < timeFrames.size(); i++) {
                    //判断校区编号是否相同
                    if (classSignResponse.getClassData().get(location).getConpusNum() == timeFrames.get(i).getConpusNum()) {
                        //在timelist中查找课程节次
                        for (int j = 0; j < timeFrames.get(i).getTimeList().size(); j++) {
                            //如果节次相同,取出对应的时间点
                            if (classSignResponse.getClassData().get(location).getTimeNum().equals(timeFrames.get(i).getTimeList().get(j).getTimeNum())) {
                                StartTime = TimeUtils.getNowDateShort() + " " + timeFrames.get(i).getTimeList().get(j).getStartTime();
                                EndTime = TimeUtils.getNowDateShort() + " " + timeFrames.get(i).getTimeList().get(j).getEndTime();
                                // This break only leaves the inner loop, so a later table with the
                                // same campus number can overwrite the times.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the full rules only when both EndTime and the cached school config exist; otherwise it
     * falls back to ShowNotimePromptinformation. Result codes 1, 2 and 3 from getTimeCompare pick
     * a branch, and any other result leaves the text unchanged.
     */
    private void ShowPromptinformation(int signNum) {
        if (EndTime == null) {
            ShowNotimePromptinformation(signNum);
        } else {
            BaseCallBean callBean = AppInterfaceHelper.getSchoolConfig(CacheType.SchoolConfig.getKey());
            if (callBean != null) {
                BaseCallBean<SchoolConfigResponse> schoolConfig = callBean;
                //判断开始时间和结束时间大小
                int size = TimeUtils.getTimeCompare(StartTime, EndTime);
                if (1 == size) {
                    // The number shown is getClassBefore() divided by 60 with integer division, so
                    // 900 shows 15 and 90 shows 1.
                    if (TimeUtils.calculateTimeDifference(StartTime) > schoolConfig.getData().getClassBefore()) {
                        // A non-zero signNum shows the "can sign before class" text, and zero
                        // shows "not punched".
                        if (signNum != 0) {
                            //课前 XX 分钟可签到
                            tvPromptinformation.setText(SpannableStringUtil.setNumColor(mActivity.getString(R.string.module_app_home_classsign_sign_classBefore)
                                    + schoolConfig.getData().getClassBefore() / 60
                                    + mActivity.getString(R.string.module_app_home_classsign_sign_classBefore_later)));
                        } else {
                            tvPromptinformation.setText(mActivity.getString(R.string.module_app_home_classsign_sign_notPunch));
                        }
                    } else if (TimeUtils.calculateTimeDifference(StartTime) <= schoolConfig.getData().getClassBefore()) {
                        // The test reads the count from the response, but the number shown is the
                        // local signNum, which may already include local increments.
                        if (classSignNumResponse != null && classSignNumResponse.getSignNum() != 0) {
                            tvPromptinformation.setText(SpannableStringUtil.setNumColor(mActivity.getString(R.string.module_app_home_classsign_sign_classPunched) + signNum + mActivity.getString(R.string.module_app_home_classsign_sign_times)));
                        } else {
                            tvPromptinformation.setText(mActivity.getString(R.string.module_app_home_classsign_sign_notPunch));
                        }
                    }
                } else if (2 == size) {
                    if (classSignNumResponse != null) {
                        tvPromptinformation.setText(SpannableStringUtil.setNumColor(mActivity.getString(R.string.module_app_home_classsign_sign_classPunched) + signNum + mActivity.getString(R.string.module_app_home_classsign_sign_times)));
                    }
                } else if (3 == size) {
                    // Updates the text only while the time difference from EndTime is within
                    // classAfter; otherwise the previous text remains.
                    if (TimeUtils.calculateTimeDifference(EndTime) <= schoolConfig.getData().getClassAfter()) {
                        if (classSignNumResponse != null) {
                            tvPromptinformation.setText(SpannableStringUtil.setNumColor(mActivity.getString(R.string.module_app_home_classsign_sign_classPunched) + signNum + mActivity.getString(R.string.module_app_home_classsign_sign_times)));
                        }
                    }
                }
            } else {
                ShowNotimePromptinformation(signNum);
            }
        }
    }

    /**
     * Shows the count only when a count response exists, StartTime is set and
     * getTimeCompareSize(StartTime) is true; every other case shows "not punched".
     */
    private void ShowNotimePromptinformation(int signNum) {
        if (classSignNumResponse != null) {
            if (StartTime != null) {
                if (TimeUtils.getTimeCompareSize(StartTime)) {

                    tvPromptinformation.setText(SpannableStringUtil.setNumColor(mActivity.getString(R.string.module_app_home_classsign_sign_classPunched) + signNum + mActivity.getString(R.string.module_app_home_classsign_sign_times)));

                } else {

                    tvPromptinformation.setText(mActivity.getString(R.string.module_app_home_classsign_sign_notPunch));
                }
            } else {
                tvPromptinformation.setText(mActivity.getString(R.string.module_app_home_classsign_sign_notPunch));
            }
        } else {
            tvPromptinformation.setText(mActivity.getString(R.string.module_app_home_classsign_sign_notPunch));
        }
    }

    @Override
    public void onClick(View v) {
        // Handles three views: the ad close button, the ad image and the prompt text.
        int id = v.getId();
        if (id == R.id.iv_homeClassSign_sign_close) {
            //关闭广告
            rlAd.setVisibility(View.GONE);
        } else if (id == R.id.iv_homeClassSign_sign_ad) {
            //点击广告
            if (CollectionUtils.listIsNotBlank(adResponse)) {

                AdResponse response = adResponse.get(0); //获取一条广告
                AdResponse.ContentBean adContent = response.getContent(); //广告内容
                if (adContent != null) {
                    // The click is reported before the URL check, so it is counted even when no
                    // page can be opened.
                    viewModel.getUpdatebyuid(response.getUserVisitGuid()); //请求 修改广告点击次数
                    //防止跳转WebView时发生跳转失败产生崩溃
                    if (StringUtils.isNotBlank(adContent.getUrl())) {
                        BaseWebviewActivity.navigation(adResponse.get(0).getName(), adResponse.get(0).getContent().getUrl());//跳转到广告页
                    }
                }
            }
        } else if (id == R.id.tv_homeClassSign_sign_promptinformation) {
            // Reached only after the FinishClass status has set this view's listener.
            ARouter.getInstance().build("/modukeAppHome/classAttendanceActivity").navigation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request code 10002 is handled, and only the first grant result is checked.
        switch (requestCode) {
            case 10002://相机权限申请返回结果
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 允许权限
                    checkLocalRegisterFace();
                } else {
                    // 拒绝权限
                    Toast.makeText(mActivity, getString(R.string.module_app_home_main_prompt_getPermission_failed), Toast.LENGTH_SHORT)
                            .show();
                }
                break;

        }
    }

    /**
     * 停止刷新
     */
    private void stopRefresh() {
        // Called on every course result, so the pull spinner stops whether loading worked or not.
        if (srlRefreshSignData.isRefreshing()) {
            srlRefreshSignData.setRefreshing(false);
        }
    }

    /**
     * 显示当前WiFi集合
     */
    public void showWifi(List<DJTerminalEntity> wifiList) {
        // A null list is ignored. In debug builds it appends a separator, a timestamp and one line
        // per terminal, labelled Bluetooth when DeviceMgr.scanType is Bluetooth and WIFI
        // otherwise, so the log grows with each attempt. In other builds it hides the view.
        if (wifiList != null) {
            if (AppMgr.debug) {
                String msg = "";
                if (tvShowWifiModel.getText() != null) {
                    msg += tvShowWifiModel.getText();
                    msg += "\n";
                }
                msg += "####################################";
                msg += "\n";
                msg += TimeUtils.getNowDateLong();
                msg += "\n";
                String type = "WIFI";
                switch (DeviceMgr.scanType) {
                    case Bluetooth:
                        type = "Bluetooth";
                        break;
                    default:
                        break;
                }
                if (wifiList.size() > 0) {
                    for (int i = 0; i < wifiList.size(); i++) {
                        msg += type + "：名称" + wifiList.get(i).getName() + " 距离" + wifiList.get(i).getLevel();
                        msg += "\n";
                    }
                }

                tvShowWifiModel.setText(msg);
            } else {
                tvShowWifiModel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports the same page statistic as onCreateView, each time this page becomes visible to
        // the user.
        if (isVisibleToUser) {
            DataStatics.setDataStatics("sign_page");
        }
    }


}
