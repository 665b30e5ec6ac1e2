/*
 * Binds a list of dormitory sign-in history records to a RecyclerView as a timeline, one row per
 * record. onCreateViewHolder inflates the row layout, ViewHolder looks up its views once, and
 * onBindViewHolder then fills them by position. The first row is styled apart from the rest using
 * the status resource name given to the constructor, while each row's text comes from its own
 * record.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.network.retrofit.model.DormitoryHistoryResponse;
import com.dj.module.app.home.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DSRRecycleViewAdapter extends RecyclerView.Adapter<DSRRecycleViewAdapter.ViewHolder> {

    private Context context;
    private List<DormitoryHistoryResponse> dormitoryHistoryResponseList;
    /**
     * Name of a mipmap resource for the first row's status icon; a blank value falls back to the
     * absence icon.
     */
    private String mStatusName;

    public DSRRecycleViewAdapter(Context context, List<DormitoryHistoryResponse> dormitoryHistoryResponseList, String statusName) {
        this.context = context;
        this.dormitoryHistoryResponseList = dormitoryHistoryResponseList;
        this.mStatusName=statusName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's root params are kept.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_dormitory_signrecording, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the first row hides its top line and gets a status icon; other rows get back the
        // line and the layout's icon. The icon comes from mStatusName rather than from the record.
        if (position==0){
            holder.topView.setVisibility(View.INVISIBLE);

            if (CollectionUtils.isNotBlack(mStatusName)){
                // Resolves the icon by resource name at run time through ResUtils.getId with the
                // "mipmap" type.
                holder.ivIncircle.setImageResource(ResUtils.getId(context,mStatusName,"mipmap"));
            }else {
                holder.ivIncircle.setImageResource(R.mipmap.module_app_home_classsign_signrecording_dtai_absence);
            }

        }else {
            holder.topView.setVisibility(View.VISIBLE);
            // A recycled holder may still carry the first row's icon, so every other row puts back
            // the drawable saved when the holder was made.
            holder.ivIncircle.setImageDrawable(holder.defaultIncircle);
        }
        if (dormitoryHistoryResponseList!=null&&dormitoryHistoryResponseList.size()>0){
            // The record's description is a string resource name, looked up through
            // ResUtils.getString to get the shown text.
            holder.tvStates.setText(ResUtils.getString(context,
                    dormitoryHistoryResponseList.get(position).getStatesDescription()));
            holder.tvTime.setText(dormitoryHistoryResponseList.get(position).getTime());
            // Only an out-of-range record shows its address, and equals is called on the
            // description, so it must not be null. Other rows hide the address with GONE so a
            // recycled row doesn't keep an old one.
            if (dormitoryHistoryResponseList.get(position).getStatesDescription().equals("module_app_home_dormitory_signrecording_outOfRange")){
                holder.tvAddress.setVisibility(View.VISIBLE);
                holder.tvAddress.setText(dormitoryHistoryResponseList.get(position).getAddress());
            }else {
                holder.tvAddress.setVisibility(View.GONE);
            }

        }else {
            holder.tvStates.setText(R.string.module_app_home_dormitory_signrecording_nopunch);
            DateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            holder.tvTime.setText(dateFormat.format(new Date()));



        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter never indexes it.
        if (dormitoryHistoryResponseList!=null&&dormitoryHistoryResponseList.size()>0){
            return dormitoryHistoryResponseList.size();
        }else {
            return 0;
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View topView;
        private ImageView ivIncircle;
        private TextView tvStates;
        private TextView tvTime;
        private TextView tvAddress;
        private Drawable defaultIncircle;

        public ViewHolder(View itemView) {
            super(itemView);
            topView=itemView.findViewById(R.id.view_homeDormitorysign_signrecording_recycler_topline);
            ivIncircle = itemView.findViewById(R.id.iv_homeDormitorysign_signrecording_recycler_incircle);
            // Saved before any bind changes the icon, so it holds the layout's own drawable for
            // later rows to restore.
            defaultIncircle = ivIncircle.getDrawable();
            tvStates=itemView.findViewById(R.id.tv_homeDormitorysign_signrecording_recycler_states);
            tvTime=itemView.findViewById(R.id.tv_homeDormitorysign_signrecording_recycler_time);
            tvAddress=itemView.findViewById(R.id.tv_homeDormitorysign_signrecording_recycler_address);
        }
    }
}
