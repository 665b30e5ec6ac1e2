/*
 * Lists leave requests, one row per DataBean, showing type, submission date, start and end times,
 * approver and approval state. onBindViewHolder fills each row and turns the numeric type and
 * state into text through IntToString. Tapping a row opens the leave detail screen through
 * ARouter, handing over that row's bean.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dj.module.app.common.network.retrofit.model.LeaveListResponse;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.dormitoryattendance.util.IntToString;

import java.io.Serializable;
import java.util.List;

public class LeaveAdapter extends RecyclerView.Adapter<LeaveAdapter.ViewHolder> {

    private Context mContext;
    private List<LeaveListResponse.DataBean> mList;

    public LeaveAdapter(Context context, List<LeaveListResponse.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching; RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_leave_fragment, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvType.setText(IntToString.typeToString(mList.get(position).getType(), mContext));
        // Keeps only the first ten characters of the commit time; a string shorter than ten
        // characters makes substring throw StringIndexOutOfBoundsException.
        holder.tvTime.setText(mList.get(position).getCommitTime().substring(0, 10));
        holder.tvStartTime.setText(mList.get(position).getStartTime());
        holder.tvEndTime.setText(mList.get(position).getEndTime());
        holder.tvApproval.setText(mList.get(position).getApprovalPerson());
        holder.tvApprovalStatus.setText(IntToString.stateToString(mList.get(position).getState(), mContext));

        // A new listener is set on each bind, replacing the one left from the holder's previous
        // position.
        holder.clItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean travels as a Serializable extra under the key "dateBean", so DataBean
                // must implement Serializable or the cast throws ClassCastException, and the
                // detail screen has to read the same key.
                ARouter.getInstance()
                        .build("/moduleAppHome/leaveDetailsActivity")
                        .withSerializable("dateBean", (Serializable) mList.get(position))
                        .navigation();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clItemView;
        private TextView tvType;
        private TextView tvTime;
        private TextView tvStartTime;
        private TextView tvEndTime;
        private TextView tvApproval;
        private TextView tvApprovalStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row layout is the click target.
            clItemView = itemView.findViewById(R.id.cl_item_leave_view);
            tvType = itemView.findViewById(R.id.tv_item_leave_type);
            tvTime = itemView.findViewById(R.id.tv_item_leave_time);
            tvStartTime = itemView.findViewById(R.id.tv_item_leave_startTime);
            tvEndTime = itemView.findViewById(R.id.tv_item_leave_endTime);
            tvApproval = itemView.findViewById(R.id.tv_item_leave_approval);
            tvApprovalStatus = itemView.findViewById(R.id.tv_item_leave_approvalStatus);
        }
    }
}
