package com.dj.module.app.home.home.modules.psq.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.module.database.db.entity.QuestionNaireEntity;
import com.common.module.database.db.entity.SubQuestionNaireEntity;
import com.common.module.util.livedata.LiveDataBus;
import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.mgr.UserMgr;
import com.dj.module.app.common.network.retrofit.model.MessageModel;
import com.dj.module.app.home.R;
import com.dj.module.app.home.databinding.ActivityHealthPsqBinding;
import com.dj.module.app.home.home.modules.psq.ui.adapter.HealthPsqAdapter;
import com.dj.module.app.home.home.modules.psq.viewmodel.HealthPsqViewModel;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康问卷：当天问卷可作答、提交，已作答可“修改”；日历选往日只查看当日答卷
 */
public class HealthPsqActivity extends AppBaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    private ActivityHealthPsqBinding mBinding;
    private HealthPsqViewModel viewModel;
    private HealthPsqAdapter mAdapter;
    private List<QuestionNaireEntity.SubjectBean> mList = new ArrayList<>();
    /**
     * 正在看的日期 yyyy-MM-dd；与今天相同时可作答
     */
    private String mDate;
    private String mToday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolBar().setTopTitle(ResUtils.getString(this, "module_app_home_healthPsq_title"));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_health_psq);
        mBinding.setToolBar(getToolBar());
        mBinding.setActivity(this);
        viewModel = ViewModelProviders.of(this).get(HealthPsqViewModel.class);

        CalendarView calendarView = mBinding.cvHomeClassAttendanceCalendarView;
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        mToday = formatDate(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
        mDate = mToday;
        showMonth(calendarView.getCurYear(), calendarView.getCurMonth());
        mBinding.tvHealthPsqTitleData.setText(mDate);
        mBinding.clCalendar.setVisibility(View.GONE);

        mBinding.rvHealthPsq.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvHealthPsq.setNestedScrollingEnabled(false);

        initEven();
        showLoadingDialog();
        viewModel.GetAppQuestionNaire();
    }

    private void initEven() {
        LiveDataBus.get().with("MODULE_APP_HOME_HEALTHPSQ_EVEB", MessageModel.class).observe(this, model -> {
            switch (model.what) {
                case 1092: // 当天问卷
                    dismissLoadingDialog();
                    showQuestionNaire((QuestionNaireEntity) model.obj, false);
                    break;
                case 1099: // 往日答卷
                    dismissLoadingDialog();
                    showQuestionNaire((QuestionNaireEntity) model.obj, true);
                    break;
                case 1094: // 提交成功
                    dismissLoadingDialog();
                    Toast.makeText(this, ResUtils.getString(this, "module_app_home_healthPsq_submitSuc"), Toast.LENGTH_SHORT).show();
                    viewModel.GetAppQuestionNaire();
                    break;
                case 1093:
                case 1095:
                case 1098:
                    dismissLoadingDialog();
                    if (model.obj != null) {
                        Toast.makeText(this, (String) model.obj, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
    }

    /**
     * @param isHistory 往日答卷只读，也不能修改
     */
    private void showQuestionNaire(QuestionNaireEntity entity, boolean isHistory) {
        mList.clear();
        if (entity != null && CollectionUtils.listIsNotBlank(entity.getSubject())) {
            mList.addAll(entity.getSubject());
        }
        boolean answered = hasAnswer();
        if (isHistory || answered) {
            // 只读；当天已答的可点“修改”
            setAdapter(1);
            mBinding.clHealthPsqBottom.setVisibility(View.GONE);
            mBinding.clModification.setVisibility(!isHistory && answered ? View.VISIBLE : View.GONE);
        } else {
            setAdapter(0);
            mBinding.clHealthPsqBottom.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
            mBinding.clModification.setVisibility(View.GONE);
        }
        mBinding.tvHealthPsqTitleHint.setText(ResUtils.getString(this,
                answered ? "module_app_home_healthPsq_answered" : "module_app_home_healthPsq_unanswered"));
    }

    private void setAdapter(int isAnswer) {
        mAdapter = new HealthPsqAdapter(this, mList, isAnswer);
        mAdapter.setOnItemClickListener(new HealthPsqAdapter.onItemClickListener() {
            @Override
            public void onClick(View view, int headerPosition, int contentPositionForHeader, int type) {
                chooseOption(headerPosition, contentPositionForHeader, type);
            }
        });
        mBinding.rvHealthPsq.setAdapter(mAdapter);
    }

    /**
     * 单选(type 2)替换答案；多选则选中/取消该项
     */
    private void chooseOption(int headerPosition, int contentPosition, int type) {
        QuestionNaireEntity.SubjectBean subject = mList.get(headerPosition);
        Integer num = subject.getOption().get(contentPosition).getNum();
        List<Integer> answer = subject.getAnswer() == null ? new ArrayList<>() : new ArrayList<>(subject.getAnswer());
        if (2 == type) {
            answer.clear();
            answer.add(num);
        } else if (answer.contains(num)) {
            answer.remove(num);
        } else {
            answer.add(num);
        }
        subject.setAnswer(answer);
        mAdapter.notifyDataSetChanged();
    }

    private boolean hasAnswer() {
        for (QuestionNaireEntity.SubjectBean subject : mList) {
            if (CollectionUtils.listIsNotBlank(subject.getAnswer())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示/收起日历
     */
    public void clickCalendar(View view) {
        mBinding.clCalendar.setVisibility(mBinding.clCalendar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void clickUp(View view) {
        mBinding.cvHomeClassAttendanceCalendarView.scrollToPre();
    }

    public void clickDown(View view) {
        mBinding.cvHomeClassAttendanceCalendarView.scrollToNext();
    }

    /**
     * 修改当天已提交的答卷
     */
    public void clickModification(View view) {
        setAdapter(0);
        mBinding.clModification.setVisibility(View.GONE);
        mBinding.clHealthPsqBottom.setVisibility(View.VISIBLE);
    }

    /**
     * 放弃作答，重新取当天问卷
     */
    public void clickCancel(View view) {
        showLoadingDialog();
        viewModel.GetAppQuestionNaire();
    }

    public void clickSubmit(View view) {
        for (int i = 0; i < mList.size(); i++) {
            if (!CollectionUtils.listIsNotBlank(mList.get(i).getAnswer())) {
                Toast.makeText(this, ResUtils.getString(this, "module_app_home_healthPsq_please_answer") + (i + 1), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        SubQuestionNaireEntity entity = new SubQuestionNaireEntity();
        entity.setUserNum(UserMgr.getUserNum());
        entity.setGroupNum(UserMgr.getGroupId());
        entity.setSubject(mList);
        showLoadingDialog();
        viewModel.SubQuestionNaire(entity);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        if (!isClick) {
            return;
        }
        mDate = formatDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        mBinding.tvHealthPsqTitleData.setText(mDate);
        mBinding.clCalendar.setVisibility(View.GONE);
        showLoadingDialog();
        if (mDate.equals(mToday)) {
            viewModel.GetAppQuestionNaire();
        } else {
            viewModel.GetAppOldQuestionNaire(UserMgr.getUserNum(), UserMgr.getGroupId(), mDate);
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onMonthChange(int year, int month) {
        showMonth(year, month);
    }

    private void showMonth(int year, int month) {
        mBinding.tvHomeClassAttendanceYh.setText(year + ResUtils.getString(this, "module_app_home_dormitoryAttendance_y")
                + month + ResUtils.getString(this, "module_app_home_dormitoryAttendance_m"));
    }

    private static String formatDate(int year, int month, int day) {
        return year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
    }
}
