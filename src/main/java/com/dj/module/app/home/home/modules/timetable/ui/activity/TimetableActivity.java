/*
 * Shows a week's course timetable for the current term and lets the user pick another week. Data
 * flows through one LiveDataBus channel: the reply to getWeek (1021) stores the term, school year,
 * current week and total weeks, then asks for that week's timetable, and the timetable replies
 * (1024, 1018) store the course list and redraw TimetableView. Tapping a cell opens the course
 * details page via ARouter, or, for a cell tagged with a String, asks for location permission and
 * opens the ad's web page. The week picker turns the chosen label back into a number and requests
 * the timetable again.
 */
package com.dj.module.app.home.home.modules.timetable.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.PremissionUtil;
import com.common.module.util.util.ResUtils;
import com.common.module.util.util.StringUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.mgr.LanguageMgr;
import com.dj.module.app.common.network.retrofit.model.AdResponse;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.common.network.retrofit.model.MySubject1;
import com.dj.module.app.common.network.retrofit.model.Schedule1;
import com.dj.module.app.common.network.retrofit.model.WeekResponse;
import com.dj.module.app.common.util.WPopupWindow;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityHomeTimetableBinding;
import com.dj.module.app.home.home.modules.timetable.ui.listener.ISchedule;
import com.dj.module.app.home.home.modules.timetable.ui.wigdet.TimetableView;
import com.dj.module.app.home.home.modules.timetable.ui.wigdet.WheelView;
import com.dj.module.app.home.home.modules.timetable.viewmodel.TimetableViewModel;
import com.dj.module.app.home.webview.ui.activity.BaseWebviewActivity;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TimetableActivity extends AppBaseActivity implements  View.OnClickListener{

    TimetableViewModel viewModel;
    TimetableView mTimetableView;

    private LinearLayout llSelectWeek;             //选择周布局
    private TextView tvTimetableWeek,tvTimetableTerm;  //显示当前周和学期

    /**
     * Set from the 1021 reply; CurWeek is also replaced by the week picker's choice, and all four
     * stay 0 until that reply arrives.
     */
    private int TermId,SchoolYearId,CurWeek,TotalWeek;

    List<MySubject1> mySubject1s = new ArrayList<>();
    private List<AdResponse> adResponse;

    /**
     * Passed to TimetableView as maxSlideItem, taken from the params of the 1018 reply.
     */
    private int maxSlideItem;
    private String SchoolYear,term;

    /**
     * Lets only the first 1018 reply call getByobject; every later 1018 reply takes the
     * Adtimetable path instead.
     */
    private Boolean isFirst=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_home_timetable_titleName"));
        ActivityHomeTimetableBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_home_timetable);
        binding.setToolBar(getToolBar());
        DataStatics.setDataStatics("timetable_page");
        viewModel = ViewModelProviders.of(this).get(TimetableViewModel.class);
        viewModel.getWeek();
        initView();
        initEnven();
    }

    public void initView() {
        llSelectWeek = findViewById(R.id.ll_timetable_selectWeek);
        tvTimetableWeek = findViewById(R.id.tv_timetable_week);
        tvTimetableTerm = findViewById(R.id.tv_timetable_term);
        llSelectWeek.setOnClickListener(this);
    }

    public void initEnven() {
        LiveDataBus.get().with("MODULE_APP_HOME_TIMETABLE_EVEN", MessageModel.class)
                .observe(this, messageModel -> {
                    switch (messageModel.what){
                        case 1019:
                            // Codes 1019, 1020, 1022 and 1023 all carry a String in obj, which is
                            // shown as a short toast.
                            Toast.makeText(this,  (String)messageModel.obj, Toast.LENGTH_SHORT).show();
                            break;
                        case 1020:
                            Toast.makeText(this,  (String)messageModel.obj, Toast.LENGTH_SHORT).show();

                            break;
                        case 1021://获取当前周成功
                            WeekResponse res = (WeekResponse)messageModel.obj;
                            TermId = res.getTermId();
                            SchoolYearId = res.getSchoolYearId();
                            CurWeek = res.getCurWeek();
                            SchoolYear = res.getSchoolYear();
                            term = res.getTerm();
                            TotalWeek = res.getTotalWeek();
                            // Uses the values just stored, so the first load shows the week the
                            // reply reports as current.
                            viewModel.getTimetable(TermId,SchoolYearId,CurWeek);
                            break;
                        case 1022://获取当前周失败
                            Toast.makeText(this,  (String)messageModel.obj, Toast.LENGTH_SHORT).show();
                            break;
                        case 1023://获取当前周失败
                            Toast.makeText(this,  (String)messageModel.obj, Toast.LENGTH_SHORT).show();

                            break;
                        case 1024://请求课程表数据成功
                            // Here the course list arrives in params and the ad list in obj,
                            // unlike 1018, where the course list is in obj.
                            mySubject1s = (List<MySubject1>)messageModel.params;
                            adResponse = (List<AdResponse>)messageModel.obj;
                            initTimetableView();
                            break;
                        case 1018://请求数据库课程表数据成功
                            mySubject1s = (List<MySubject1>)messageModel.obj;
                            maxSlideItem = (Integer)messageModel.params;
                            // On the first database reply the list is drawn as it came and
                            // getByobject is called; on later replies a non-null Adtimetable list
                            // replaces it before drawing.
                            if(isFirst){
                                viewModel.getByobject();
                                isFirst = false;
                            }else {
                                List<MySubject1> adsubject = viewModel.Adtimetable();
                                if(adsubject != null){
                                    mySubject1s = adsubject;
                                }
                            }

                            initTimetableView();
                            break;
                        default:
                            break;
                    }

                });

    }

    private void initTimetableView() {

        // The label is the week number wrapped in two resource strings, and it reads 0 if no week
        // reply has arrived yet.
        tvTimetableWeek.setText(ResUtils.getString(this, "module_app_home_timetable_activity_first")+CurWeek
                +ResUtils.getString(this, "module_app_home_timetable_activity_zhou"));

        // Shows the school year and term separated by two spaces, leaves out the term when it is
        // null, and shows nothing when the school year is null.
        tvTimetableTerm.setText(SchoolYear != null ? (SchoolYear + "  " + (term != null ? term : "")) : "");

        // The same view is configured again with source, maxSlideItem and both callbacks on every
        // reply, and showView redraws it.
        mTimetableView =  findViewById(R.id.id_timetable_timetableView);

        //source 数据源
        mTimetableView.source(mySubject1s)
                .maxSlideItem(maxSlideItem)
                .monthWidthDp(30)

                .callback(new ISchedule.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, List<Schedule1> scheduleList) {
                        // The tapped view's tag picks the action: a Schedule1 tag opens course
                        // details and a String tag opens the ad; any other tag does nothing.
                        if(v.getTag() instanceof Schedule1 ){
                            display(scheduleList);

                        }else if(v.getTag() instanceof String ){
                            jumpWebview();
                        }


                    }
                })
                .callback(new ISchedule.OnAdItemClickListener() {
                    @Override
                    public void onAdItemClick(View v) {
                        // Hides only the tapped ad view; the course list is not changed or
                        // reloaded.
                        v.setVisibility(View.GONE);
                    }
                })
                .showView(this);
    }

    protected void onWeekLeftLayoutClicked() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_home_timetable_selectweek_wheel, null);
        WheelView picker =  contentView.findViewById(R.id.wv_home_timetable_selectweek_wheel);
        // Labels run from week 1 to TotalWeek, so index i holds week i+1; with TotalWeek 0 the
        // picker stays empty.
        for (int i = 0; i < TotalWeek; i++) {
            picker.addData(ResUtils.getString(this, "module_app_home_timetable_activity_first")+(i+1)
                    +ResUtils.getString(this, "module_app_home_timetable_activity_zhou"));
        }
        // CurWeek is one-based, so CurWeek-1 centres the current week, e.g. week 5 sits at index
        // 4.
        picker.setCenterItem(CurWeek-1);
        WPopupWindow mPopWindow = new WPopupWindow(contentView);
        mPopWindow.showAtLocation(getContentView(this), Gravity.BOTTOM, 0, 0);
        contentView.findViewById(R.id.tv_home_timetable_selectweek_sure).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String curWeek = (String)picker.getCenterItem();
                        if(CollectionUtils.isNotBlack(curWeek)){
                            // A blank selection keeps the old CurWeek, but the timetable is still
                            // requested again below.
                            CurWeek =  getCurWeek(curWeek);
                        }

                        viewModel.getTimetable(TermId,SchoolYearId,CurWeek);
                        mPopWindow.dismiss();
                    }
                });
        contentView.findViewById(R.id.tv_home_timetable_selectweek_cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopWindow.dismiss();
                    }
                });

    }

    //根据当前语言判断curweek
    private int getCurWeek(String zhou){
        Locale locale = LanguageMgr.getCurrentLanguageType(this);
       // For Chinese, the first and last characters are dropped and the rest is parsed, so a label
       // of one prefix character, the digits "12" and one suffix character yields 12; a
       // non-numeric remainder throws NumberFormatException.
       if(locale.getLanguage().equals("zh")){

           return Integer.parseInt(zhou.substring(1,zhou.length()-1));

        }
       else if(locale.getLanguage().equals("en")){
            // For English, the first five characters are skipped and the rest is parsed, so the
            // number must follow a five-character prefix and end the label.
            return Integer.parseInt(zhou.substring(5));

       }
        // For any other language the week stays unchanged.
        return CurWeek;
    }

    //跳转课程详情页
    protected void display(List<Schedule1> schedules) {
        // Each value starts empty and the loop overwrites it for every schedule, so only the last
        // schedule is sent, and an empty list opens the page with empty strings.
        String name="",ClassRoom="",WeekNum="",ClassNum="",teacher="";
        for (Schedule1 schedule : schedules) {
            name = schedule.getName();
            ClassRoom = schedule.getClassRoom();
            WeekNum = schedule.getWeekNum();
            ClassNum = schedule.getClassNum();
            teacher = schedule.getTeacher();
        }

        // These extra keys must match the ones the CourseDetailsActivity injector reads with
        // getStringExtra.
        ARouter.getInstance().build("/moduleAppHome/timetable/courseDetailsActivity")
                .withString("name", name)
                .withString("ClassRoom", ClassRoom)
                .withString("WeekNum", WeekNum)
                .withString("ClassNum", ClassNum)
                .withString("teacher", teacher)
                .navigation();
    }

    private void jumpWebview(){

        // Request code 5 with the location-only permission set; the ad is opened only from
        // permissionSuccess.
        ZbPermission.needPermission(TimetableActivity.this, 5, PremissionUtil.ONLYLOCATION, new ZbPermission.ZbPermissionCallback() {
            @Override
            public void permissionSuccess(int requestCode) {


                if (adResponse != null) {
                    // The first ad's guid is reported first, and the page is then opened only when
                    // its content exists and its URL is non-blank.
                    viewModel.getUpdatebyuid(adResponse.get(0).getUserVisitGuid());
                    if(CollectionUtils.listIsNotBlank(adResponse)){
                        AdResponse.ContentBean content = adResponse.get(0).getContent();
                        if(content != null && StringUtils.isNotBlank(content.getUrl())){
                            BaseWebviewActivity.navigation(adResponse.get(0).getName(), adResponse.get(0).getContent().getUrl());
                        }
                    }

                }

            }

            @Override
            public void permissionFail(int requestCode) {
                Toast.makeText(TimetableActivity.this, getString(R.string.module_app_home_main_prompt_getPermission_failed),
                        Toast.LENGTH_SHORT).show();
            }
        });




    }




    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_timetable_selectWeek) {
            onWeekLeftLayoutClicked();
        } else if (id == R.id.tv_PublicTitle_back) {
            // The back view removes this activity through ActivityManager rather than calling
            // finish here.
            ActivityManager.getInstance().removeActivity(this);
        }
    }
    private static View getContentView(Activity context) {
        // Returns the root of the layout set by setContentView, the first child of the
        // android.R.id.content frame, which serves as the week popup's anchor.
        return ((FrameLayout) ((ViewGroup) context.getWindow().getDecorView()).findViewById(android.R.id.content)).getChildAt(0);
    }
}
