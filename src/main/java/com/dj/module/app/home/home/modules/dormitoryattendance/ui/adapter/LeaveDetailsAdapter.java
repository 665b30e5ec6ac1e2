/*
 * Renders the approval chain of one leave request as a list of LeaveChainResponse steps.
 * onBindViewHolder first resets each row's icon, colors and visibility, then adjusts them by the
 * step's numeric state and fills in person and time. States 0, 1 and 2 show per-step status text,
 * with state 2 also showing a reason box; states 3 and 4 show a result text and hide the person
 * and time.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.network.retrofit.model.LeaveChainResponse;
import com.dj.module.app.home.R;

import java.util.List;

public class LeaveDetailsAdapter extends RecyclerView.Adapter<LeaveDetailsAdapter.ViewHolder> {

    private Context mContext;
    private List<LeaveChainResponse> mList;

    public LeaveDetailsAdapter(Context context,List<LeaveChainResponse> list){
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_leave_details, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every row starts from the layout's icon and colors; state 0 then gets the gray icon and
        // black text. A state outside 0 to 4 gets no status text.
        holder.tvRole.setVisibility(View.VISIBLE);
        // The visibility resets are needed because holders are recycled: a view last bound to
        // state 3 or 4 would otherwise keep its role and time hidden.
        holder.tvTime.setVisibility(View.VISIBLE);
        // Icon and text colors are set back to the normal look here so state 0 styling does not
        // carry over into a reused row.
        holder.ivIncircle.setImageResource(R.mipmap.module_app_home_classsign_signrecording_dtai_normal);
        holder.tvRole.setTextColor(ContextCompat.getColor(mContext,R.color.text_language));
        holder.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.module_app_home_classsign_signrecording_dtai_normal));
        if (mList.get(position).getState()==0){
            holder.ivIncircle.setImageResource(R.mipmap.classsign_dtai_gray);
            holder.tvRole.setTextColor(ContextCompat.getColor(mContext,R.color.text_title_black));
            holder.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.text_title_black));
            holder.tvStatus.setText(ResUtils.getString(mContext,
                    "module_app_home_dormitory_leaveManagement_leaveDetails_approval"));
        }else if (1==mList.get(position).getState()){
            holder.tvStatus.setText(ResUtils.getString(mContext,
                    "module_app_home_dormitory_leaveManagement_leaveDetails_agree"));
        }else if (2==mList.get(position).getState()){
            holder.tvStatus.setText(ResUtils.getString(mContext,
                    "module_app_home_dormitory_leaveManagement_leaveDetails_disAgree"));
        }
        else if (3==mList.get(position).getState()){
            // States 3 and 4 show only a status text, hiding the role and time lines for that row.
            holder.tvRole.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
            holder.tvStatus.setText(ResUtils.getString(mContext,
                    "module_app_home_dormitory_leaveManagement_approved"));
        }
        else if (4==mList.get(position).getState()){
            holder.tvRole.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
            holder.tvStatus.setText(ResUtils.getString(mContext,
                    "module_app_home_dormitory_leaveManagement_approvalRejected"));
        }
        // Person and time are set for every row, even when the state has hidden those views.
        holder.tvRole.setText(mList.get(position).getPerson());
        holder.tvTime.setText(mList.get(position).getTime());
        // Only state 2, the disagree step, shows the reason box with a localized label and the
        // step's reason; every other state hides it so a reused row doesn't show an old reason.
        if (2==mList.get(position).getState()){
            holder.rlRejectReason.setVisibility(View.VISIBLE);
            holder.tvReason.setText(ResUtils.getString(mContext,
                    "module_app_home_dormitory_leaveManagement_leaveDetails_details_reason"));
            holder.tvRejectReason.setText(mList.get(position).getReason());
        } else {
            holder.rlRejectReason.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never reads from it.
        if (mList!=null&&mList.size()>0){
            return mList.size();
        }else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivIncircle;
        private TextView tvRole;
        private TextView tvStatus;
        private RelativeLayout rlRejectReason;
        private TextView tvReason;
        private TextView tvRejectReason;
        private TextView tvTime;

        public ViewHolder(View itemView) {
            // Views are found once per holder; onBindViewHolder only updates them.
            super(itemView);
            ivIncircle = itemView.findViewById(R.id.iv_item_leave_details_incircle);
            tvRole = itemView.findViewById(R.id.tv_item_leave_details_role);
            tvStatus = itemView.findViewById(R.id.tv_item_leave_details_status);
            rlRejectReason = itemView.findViewById(R.id.rl_item_leave_details_rejectReason);
            tvReason = itemView.findViewById(R.id.tv_item_leave_details_reason);
            tvRejectReason = itemView.findViewById(R.id.tv_item_leave_details_Reason);
            tvTime = itemView.findViewById(R.id.tv_item_leave_details_time);
        }
    }
}
