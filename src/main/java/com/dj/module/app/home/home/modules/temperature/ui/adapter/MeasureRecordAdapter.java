/*
 * Binds temperature records into RecyclerView rows. Each row shows the record's month-day, its
 * hour-minute time and its reading, with the reading coloured against that record's own limit.
 */
package com.dj.module.app.home.home.modules.temperature.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.module.database.db.entity.UserTempsByUserEntity;
import com.common.module.util.util.TimeUtils;
import com.dj.module.app.home.R;

import java.util.List;

public class MeasureRecordAdapter extends RecyclerView.Adapter<MeasureRecordAdapter.ViewHolder> {
    private Context mContext;
    private List<UserTempsByUserEntity.DataBean> mList;

    public MeasureRecordAdapter(Context mContext, List<UserTempsByUserEntity.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_measure_record, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserTempsByUserEntity.DataBean bean = this.mList.get(position);
        TimeUtils.switchdate(bean.getDatetime());
        String date = TimeUtils.getMD(bean.getDatetime());
        String time = TimeUtils.getHHmmPM(bean.getDatetime());
        holder.tvDate.setText(date);
        holder.tvTime.setText(time);
        // The limit is per record and the comparison is inclusive: temp 37.3 with limit 37.3 turns
        // red, and 37.2 turns green. The colour is set in both branches because a recycled holder
        // keeps the previous row's colour.
        if (bean.getTemp() >= bean.getTempLimit()) {
            holder.tvMeasure.setTextColor(this.mContext.getResources().getColor(R.color.color_deep_red));
        } else {
            holder.tvMeasure.setTextColor(this.mContext.getResources().getColor(R.color.color_green));
        }
        TextView textView = holder.tvMeasure;
        // The number is placed directly before the unit string, so a temp of 36.5 shows as 36.5
        // followed by that string, with no separator added here.
        textView.setText(bean.getTemp() + this.mContext.getString(R.string.module_app_home_temperature_measurement_temteature));
    }

    @Override
    public int getItemCount() {
        List<UserTempsByUserEntity.DataBean> list = this.mList;
        // A null list counts as zero rows rather than throwing, so the adapter can be attached
        // before any data exists.
        return (list == null || list.size() <= 0) ? 0 : this.mList.size();
    }

    /**
     * Looks up the three row views once per inflated row, so binding does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDate;
        private TextView tvMeasure;
        private TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvDate = (TextView) itemView.findViewById(R.id.tv_item_date);
            this.tvTime = (TextView) itemView.findViewById(R.id.tv_item_time);
            this.tvMeasure = (TextView) itemView.findViewById(R.id.tv_item_measure);
        }
    }
}
