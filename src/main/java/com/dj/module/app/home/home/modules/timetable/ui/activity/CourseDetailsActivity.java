/*
 * Shows one course's name, room, week, class period and teacher, taken from intent extras, above
 * an advertisement image. onCreate sets the layout and injects the extras, and only then does
 * initView copy them into the text views, so injection must come first. initEven listens on the
 * course-details LiveDataBus channel for the ad reply, and the view model is asked for it by
 * getByobject once that listener is registered. onClick then uses the stored ad list to report the
 * visit and open the ad's link.
 */
package com.dj.module.app.home.home.modules.timetable.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.network.retrofit.model.AdResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityHomeTimetableDetailsBinding;
import com.dj.module.app.home.home.modules.timetable.viewmodel.CourseDetailsViewModel;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 课程详情
 */
public class CourseDetailsActivity extends AppBaseActivity implements View.OnClickListener {

    private TextView tvName,tvClassRoom, tvWeekNum,tvClassNum, tvTeacher;
    // filled from the intent extras by ARouter injection
    String name,ClassRoom,WeekNum,ClassNum,teacher;
    private List<AdResponse> adResponse;
    private CourseDetailsViewModel viewModel;

    private ImageView ivAd,ivClose;
    private String AdUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_home_timetable_timetableDetails_courseDetails"));
        ActivityHomeTimetableDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_home_timetable_details);
        binding.setToolBar(getToolBar());
        // Must run before initView, which writes these fields into the text views; otherwise the
        // views would get the fields while they are still null.
        ARouter.getInstance().inject(this);
        viewModel = ViewModelProviders.of(this).get(CourseDetailsViewModel.class);

        initView();

        initEven();
        // Called only after initEven has registered the observer for the ad reply.
        viewModel.getByobject();
    }

    protected void initView() {

        tvName = findViewById(R.id.tv_courseDetails_name);
        tvClassRoom = findViewById(R.id.tv_courseDetails_room);
        tvWeekNum = findViewById(R.id.tv_courseDetails_WeekNum);
        tvClassNum = findViewById(R.id.tv_courseDetails_ClassNum);
        tvTeacher = findViewById(R.id.tv_courseDetails_teacher);

        ivAd = findViewById(R.id.iv_courseDetails_ad);
        ivClose = findViewById(R.id.iv_courseDetails_close);

        tvName.setText(name);
        tvClassRoom.setText(ClassRoom);
        tvWeekNum.setText(WeekNum);
        tvClassNum.setText(ClassNum);
        tvTeacher.setText(teacher);

        ivAd.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }


    private void initEven() {
        LiveDataBus.get().with("MODULE_APP_HOME_TIMETABLE_COURSEDETAILS_EVEN", MessageModel.class)
                .observe(this, messageModel -> {
                    // Only codes 1015, 1016 and 1017 are acted on; any other what value is
                    // ignored.
                    switch (messageModel.what){
                        case 1016://广告接口请求失败
                            ivAd.setVisibility(View.GONE);
                            break;
                        case 1015://广告接口请求成功
                            // The list is kept for onClick, and only its first entry is shown, so
                            // the code assumes it holds at least one ad.
                            adResponse = (List<AdResponse>) messageModel.obj;
                            Picasso.with(this).load(adResponse.get(0).getContent().getImg()).into(ivAd);
                            break;
                        case 1017://广告接口请求失败
                            ivAd.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }

                });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_courseDetails_ad) { //点击广告
            // Until a successful ad reply has arrived, adResponse is null and tapping the image
            // does nothing.
            if(adResponse != null){
                // The first ad's guid is reported before navigation, so the visit is recorded even
                // when the ad has no URL to open.
                viewModel.getUpdatebyuid(adResponse.get(0).getUserVisitGuid());
                if (adResponse.get(0).getContent().getUrl() != null){
                    BaseWebviewActivity.navigation(adResponse.get(0).getName(), adResponse.get(0).getContent().getUrl());
                }
            }
        } else if (id == R.id.iv_courseDetails_close) {//关闭广告
            // Closing hides both the ad and its close button; nothing is reported to the view
            // model.
            ivAd.setVisibility(View.GONE);
            ivClose.setVisibility(View.GONE);
        }

    }
}
