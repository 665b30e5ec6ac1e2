/*
 * Lists measurement sites in a RecyclerView, with one numbered text row per MeasurerListEntity in
 * the list it is given.
 */
package com.dj.module.app.home.home.modules.temperature.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.module.database.db.entity.MeasurerListEntity;
import com.dj.module.app.home.R;

import java.util.List;

public class TemperatureAddressAdapter extends RecyclerView.Adapter<TemperatureAddressAdapter.ViewHolder> {
    private Context mContext;
    private List<MeasurerListEntity> mList;

    public TemperatureAddressAdapter(Context mContext, List<MeasurerListEntity> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_temperature_address, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MeasurerListEntity entity = this.mList.get(position);
        // Numbering is 1-based from the adapter position: position 0 with site "Gate" shows
        // "1.Gate", and position 2 shows "3." plus its site. Numbers follow list order, so
        // reordering the list renumbers the rows.
        holder.tvAddress.setText((position + 1) + "." + entity.getSite());
    }

    @Override
    public int getItemCount() {
        List<MeasurerListEntity> list = this.mList;
        // A null or empty list yields zero rows, so binding is never asked for an index into it.
        return (list == null || list.size() <= 0) ? 0 : this.mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvAddress = (TextView) itemView.findViewById(R.id.tv_item_address);
        }
    }
}
