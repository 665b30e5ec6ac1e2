/*
 * Shows a list of abnormal dormitory sign records, one row per SignListBean, with a numbered
 * heading, sign time, address and description. Rows are inflated in onCreateViewHolder, their text
 * views are found once in ViewHolder, and onBindViewHolder copies the fields of the item at that
 * position.
 */
package com.dj.module.app.home.home.modules.dormitoryattendance.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.network.retrofit.model.DormitorySignListResponse;
import com.dj.module.app.home.R;

import java.util.List;

public class DormitoryAbnormalAdapter extends RecyclerView.Adapter<DormitoryAbnormalAdapter.ViewHolder> {

    private Context mContext;
    private List<DormitorySignListResponse.SignListBean> mList;

    public DormitoryAbnormalAdapter(Context context, List<DormitorySignListResponse.SignListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_dormitory_abnormal, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The heading joins a localized label with a one-based count, so position 0 shows the
        // label followed by 1 and position 4 by 5.
        holder.tvSignNumber.setText(ResUtils.getString(mContext, "module_app_home_class_signList_item_sign") + (position + 1));
        holder.tvTime.setText(mList.get(position).getSignTime());
        holder.tvAddress.setText(mList.get(position).getAddress());
        holder.tvDescription.setText(mList.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read from it.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSignNumber;
        private TextView tvTime;
        private TextView tvAddress;
        private TextView tvDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused each time the holder is bound to a
            // new position.
            tvSignNumber = itemView.findViewById(R.id.tv_dormtoryAbnormal_signNumber);
            tvTime = itemView.findViewById(R.id.tv_dormtoryAbnormal_time_details);
            tvAddress = itemView.findViewById(R.id.tv_dormtoryAbnormal_address_details);
            tvDescription = itemView.findViewById(R.id.tv_classAbnormal_description_details);
        }
    }
}
