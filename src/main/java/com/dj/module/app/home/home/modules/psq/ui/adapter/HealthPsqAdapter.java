/*
 * Renders a questionnaire as a sectioned RecyclerView list. Each SubjectBean becomes a header row
 * with its numbered title, and each of its options becomes a content row with a check box. The
 * base adapter reads getHeadersCount and getContentCountForHeader for the layout, then calls the
 * create and bind methods for each row. Check state is read from each subject's answer list on
 * every bind. When answers are not being shown, taps on an option go to the listener set through
 * setOnItemClickListener, along with the row's positions and the subject type.
 */
package com.dj.module.app.home.home.modules.psq.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.database.db.entity.QuestionNaireEntity;
import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.ui.adapter.BaseRecycleAdapter;

import java.util.List;

/**
 * @name 必要性问卷
 */
public class HealthPsqAdapter extends BaseRecycleAdapter<HealthPsqAdapter.ClassHolder, HealthPsqAdapter.StudentHolder> {

    private LayoutInflater mInflater;
    private List<QuestionNaireEntity.SubjectBean> mList;
    private Context mContext;
    /**
     * Flag from the constructor: the value 1 makes rows read-only with answered styling, and any
     * other value makes option rows clickable.
     */
    private int mIsAnswer;

    public HealthPsqAdapter(Context mContext, List<QuestionNaireEntity.SubjectBean> mList, int isAnswer) {
        this.mContext = mContext;
        this.mList = mList;
        this.mIsAnswer = isAnswer;//是否有答案
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Set this before the list is shown in clickable mode, because the click handler calls it
     * directly.
     */
    private onItemClickListener onItemClickListener;

    public void setOnItemClickListener(HealthPsqAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getHeadersCount() {
        // A null or empty subject list yields zero sections, so nothing is bound.
        if (CollectionUtils.listIsNotBlank(mList)) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public int getContentCountForHeader(int headerPosition) {
        // Guards both a missing subject list and a subject with no options, so an empty subject
        // still gets a header but no option rows.
        if (CollectionUtils.listIsNotBlank(mList)) {
            if (CollectionUtils.listIsNotBlank(mList.get(headerPosition).getOption())) {
                return mList.get(headerPosition).getOption().size();
            }
        }
        return 0;
    }

    @Override
    public ClassHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new ClassHolder(mInflater.inflate(R.layout.item_subject, parent, false));
    }

    @Override
    public StudentHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        return new StudentHolder(mInflater.inflate(R.layout.item_option, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(ClassHolder classHolder, int headerPosition) {
        // Numbers subjects from 1 and appends a choice tag by type: type 2 is single choice and
        // every other type is multiple. For example, position 0 titled Sleep with type 2 becomes
        // 1.Sleep（单选）.
        String title = (headerPosition + 1) + "." + mList.get(headerPosition).getTitle();
        if (2 == mList.get(headerPosition).getType()) {
            title = title + "（单选）";
        } else {
            title = title + "（多选）";
        }

        SpannableStringBuilder style = new SpannableStringBuilder(title);
        // Both tags are exactly four characters, so the span from length minus 4 to the end colors
        // just the tag and leaves the number and title in the default color.
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.health_psq_item_subject)),
                title.length() - 4, title.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        classHolder.tvTitle.setText(style);
    }

    @Override
    public void onBindContentViewHolder(StudentHolder studentHolder, final int HeaderPosition, final int ContentPositionForHeader) {
        // Check state is set on every path because a recycled holder would otherwise keep the
        // state of the row it last showed.
        QuestionNaireEntity.SubjectBean subjectBean = mList.get(HeaderPosition);
        List<Integer> answer = subjectBean.getAnswer();
        final QuestionNaireEntity.SubjectBean.OptionBean optionBean = subjectBean.getOption().get(ContentPositionForHeader);
        studentHolder.tvOption.setText(optionBean.getTitle());

        //设置选项是否被选中
        if (2 == subjectBean.getType()) {
            // Single choice compares only the first answer with this option's num, so any later
            // entries in the answer list are ignored.
            if (answer != null && answer.size() > 0) {
                if (answer.get(0).intValue() == optionBean.getNum()) {
                    studentHolder.checkBox.setChecked(true);
                } else {
                    studentHolder.checkBox.setChecked(false);
                }
            } else {
                studentHolder.checkBox.setChecked(false);
            }
        } else {
            // Multiple choice scans the whole answer list and checks the box when any entry equals
            // this option's num; a null or empty list leaves it unchecked.
            if (answer != null && answer.size() > 0) {
                boolean isHas = false;
                for (int i = 0; i < answer.size(); i++) {
                    if (answer.get(i).intValue() == optionBean.getNum()) {
                        isHas = true;
                        break;
                    }
                }
                if (isHas) {
                    studentHolder.checkBox.setChecked(true);
                } else {
                    studentHolder.checkBox.setChecked(false);
                }
            } else {
                studentHolder.checkBox.setChecked(false);
            }
        }

        //1有答案
        if (1 == mIsAnswer) {
            // Answered mode only restyles the text and uses the checked drawable; no click
            // listener is attached here, so the rows cannot be changed.
            studentHolder.tvOption.setTextColor(mContext.getResources().getColor(R.color.health_update));
            studentHolder.checkBox.setButtonDrawable(R.drawable.checkboxed_bg);
        } else {
            studentHolder.checkBox.setButtonDrawable(R.drawable.checkbox_bg);
            // The positions are captured as final so the listener reports the row it was bound
            // for, while the type is read again from the list at click time.
            studentHolder.cl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(v, HeaderPosition, ContentPositionForHeader, mList.get(HeaderPosition).getType());
                }
            });
        }
    }


    /**
     * Holds one option row: the clickable container, its check box and its label.
     */
    public class StudentHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout cl;
        private CheckBox checkBox;//选中按钮
        private TextView tvOption;//答案

        public StudentHolder(View itemView) {
            super(itemView);
            cl = itemView.findViewById(R.id.item_cl);
            checkBox = itemView.findViewById(R.id.item_option_checkBox);
            tvOption = itemView.findViewById(R.id.item_option_name);
        }
    }

    /**
     * Holds one subject header row with its title text.
     */
    public class ClassHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;//标题

        public ClassHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_item_subject_title);
        }
    }

    //接口回调
    public interface onItemClickListener {
        //选项点击
        abstract void onClick(View view, int headerPosition, int contentPositionForHeader, int type);
    }

}
