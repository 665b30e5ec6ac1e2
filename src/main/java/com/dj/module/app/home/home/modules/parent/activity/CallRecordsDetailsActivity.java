/*
 * Shows one call-history entry and lets the user call that child back by video. onCreate sets up
 * data binding, then ARouter injection fills bundle. initData then reads the serialized
 * CallHistoryEntity.DataBean from that bundle and binds the avatar, call-type text and duration,
 * and it keeps the TIM user id. clickCallNow uses that id to find the child in the app's child
 * list. It refuses the call with a dialog when the plan has expired or a time limit applies. The
 * duration is shown as minutes and seconds.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.common.network.retrofit.model.parent.CallHistoryEntity;
import com.dj.module.app.common.util.CharConversionUtils;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityCallRecordsDetailsBinding;
import com.dw.project.lib_global.service.ChatLimitService;
import com.tencent.liteav.trtccalling.model.TUICalling;
import com.tencent.liteav.trtccalling.model.impl.TUICallingManager;
import com.tencent.qcloud.tuicore.component.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/***
 * 通话记录详情界面
 */
public class CallRecordsDetailsActivity extends AppBaseActivity {
    private ActivityCallRecordsDetailsBinding binding;
    private List<ChildInfoEntity> mList = new ArrayList<>();
    private ChildInfoEntity mEntity;
    public static final int REQUEST_CODE = 116;
    /**
     * Filled by the generated ARouter injector from the intent's "bundle" extra; it cannot be
     * private because the injector assigns it directly, and it may be null.
     */
    Bundle bundle;
    /**
     * TIM user id of the call's child, set in initData; it stays null when no entry was passed.
     */
    private String mTimUserId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(ResUtils.getString(this, "call_records_details"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_records_details);
        // Must run before initData, which reads the injected bundle.
        ARouter.getInstance().inject(this);
        binding.setToolBar(getToolBar());
        binding.setActivity(this);

        mEntity = new ChildInfoEntity();
        initData();
        initEvent();
    }

    public void initData() {
        // A missing bundle or entry leaves every view at its layout default.
        if (bundle != null) {

            CallHistoryEntity.DataBean entity = (CallHistoryEntity.DataBean) bundle.getSerializable("CallHistoryDetails");
            if (entity != null) {
                binding.setEntity(entity);
                // The upload icon is shown both while loading and when the face URL fails.
                Glide.with(this).load(entity.getChildrenFaceUrl())
                        .placeholder(R.mipmap.uploading_photograph_icon).error(R.mipmap.uploading_photograph_icon).into(binding.ivChildIcon);
                binding.tvCallTypeValue.setText(CharConversionUtils.getCallDes(entity.getCallType()));
                mTimUserId = entity.getTimUserId();
                // setCallDuration treats this value as seconds.
                setCallDuration(entity.getCallDuration());

            }
        }

    }

    public void clickCallNow(View view) {
        // Finds the child whose id matches mTimUserId among the app's stored children; a null
        // result goes to the toast branch.
        ChildInfoEntity curChildInfo = ChatLimitService.getCurChildInfo(AppMgr.getChildInfoList(), mTimUserId);
        if (curChildInfo != null) {
            // The checks run in order, expired plan first and then the time limit; either one
            // shows a dialog and returns before any call starts.
            if (ChatLimitService.isChatExpire(curChildInfo.getCallExpires())) {
                // 套餐到期不允许聊天或语音视频
                showDialog("您的套餐已到期");
                return;
            }
            if (ChatLimitService.chatTimeLimit(curChildInfo)) {
                showDialog("现在处于限制时段，请在规定时间拨打");

                return;
            }
            ((TUICallingManager) TUICallingManager.sharedInstance(AppMgr.application)).internalCall(new String[]{mTimUserId}, null, TUICalling.Type.VIDEO, TUICalling.Role.CALL);
        } else {
            ToastUtils.showShort("获取不到孩子信息");
        }


    }

    private void initEvent() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; on a match the entry is bound again from the same injected
        // bundle.
        if (requestCode == REQUEST_CODE && resultCode == 117) {
            initData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void setCallDuration(long callDuration) {
        // Example: 125 seconds gives m = 2 and s = 5, shown as "2分5秒". 60 seconds gives "1分",
        // because a zero part is left out.
        long s = callDuration % 60;
        long m = (callDuration / 60) % 60;
        StringBuilder totalCallTime = new StringBuilder();
        if (m > 0) {
            totalCallTime.append(m).append("分");
        }
        if (s > 0) {
            totalCallTime.append(s).append("秒");
        }
        String callTime = totalCallTime.toString();
        // A duration of 0 builds an empty string, so the text view keeps whatever text it already
        // had.
        if (CollectionUtils.isNotBlack(callTime)) {
            binding.tvCallTimeValue.setText(callTime);
        }
    }

    private void showDialog(String content) {
        // Builds a dialog that can be cancelled, also by touching outside it, at 75% of the width,
        // with the message as its title. The OK listener is empty, so the button adds no action of
        // its own.
        new TUIKitDialog(CallRecordsDetailsActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(content)
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }
}
