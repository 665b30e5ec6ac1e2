/*
 * Binds a list of ClassSignListResponse items to a vertical timeline of sign-in attempts, one row
 * per item, with status, sign time, validity and description. The list is kept by reference, and
 * ClassAbnormalActivity builds a new adapter for each result instead of updating this one.
 */
package com.dj.module.app.home.home.modules.classsign.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.module.util.util.ResUtils;
import com.dj.module.app.common.network.retrofit.model.ClassSignListResponse;
import com.dj.module.app.home.R;

import java.util.List;

public class ClassAbnormalAdapter extends RecyclerView.Adapter<ClassAbnormalAdapter.ViewHolder> {
    private Context mContext;
    private List<ClassSignListResponse> mList;

    public ClassAbnormalAdapter(Context context, List<ClassSignListResponse> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_abnormal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The first row hides its top connector line. Rows are recycled, so the else branch must
        // make the line visible again for every other row.
        if (0 == position) {
            holder.ViewTopLine.setVisibility(View.INVISIBLE);
        } else {
            holder.ViewTopLine.setVisibility(View.VISIBLE);
        }
        // Rows are numbered from 1: position 0 shows the label followed by 1, and position 2 shows
        // it followed by 3.
        holder.tvSignNumber.setText(ResUtils.getString(mContext, "module_app_home_class_signList_item_sign") + (position + 1));
        holder.tvStatus.setText(mList.get(position).getStatus());
        holder.tvTime.setText(mList.get(position).getSignTime());
        holder.tvIsEffective.setText(mList.get(position).getIsEffective());
        holder.tvDescription.setText(mList.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter reports zero rows instead of failing.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View ViewTopLine;
        private TextView tvSignNumber;
        private TextView tvStatus;
        private TextView tvTime;
        private TextView tvIsEffective;
        private TextView tvDescription;


        public ViewHolder(View itemView) {
            super(itemView);
            // The ids come from item_class_abnormal. Each holder looks up its views once here, so
            // binding does no lookups.
            ViewTopLine = itemView.findViewById(R.id.view_classAbnormal_topline);
            tvSignNumber = itemView.findViewById(R.id.tv_classAbnormal_signNumber);
            tvStatus = itemView.findViewById(R.id.tv_classAbnormal_states_details);
            tvTime = itemView.findViewById(R.id.tv_classAbnormal_time_details);
            tvIsEffective = itemView.findViewById(R.id.tv_classAbnormal_isEffective_details);
            tvDescription = itemView.findViewById(R.id.tv_classAbnormal_description_details);
        }
    }
}
