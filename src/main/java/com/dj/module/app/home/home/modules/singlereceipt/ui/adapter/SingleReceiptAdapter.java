/*
 * Renders receipt entities as rows showing course, date, teacher, site and receipt number, each
 * with a copy action that puts the receipt number on the system clipboard and shows a toast.
 * setData swaps in a new list and redraws every row, and a null list produces zero rows.
 */
package com.dj.module.app.home.home.modules.singlereceipt.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.database.room.entity.SingleReceiptEntity;
import com.dj.module.app.common.util.ToastUtil;
import com.dj.module.app.home.R;

import java.util.List;

public class SingleReceiptAdapter extends RecyclerView.Adapter<SingleReceiptAdapter.ViewHolder> {
    private Context mContext;
    private List<SingleReceiptEntity> mList;


    public SingleReceiptAdapter(Context mContext) {
        this.mContext = mContext;
    }

    //设置数据源
    public void setData(List<SingleReceiptEntity> mList) {
        // Accepts null; getItemCount then reports zero, so onBindViewHolder is never reached with
        // a null list.
        this.mList = mList;
        // Redraws all rows because the old and new lists are not compared.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_single_receipt, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions passed here are always below getItemCount, so mList is non-null and the index
        // is in range.
        SingleReceiptEntity data = mList.get(position);
        holder.tvCourNameInfo.setText(data.getCourseTitle());
        holder.tvDateInfo.setText(data.getDate());
        holder.tvTeacherInfo.setText(data.getTeacher());
        holder.tvSiteInfo.setText(data.getSite());
        holder.tvSingleReceiptNumInfo.setText(data.getSingleReceipt());


        // A new listener is attached on each bind and captures this position's entity, so a
        // recycled row copies its current item's number.
        holder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager)
                        mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip has no label and is plain text holding only the receipt number.
                ClipData clipData = ClipData.newPlainText(null, data.getSingleReceipt());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.myToast("已复制", mContext);
            }
        });


    }


    @Override
    public int getItemCount() {
        // Both a null list and an empty list give zero rows.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;

    }

    /**
     * Looks up the row's text views once when the view is inflated, so binding does not search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCourNameInfo;
        private TextView tvDateInfo;
        private TextView tvTeacherInfo;
        private TextView tvSiteInfo;
        private TextView tvSingleReceiptNumInfo;
        private TextView tvCopy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCourNameInfo = itemView.findViewById(R.id.tv_course_name_info);
            tvDateInfo = itemView.findViewById(R.id.tv_date_info);
            tvTeacherInfo = itemView.findViewById(R.id.tv_teacher_info);
            tvSiteInfo = itemView.findViewById(R.id.tv_site_info);
            tvSingleReceiptNumInfo = itemView.findViewById(R.id.tv_single_receipt_num_info);
            tvCopy = itemView.findViewById(R.id.tv_copy);
        }
    }
}
